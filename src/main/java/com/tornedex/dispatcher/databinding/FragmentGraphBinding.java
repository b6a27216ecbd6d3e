/*
 * Exposes the single custom Graph view of fragment_graph to the caller. The static inflate and
 * bind overloads are the only ways to obtain an instance. Those without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_graph.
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
import com.tornedex.dispatcher.ui.views.Graph;

/**
 * Binding for R.layout.fragment_graph, the landscape Graph tab of the driver's log.
 */
public abstract class FragmentGraphBinding extends ViewDataBinding {
  /**
   * FragmentGraphBindingImpl casts slot 1 to com.tornedex.dispatcher.ui.views.Graph, so the layout
   * must declare that class under id mGraphView.
   */
  @NonNull
  public final Graph mGraphView;

  /**
   * Receives 0 for _localFieldCount, since this layout has no observable fields.
   */
  protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Graph mGraphView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGraphView = mGraphView;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached and the caller
    // adds getRoot() to a container.
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_graph.
   */
  public static FragmentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGraphBinding)bind(component, view, R.layout.fragment_graph);
  }
}
