/*
 * Declares the trip list screen's RecyclerView field and a bindable triplist variable, plus static
 * factories that inflate or bind activity_trip_details. The getter reads mTriplist directly, while
 * writing it is left to the abstract setTriplist, so the concrete subclass decides what a new
 * value triggers. All factories end in inflateInternal or ViewDataBinding.bind, using the default
 * component when none is given.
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

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.trips.TripsViewModel;

/**
 * Binding for R.layout.activity_trip_details; its fields are the views the code uses.
 */
public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected TripsViewModel mTriplist;

  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setTriplist(@Nullable TripsViewModel triplist);

  @Nullable
  public TripsViewModel getTriplist() {
    return mTriplist;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_trip_details.
   */
  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
