/*
 * Declares the typed view references and the LoadListViewModel variable for the load list layout,
 * plus static factories that inflate that layout or bind an existing view to it. The concrete
 * subclass passes the three views found in the layout to the constructor. setLoads is left
 * abstract here and stores the model that getLoads returns.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.load.LoadListViewModel;

public abstract class ActivityLoadListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Backs getLoads; subclasses write it in setLoads.
   */
  @Bindable
  protected LoadListViewModel mLoads;

  protected ActivityLoadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView rv, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setLoads(@Nullable LoadListViewModel loads);

  @Nullable
  public LoadListViewModel getLoads() {
    return mLoads;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot work as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadListBinding>inflateInternal(inflater, R.layout.activity_load_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityLoadListBinding>inflateInternal(inflater, R.layout.activity_load_list, null, false, component);
  }

  public static ActivityLoadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_load_list.
    return (ActivityLoadListBinding)bind(component, view, R.layout.activity_load_list);
  }
}
