/*
 * Declares the data-binding base for the stop_itemrow_detail layout, exposing thirty-three views
 * as final fields and a bindable Stop. The subclass resolves the views from the inflated tree and
 * passes them in through the constructor. It also implements the abstract setStop. Of all these
 * views, the stop binding writes only the phone and phone extension texts; the rest are exposed
 * for callers to read or fill. Inflate and bind overloads all use R.layout.stop_itemrow_detail,
 * and those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.loadDetails.Stop;

public abstract class StopItemrowDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddStopItems;

  @NonNull
  public final ImageView change;

  @NonNull
  public final LinearLayout facilityPhoneExt;

  /**
   * fromDate, toDate and the other EditText fields get no value from setStop; their text stays as
   * the layout or a caller leaves it.
   */
  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgCheckOut;

  @NonNull
  public final ImageView imgTruckStatus;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final EditText itemAppt;

  @NonNull
  public final EditText itemArrivedOn;

  @NonNull
  public final EditText itemFacility;

  /**
   * Filled from the stop's loadDetailStop phone extension on each binding pass, together with
   * itemPhoneno.
   */
  @NonNull
  public final TextView itemFacilityPhoneExt;

  @NonNull
  public final EditText itemLoadedOn;

  @NonNull
  public final EditText itemNotes;

  /**
   * Filled from loadDetailStop's phone, and emptied when the stop or its loadDetailStop is null.
   */
  @NonNull
  public final TextView itemPhoneno;

  @NonNull
  public final EditText itemPo;

  @NonNull
  public final TextView itemPuCo;

  @NonNull
  public final EditText itemSealNumber;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout llHStopItems;

  @NonNull
  public final LinearLayout llPhoneno;

  @NonNull
  public final LinearLayout llWholePhoneno;

  @NonNull
  public final LinearLayout lylAddress;

  /**
   * Typed as LinearLayout, and the subclass casts slot 3 of its bindings array to that type, so
   * the view with this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlHeader;

  /**
   * The layout's root, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlWhole;

  @NonNull
  public final TextView stopNumber;

  @NonNull
  public final ImageView stopsOptions;

  @NonNull
  public final ScrollView svWhole;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds the stop last given to setStop; getStop returns it, and the subclass reads its
   * loadDetailStop when binding.
   */
  @Bindable
  protected Stop mStop;

  /**
   * Parameters follow the field order; _localFieldCount goes straight to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected StopItemrowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddStopItems, ImageView change, LinearLayout facilityPhoneExt,
      EditText fromDate, TextView header, ImageView imgCheckOut, ImageView imgTruckStatus,
      TextView itemAddress, EditText itemAppt, EditText itemArrivedOn, EditText itemFacility,
      TextView itemFacilityPhoneExt, EditText itemLoadedOn, EditText itemNotes, TextView itemPhoneno,
      EditText itemPo, TextView itemPuCo, EditText itemSealNumber, LinearLayout items,
      LinearLayout layoutCancel, LinearLayout layoutSave, LinearLayout llHStopItems,
      LinearLayout llPhoneno, LinearLayout llWholePhoneno, LinearLayout lylAddress,
      LinearLayout rlHeader, RelativeLayout rlWhole, TextView stopNumber,
      ImageView stopsOptions, ScrollView svWhole, EditText toDate, TextView tvCancel,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStopItems = btnAddStopItems;
    this.change = change;
    this.facilityPhoneExt = facilityPhoneExt;
    this.fromDate = fromDate;
    this.header = header;
    this.imgCheckOut = imgCheckOut;
    this.imgTruckStatus = imgTruckStatus;
    this.itemAddress = itemAddress;
    this.itemAppt = itemAppt;
    this.itemArrivedOn = itemArrivedOn;
    this.itemFacility = itemFacility;
    this.itemFacilityPhoneExt = itemFacilityPhoneExt;
    this.itemLoadedOn = itemLoadedOn;
    this.itemNotes = itemNotes;
    this.itemPhoneno = itemPhoneno;
    this.itemPo = itemPo;
    this.itemPuCo = itemPuCo;
    this.itemSealNumber = itemSealNumber;
    this.items = items;
    this.layoutCancel = layoutCancel;
    this.layoutSave = layoutSave;
    this.llHStopItems = llHStopItems;
    this.llPhoneno = llPhoneno;
    this.llWholePhoneno = llWholePhoneno;
    this.lylAddress = lylAddress;
    this.rlHeader = rlHeader;
    this.rlWhole = rlWhole;
    this.stopNumber = stopNumber;
    this.stopsOptions = stopsOptions;
    this.svWhole = svWhole;
    this.toDate = toDate;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the stop, marks it dirty and requests a rebind; null is accepted and
   * empties the two phone texts.
   */
  public abstract void setStop(@Nullable Stop stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  @NonNull
  public static StopItemrowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopItemrowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with false, root only supplies layout
    // params.
    return ViewDataBinding.<StopItemrowDetailBinding>inflateInternal(inflater, R.layout.stop_itemrow_detail, root, attachToRoot, component);
  }

  @NonNull
  public static StopItemrowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopItemrowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<StopItemrowDetailBinding>inflateInternal(inflater, R.layout.stop_itemrow_detail, null, false, component);
  }

  public static StopItemrowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopItemrowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes that
    // layout id resolves to this binding type.
    return (StopItemrowDetailBinding)bind(component, view, R.layout.stop_itemrow_detail);
  }
}
