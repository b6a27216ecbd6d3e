/*
 * Declares the binding type for R.layout.trips_item: fifteen public view fields filled once by the
 * constructor, a LoadDetailResponse variable held in mTripdetail, and static factories. The
 * overloads without a component argument forward with DataBindingUtil.getDefaultComponent(). The
 * component overloads hand the layout ID to ViewDataBinding, which creates the concrete binding,
 * such as TripsItemBindingImpl, that implements setTripdetail.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse;

public abstract class TripsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout driver2PhoneCall;

  @NonNull
  public final LinearLayout driverPhoneCall;

  @NonNull
  public final TextView itemDeliveryDateTime;

  @NonNull
  public final TextView itemPickupDateTime;

  @NonNull
  public final LinearLayout layoutDriver;

  @NonNull
  public final LinearLayout layoutTrailerNO;

  @NonNull
  public final LinearLayout layoutTripsCarrier;

  @NonNull
  public final LinearLayout layoutTruckNo;

  @NonNull
  public final LinearLayout lylSpinnerStatus;

  @NonNull
  public final LinearLayout secondDriver;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tripStatus;

  /**
   * The only field here whose text a binding expression writes: TripsItemBindingImpl passes it
   * slot 3 and sets carrierName into it on each rebind, while the other fields come from ID-mapped
   * slots and are left to callers.
   */
  @NonNull
  public final TextView tripsCarrierName;

  @NonNull
  public final CardView wholeCard;

  @NonNull
  public final TextView woNumber;

  /**
   * Read by executeBindings in TripsItemBindingImpl; a null value makes every bound text view show
   * no text.
   */
  @Bindable
  protected LoadDetailResponse mTripdetail;

  /**
   * Parameters follow the fields' alphabetical order, and TripsItemBindingImpl passes array slots
   * in that same order, so the two lists must line up whenever a view is added or renamed.
   */
  protected TripsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout driver2PhoneCall, LinearLayout driverPhoneCall, TextView itemDeliveryDateTime,
      TextView itemPickupDateTime, LinearLayout layoutDriver, LinearLayout layoutTrailerNO,
      LinearLayout layoutTripsCarrier, LinearLayout layoutTruckNo, LinearLayout lylSpinnerStatus,
      LinearLayout secondDriver, TextView status, TextView tripStatus, TextView tripsCarrierName,
      CardView wholeCard, TextView woNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver2PhoneCall = driver2PhoneCall;
    this.driverPhoneCall = driverPhoneCall;
    this.itemDeliveryDateTime = itemDeliveryDateTime;
    this.itemPickupDateTime = itemPickupDateTime;
    this.layoutDriver = layoutDriver;
    this.layoutTrailerNO = layoutTrailerNO;
    this.layoutTripsCarrier = layoutTripsCarrier;
    this.layoutTruckNo = layoutTruckNo;
    this.lylSpinnerStatus = lylSpinnerStatus;
    this.secondDriver = secondDriver;
    this.status = status;
    this.tripStatus = tripStatus;
    this.tripsCarrierName = tripsCarrierName;
    this.wholeCard = wholeCard;
    this.woNumber = woNumber;
  }

  /**
   * TripsItemBindingImpl's version also registers the value for change tracking and requests a
   * rebind; assigning mTripdetail directly skips both.
   */
  public abstract void setTripdetail(@Nullable LoadDetailResponse tripdetail);

  @Nullable
  public LoadDetailResponse getTripdetail() {
    return mTripdetail;
  }

  @NonNull
  public static TripsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} defined in a data binding
   *     ViewStub layout file to be represented by this class.
   */
  @Deprecated
  @NonNull
  public static TripsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trips_item, attaching to root only when attachToRoot is true, and returns the
    // binding the data binding library created for that layout.
    return ViewDataBinding.<TripsItemBinding>inflateInternal(inflater, R.layout.trips_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} defined in a data binding ViewStub layout file
   *     to be represented by this class.
   */
  @Deprecated
  @NonNull
  public static TripsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<TripsItemBinding>inflateInternal(inflater, R.layout.trips_item, null, false, component);
  }

  public static TripsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} defined in a data binding ViewStub layout file to be
   *     represented by this class.
   */
  @Deprecated
  public static TripsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast holds because the layout ID
    // selects this binding type.
    return (TripsItemBinding)bind(component, view, R.layout.trips_item);
  }
}
