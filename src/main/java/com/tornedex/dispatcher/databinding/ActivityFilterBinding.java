/*
 * Holds typed references to the views of the activity_filter layout, plus a bindable
 * FilterViewModel, so screen code can reach the filter inputs without looking up ids. The static
 * inflate overloads build the layout from R.layout.activity_filter through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already inflated
 * from that layout. The overloads without a component argument pass DataBindingUtil's default
 * component. Every view reference is final and set once by the constructor, while the model is
 * held in mFilter and replaced only through the abstract setFilter that a subclass implements.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;
import com.tornedex.dispatcher.ui.filter.FilterViewModel;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final DelayAutoCompleteTextView filterCarrier;

  @NonNull
  public final ProgressBar filterCarrierLoadingIndicator;

  @NonNull
  public final EditText filterCustomer;

  @NonNull
  public final EditText filterDeliveryCity;

  @NonNull
  public final EditText filterDeliveryDateRange;

  @NonNull
  public final EditText filterDeliveryState;

  @NonNull
  public final DelayAutoCompleteTextView filterDriver;

  @NonNull
  public final ProgressBar filterDriverLoadingIndicator;

  @NonNull
  public final EditText filterPickupCity;

  @NonNull
  public final EditText filterPickupDateRange;

  @NonNull
  public final EditText filterPickupState;

  @NonNull
  public final EditText filterPo;

  @NonNull
  public final EditText filterRef;

  @NonNull
  public final EditText filterStatus;

  @NonNull
  public final DelayAutoCompleteTextView filterTrailer;

  @NonNull
  public final ProgressBar filterTrailerLoadingIndicator;

  @NonNull
  public final DelayAutoCompleteTextView filterTruck;

  @NonNull
  public final ProgressBar filterTruckLoadingIndicator;

  @NonNull
  public final EditText filterWo;

  @NonNull
  public final RelativeLayout filterbar;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout poLayout;

  /**
   * Current view model, read by getFilter and by subclass click handling; it stays null until
   * setFilter is called, so readers must tolerate null.
   */
  @Bindable
  protected FilterViewModel mFilter;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; the
   * view arguments must arrive in exactly this order because each is assigned to the same-named
   * field below.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, MaterialButton btnSearch, DelayAutoCompleteTextView filterCarrier,
      ProgressBar filterCarrierLoadingIndicator, EditText filterCustomer,
      EditText filterDeliveryCity, EditText filterDeliveryDateRange, EditText filterDeliveryState,
      DelayAutoCompleteTextView filterDriver, ProgressBar filterDriverLoadingIndicator,
      EditText filterPickupCity, EditText filterPickupDateRange, EditText filterPickupState,
      EditText filterPo, EditText filterRef, EditText filterStatus,
      DelayAutoCompleteTextView filterTrailer, ProgressBar filterTrailerLoadingIndicator,
      DelayAutoCompleteTextView filterTruck, ProgressBar filterTruckLoadingIndicator,
      EditText filterWo, RelativeLayout filterbar, LinearLayout llFilter, LinearLayout poLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.filterCarrier = filterCarrier;
    this.filterCarrierLoadingIndicator = filterCarrierLoadingIndicator;
    this.filterCustomer = filterCustomer;
    this.filterDeliveryCity = filterDeliveryCity;
    this.filterDeliveryDateRange = filterDeliveryDateRange;
    this.filterDeliveryState = filterDeliveryState;
    this.filterDriver = filterDriver;
    this.filterDriverLoadingIndicator = filterDriverLoadingIndicator;
    this.filterPickupCity = filterPickupCity;
    this.filterPickupDateRange = filterPickupDateRange;
    this.filterPickupState = filterPickupState;
    this.filterPo = filterPo;
    this.filterRef = filterRef;
    this.filterStatus = filterStatus;
    this.filterTrailer = filterTrailer;
    this.filterTrailerLoadingIndicator = filterTrailerLoadingIndicator;
    this.filterTruck = filterTruck;
    this.filterTruckLoadingIndicator = filterTruckLoadingIndicator;
    this.filterWo = filterWo;
    this.filterbar = filterbar;
    this.llFilter = llFilter;
    this.poLayout = poLayout;
  }

  /**
   * Implementations store the model in mFilter and schedule a rebind; passing null leaves the
   * binding without a model.
   */
  public abstract void setFilter(@Nullable FilterViewModel filter);

  @Nullable
  public FilterViewModel getFilter() {
    return mFilter;
  }

  /**
   * Convenience form that passes DataBindingUtil's default component, so callers get the same
   * result as the four-argument form.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view tree
    // is not added to it.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_filter, because the cast relies
    // on the binding found for that layout.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
