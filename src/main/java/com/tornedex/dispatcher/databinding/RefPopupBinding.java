/*
 * Binding type for the ref popup layout with no view fields, so callers reach only the root
 * through the base class. Every inflate overload ends in inflateInternal with R.layout.ref_popup,
 * and both bind overloads end in the base bind with the same layout id. The overloads that take no
 * component pass DataBindingUtil's default one.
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
 * Binding for R.layout.ref_popup; no code reads a view of it.
 */
public abstract class RefPopupBinding extends ViewDataBinding {
  /**
   * No views are exposed, so only the component, the root and the local field count are passed up.
   */
  protected RefPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static RefPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies the layout params, and attachToRoot also adds the view to it.
    return ViewDataBinding.<RefPopupBinding>inflateInternal(inflater, R.layout.ref_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RefPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<RefPopupBinding>inflateInternal(inflater, R.layout.ref_popup, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from ref_popup.
   */
  public static RefPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RefPopupBinding)bind(component, view, R.layout.ref_popup);
  }
}
