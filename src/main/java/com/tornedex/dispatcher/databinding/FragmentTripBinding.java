/*
 * Declares the trip fragment's data-binding type, exposing a progress bar, a RecyclerView and a
 * TextView as public final fields set through the subclass constructor. Its static inflate and
 * bind methods all resolve to ViewDataBinding's inflateInternal or bind with the fragment_trip
 * layout, using DataBindingUtil's default component when none is passed; the concrete class
 * returned is chosen by the data-binding library from that layout id.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornedex.dispatcher.R;

public abstract class FragmentTripBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar tripProgressBar;

  @NonNull
  public final RecyclerView tripRv;

  @NonNull
  public final TextView tvNodata;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks; the subclass passes 0.
   */
  protected FragmentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar tripProgressBar, RecyclerView tripRv, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripProgressBar = tripProgressBar;
    this.tripRv = tripRv;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding, and the generic argument types the returned object as
    // this class.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @Deprecated
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, null, false, component);
  }

  public static FragmentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static FragmentTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_trip; bind is handed that layout id so
    // it can build the matching binding.
    return (FragmentTripBinding)bind(component, view, R.layout.fragment_trip);
  }
}
