/*
 * Exposes the three TextViews of the driver_callpop layout to calling code and offers two ways to
 * get an instance. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work. The fields are set once by the constructor and never
 * reassigned.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.driver_callpop; its fields are the views the code uses.
 */
public abstract class DriverCallpopBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCall;

  @NonNull
  public final TextView actionOk;

  @NonNull
  public final TextView driverCall;

  /**
   * DriverCallpopBindingImpl calls this with 0 for _localFieldCount and the views from its
   * bindings slots 3, 2 and 1, in that order.
   */
  protected DriverCallpopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCall, TextView actionOk, TextView driverCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCall = actionCall;
    this.actionOk = actionOk;
    this.driverCall = driverCall;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static DriverCallpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverCallpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriverCallpopBinding>inflateInternal(inflater, R.layout.driver_callpop, root, attachToRoot, component);
  }

  @NonNull
  public static DriverCallpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverCallpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new tree detached, so the caller
    // must add the root view to a container itself.
    return ViewDataBinding.<DriverCallpopBinding>inflateInternal(inflater, R.layout.driver_callpop, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from driver_callpop.
   */
  public static DriverCallpopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverCallpopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DriverCallpopBinding)bind(component, view, R.layout.driver_callpop);
  }
}
