/*
 * Declares the ratedetails_dispatcher_fee_row binding type, which carries no view fields, along
 * with the static ways to obtain one. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those call inflateInternal or
 * bind with R.layout.ratedetails_dispatcher_fee_row and return the result as this type. The
 * constructor only forwards to ViewDataBinding, as there is no field to assign.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.ratedetails_dispatcher_fee_row; no code reads a view of it.
 */
public abstract class RatedetailsDispatcherFeeRowBinding extends ViewDataBinding {
  protected RatedetailsDispatcherFeeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static RatedetailsDispatcherFeeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsDispatcherFeeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root as a child; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RatedetailsDispatcherFeeRowBinding>inflateInternal(inflater, R.layout.ratedetails_dispatcher_fee_row, root, attachToRoot, component);
  }

  @NonNull
  public static RatedetailsDispatcherFeeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsDispatcherFeeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatedetailsDispatcherFeeRowBinding>inflateInternal(inflater, R.layout.ratedetails_dispatcher_fee_row, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from ratedetails_dispatcher_fee_row.
   */
  public static RatedetailsDispatcherFeeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatedetailsDispatcherFeeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException results if the returned binding is not this type.
    return (RatedetailsDispatcherFeeRowBinding)bind(component, view, R.layout.ratedetails_dispatcher_fee_row);
  }
}
