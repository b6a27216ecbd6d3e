/*
 * Exposes the waypoints screen's four TextViews and its RecyclerView as final fields, and offers
 * static factories that inflate or bind activity_way_pointss into a binding. The constructor only
 * stores views handed in by a concrete subclass. Each factory forwards to inflateInternal or
 * ViewDataBinding.bind, filling in DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.activity_way_pointss; its fields are the views the code uses.
 */
public abstract class ActivityWayPointssBinding extends ViewDataBinding {
  @NonNull
  public final TextView wayPointsDhAfter;

  @NonNull
  public final TextView wayPointsDhBefore;

  @NonNull
  public final TextView wayPointsLoadedMiles;

  @NonNull
  public final RecyclerView wayPointsRv;

  @NonNull
  public final TextView wayPointsTotalMiles;

  /**
   * The subclass has already cast the views. They arrive in this parameter order, not the layout's
   * slot order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWayPointssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wayPointsDhAfter, TextView wayPointsDhBefore, TextView wayPointsLoadedMiles,
      RecyclerView wayPointsRv, TextView wayPointsTotalMiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wayPointsDhAfter = wayPointsDhAfter;
    this.wayPointsDhBefore = wayPointsDhBefore;
    this.wayPointsLoadedMiles = wayPointsLoadedMiles;
    this.wayPointsRv = wayPointsRv;
    this.wayPointsTotalMiles = wayPointsTotalMiles;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityWayPointssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot applies only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWayPointssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWayPointssBinding>inflateInternal(inflater, R.layout.activity_way_pointss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWayPointssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWayPointssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no parent, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWayPointssBinding>inflateInternal(inflater, R.layout.activity_way_pointss, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_way_pointss.
   */
  public static ActivityWayPointssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWayPointssBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding.
    return (ActivityWayPointssBinding)bind(component, view, R.layout.activity_way_pointss);
  }
}
