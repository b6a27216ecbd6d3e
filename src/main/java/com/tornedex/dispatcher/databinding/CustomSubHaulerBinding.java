/*
 * Holds typed references to the thirteen views of the sub-hauler layout and offers the static
 * entry points that produce them. Every inflate overload ends in inflateInternal with
 * R.layout.custom_sub_hauler, and both bind overloads end in the base class bind with the same id.
 * Code therefore reaches the views either by inflating the layout afresh or by wrapping a view
 * already inflated from it. The fields are final and set only in the protected constructor, which
 * CustomSubHaulerBindingImpl calls with each view already cast, in a fixed parameter order.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;

/**
 * Binding for R.layout.custom_sub_hauler, included by activity_assign_load (incCustomSubHauler)
 * and activity_trip_detail (incTripSubHauler): the carrier, its commission, flat/line-haul
 * amount and line items, and the carrier's driver, phone, truck and trailer.
 */
public abstract class CustomSubHaulerBinding extends ViewDataBinding {
  @NonNull
  public final EditText carrierFlatLineAmt;

  @NonNull
  public final EditText carrierTrailer;

  @NonNull
  public final EditText carrierTruck;

  @NonNull
  public final ImageView imgAddCarrierRateDetail;

  @NonNull
  public final ImageView imgCarrierInfo;

  @NonNull
  public final DelayAutoCompleteTextView itemCarrier;

  @NonNull
  public final ProgressBar itemCarrierLoadingIndicator;

  @NonNull
  public final EditText itemCarrierTotal;

  @NonNull
  public final EditText itemCommisiion;

  @NonNull
  public final DelayAutoCompleteTextView itemDriver;

  @NonNull
  public final ProgressBar itemDriverLoadingIndicator;

  @NonNull
  public final EditText itemDriverPhone;

  @NonNull
  public final ImageView updateCarrierFlatLine;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a caller must match
   * that order exactly. For example, CustomSubHaulerBindingImpl passes bindings[5], the slot of
   * carrier_flat_line_amt, first, and bindings[6], the slot of update_carrier_flatLine, last.
   */
  protected CustomSubHaulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText carrierFlatLineAmt, EditText carrierTrailer, EditText carrierTruck,
      ImageView imgAddCarrierRateDetail, ImageView imgCarrierInfo,
      DelayAutoCompleteTextView itemCarrier, ProgressBar itemCarrierLoadingIndicator,
      EditText itemCarrierTotal, EditText itemCommisiion, DelayAutoCompleteTextView itemDriver,
      ProgressBar itemDriverLoadingIndicator, EditText itemDriverPhone,
      ImageView updateCarrierFlatLine) {
    // The local field count tells the base class how many observable fields it tracks;
    // CustomSubHaulerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierFlatLineAmt = carrierFlatLineAmt;
    this.carrierTrailer = carrierTrailer;
    this.carrierTruck = carrierTruck;
    this.imgAddCarrierRateDetail = imgAddCarrierRateDetail;
    this.imgCarrierInfo = imgCarrierInfo;
    this.itemCarrier = itemCarrier;
    this.itemCarrierLoadingIndicator = itemCarrierLoadingIndicator;
    this.itemCarrierTotal = itemCarrierTotal;
    this.itemCommisiion = itemCommisiion;
    this.itemDriver = itemDriver;
    this.itemDriverLoadingIndicator = itemDriverLoadingIndicator;
    this.itemDriverPhone = itemDriverPhone;
    this.updateCarrierFlatLine = updateCarrierFlatLine;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static CustomSubHaulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSubHaulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root as children; with false, root
    // only supplies LayoutParams for the layout's top view.
    return ViewDataBinding.<CustomSubHaulerBinding>inflateInternal(inflater, R.layout.custom_sub_hauler, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSubHaulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the top view's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSubHaulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attachToRoot yields a detached tree; the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<CustomSubHaulerBinding>inflateInternal(inflater, R.layout.custom_sub_hauler, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from custom_sub_hauler.
   */
  public static CustomSubHaulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSubHaulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a ViewDataBinding for the given layout id; the cast narrows it to
    // this type.
    return (CustomSubHaulerBinding)bind(component, view, R.layout.custom_sub_hauler);
  }
}
