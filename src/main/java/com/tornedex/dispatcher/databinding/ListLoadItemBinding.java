/*
 * Gives typed access to the views of the list_load_item layout and holds the two variables bound
 * into it: a ListLoadData item and a LoadListViewModel. The static inflate and bind methods create
 * a binding for a new or existing view through ViewDataBinding, using DataBindingUtil's default
 * component when none is passed. Every view reference arrives through the constructor and stays
 * final for the binding's lifetime. The variable setters are left abstract, so a subclass decides
 * how a new value reaches the views.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.load.ListLoadData;
import com.tornedex.dispatcher.ui.load.LoadListViewModel;

public abstract class ListLoadItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carrierInfo;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final LinearLayout carrierTrailer;

  @NonNull
  public final LinearLayout carrierTruck;

  @NonNull
  public final LinearLayout custPhoneCall;

  @NonNull
  public final LinearLayout driverPhoneCall;

  @NonNull
  public final ImageView firstDriverHosHistory;

  @NonNull
  public final TextView itemDeliveryDate;

  @NonNull
  public final TextView itemPickUpDate;

  @NonNull
  public final View itemView;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutCarrier;

  @NonNull
  public final LinearLayout layoutDriver;

  @NonNull
  public final LinearLayout layoutDriverInfo;

  @NonNull
  public final LinearLayout layoutTrailerNO;

  @NonNull
  public final LinearLayout layoutTruckNo;

  @NonNull
  public final TextView loadListCsName;

  @NonNull
  public final TextView loadListRefNumber;

  @NonNull
  public final TextView loadStatus;

  @NonNull
  public final LinearLayout lylSpinnerStatus;

  @NonNull
  public final LinearLayout refLayout;

  @NonNull
  public final TextView refNumber;

  @NonNull
  public final LinearLayout secondDriver;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView wholeCard;

  @NonNull
  public final TextView wodoNumber;

  /**
   * The item whose values fill this row. It is null until setLoadlistmodel is called, and
   * getLoadlistmodel returns it as is.
   */
  @Bindable
  protected ListLoadData mLoadlistmodel;

  /**
   * The view model last stored by the subclass's setLoadListBinding. The getter hands back
   * whatever was set, which may be null.
   */
  @Bindable
  protected LoadListViewModel mLoadListBinding;

  /**
   * The views are passed in rather than looked up here, so callers must supply them in exactly
   * this parameter order. Many parameters share a type, so a swapped pair still compiles but
   * points a field at the wrong view.
   */
  protected ListLoadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carrierInfo, TextView carrierName, LinearLayout carrierTrailer,
      LinearLayout carrierTruck, LinearLayout custPhoneCall, LinearLayout driverPhoneCall,
      ImageView firstDriverHosHistory, TextView itemDeliveryDate, TextView itemPickUpDate,
      View itemView, LinearLayout layoutAction, LinearLayout layoutCarrier,
      LinearLayout layoutDriver, LinearLayout layoutDriverInfo, LinearLayout layoutTrailerNO,
      LinearLayout layoutTruckNo, TextView loadListCsName, TextView loadListRefNumber,
      TextView loadStatus, LinearLayout lylSpinnerStatus, LinearLayout refLayout,
      TextView refNumber, LinearLayout secondDriver, TextView status, CardView wholeCard,
      TextView wodoNumber) {
    // _localFieldCount sizes the parent's table of listeners, one slot for each observable
    // variable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierInfo = carrierInfo;
    this.carrierName = carrierName;
    this.carrierTrailer = carrierTrailer;
    this.carrierTruck = carrierTruck;
    this.custPhoneCall = custPhoneCall;
    this.driverPhoneCall = driverPhoneCall;
    this.firstDriverHosHistory = firstDriverHosHistory;
    this.itemDeliveryDate = itemDeliveryDate;
    this.itemPickUpDate = itemPickUpDate;
    this.itemView = itemView;
    this.layoutAction = layoutAction;
    this.layoutCarrier = layoutCarrier;
    this.layoutDriver = layoutDriver;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutTrailerNO = layoutTrailerNO;
    this.layoutTruckNo = layoutTruckNo;
    this.loadListCsName = loadListCsName;
    this.loadListRefNumber = loadListRefNumber;
    this.loadStatus = loadStatus;
    this.lylSpinnerStatus = lylSpinnerStatus;
    this.refLayout = refLayout;
    this.refNumber = refNumber;
    this.secondDriver = secondDriver;
    this.status = status;
    this.wholeCard = wholeCard;
    this.wodoNumber = wodoNumber;
  }

  /**
   * Abstract so the subclass can register for change events and schedule a rebind, not just store
   * the value.
   */
  public abstract void setLoadlistmodel(@Nullable ListLoadData loadlistmodel);

  @Nullable
  public ListLoadData getLoadlistmodel() {
    return mLoadlistmodel;
  }

  public abstract void setLoadListBinding(@Nullable LoadListViewModel loadListBinding);

  @Nullable
  public LoadListViewModel getLoadListBinding() {
    return mLoadListBinding;
  }

  /**
   * This convenience overload supplies the default binding component, then follows the same path
   * as the four-argument form.
   */
  @NonNull
  public static ListLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list_load_item layout. With attachToRoot false, the row takes layout params
    // from root but is left for the caller to add.
    return ViewDataBinding.<ListLoadItemBinding>inflateInternal(inflater, R.layout.list_load_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListLoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the view tree detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ListLoadItemBinding>inflateInternal(inflater, R.layout.list_load_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ListLoadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLoadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view. The cast assumes the view is the root of
    // a list_load_item layout.
    return (ListLoadItemBinding)bind(component, view, R.layout.list_load_item);
  }
}
