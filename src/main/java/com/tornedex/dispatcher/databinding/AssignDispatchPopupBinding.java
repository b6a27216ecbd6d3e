/*
 * Provides the binding type for the assign-dispatch popup, which exposes no view fields. Instances
 * come from the static inflate overloads, all ending in ViewDataBinding.inflateInternal with this
 * layout's id, or from bind for a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil's default one.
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
 * Binding for R.layout.assign_dispatch_popup; no code reads a view of it.
 */
public abstract class AssignDispatchPopupBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; AssignDispatchPopupBindingImpl passes zero as the
   * observable-field count.
   */
  protected AssignDispatchPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static AssignDispatchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignDispatchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated popup tree to root.
    return ViewDataBinding.<AssignDispatchPopupBinding>inflateInternal(inflater, R.layout.assign_dispatch_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AssignDispatchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the popup's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignDispatchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssignDispatchPopupBinding>inflateInternal(inflater, R.layout.assign_dispatch_popup, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from assign_dispatch_popup.
   */
  public static AssignDispatchPopupBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignDispatchPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns to this type.
    return (AssignDispatchPopupBinding)bind(component, view, R.layout.assign_dispatch_popup);
  }
}
