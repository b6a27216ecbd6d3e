/*
 * Provides the binding type for the add-relay-stops layout, which exposes no view fields. Callers
 * get an instance from the static inflate overloads, each ending in
 * ViewDataBinding.inflateInternal with this layout's id, or from bind for a view already inflated.
 * Overloads that take no component argument use DataBindingUtil's default one.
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
 * Binding for R.layout.add_relay_stops, included by activity_assign_load
 * (ActivityAssignLoadBinding.incAddRipsRelay); no code reads a view of it.
 */
public abstract class AddRelayStopsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; AddRelayStopsBindingImpl passes zero as the observable-field
   * count.
   */
  protected AddRelayStopsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static AddRelayStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRelayStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root before returning.
    return ViewDataBinding.<AddRelayStopsBinding>inflateInternal(inflater, R.layout.add_relay_stops, root, attachToRoot, component);
  }

  @NonNull
  public static AddRelayStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRelayStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRelayStopsBinding>inflateInternal(inflater, R.layout.add_relay_stops, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from add_relay_stops.
   */
  public static AddRelayStopsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRelayStopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns to this type.
    return (AddRelayStopsBinding)bind(component, view, R.layout.add_relay_stops);
  }
}
