/*
 * Gives typed access to the thirteen views of R.layout.vertical_stops, filled once through the
 * protected constructor. The class declares no bindable variable, so the binding carries no data
 * and callers set view contents themselves. The overloads without a component argument forward
 * with DataBindingUtil.getDefaultComponent(). The deprecated ones pass the layout ID to
 * ViewDataBinding, which creates the concrete binding for that layout.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public abstract class VerticalStopsBinding extends ViewDataBinding {
  @NonNull
  public final TextView facilityName;

  @NonNull
  public final TextView itemPallets;

  @NonNull
  public final TextView itemPieces;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTripsStopNo;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView stopType;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView tripsStopNumber;

  @NonNull
  public final LinearLayout verticleBars;

  @NonNull
  public final LinearLayout verticleBarsLayout;

  @NonNull
  public final LinearLayout verticleBarsTop;

  @NonNull
  public final LinearLayout veticleBarText;

  /**
   * Stores each view as given, so a subclass must pass them in this parameter order, which follows
   * the fields' alphabetical order.
   */
  protected VerticalStopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facilityName, TextView itemPallets, TextView itemPieces, LinearLayout layoutTime,
      LinearLayout layoutTripsStopNo, TextView location, TextView stopType, TextView timeStart,
      TextView tripsStopNumber, LinearLayout verticleBars, LinearLayout verticleBarsLayout,
      LinearLayout verticleBarsTop, LinearLayout veticleBarText) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityName = facilityName;
    this.itemPallets = itemPallets;
    this.itemPieces = itemPieces;
    this.layoutTime = layoutTime;
    this.layoutTripsStopNo = layoutTripsStopNo;
    this.location = location;
    this.stopType = stopType;
    this.timeStart = timeStart;
    this.tripsStopNumber = tripsStopNumber;
    this.verticleBars = verticleBars;
    this.verticleBarsLayout = verticleBarsLayout;
    this.verticleBarsTop = verticleBarsTop;
    this.veticleBarText = veticleBarText;
  }

  @NonNull
  public static VerticalStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} defined in a data binding
   *     ViewStub layout file to be represented by this class.
   */
  @Deprecated
  @NonNull
  public static VerticalStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerticalStopsBinding>inflateInternal(inflater, R.layout.vertical_stops, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} defined in a data binding ViewStub layout file
   *     to be represented by this class.
   */
  @Deprecated
  @NonNull
  public static VerticalStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalStopsBinding>inflateInternal(inflater, R.layout.vertical_stops, null, false, component);
  }

  public static VerticalStopsBinding bind(@NonNull View view) {
    // Binds a view already inflated from vertical_stops; the cast in the overload below relies on
    // the view having come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} defined in a data binding ViewStub layout file to be
   *     represented by this class.
   */
  @Deprecated
  public static VerticalStopsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerticalStopsBinding)bind(component, view, R.layout.vertical_stops);
  }
}
