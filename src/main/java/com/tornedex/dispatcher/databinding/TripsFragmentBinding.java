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
 * Data binding base for trips_fragment. It holds the RecyclerView rv and the bindable triplist
 * variable; the concrete subclass decides what happens on a set.
 */
public abstract class TripsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected TripsViewModel mTriplist;

  protected TripsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setTriplist(@Nullable TripsViewModel triplist);

  @Nullable
  public TripsViewModel getTriplist() {
    return mTriplist;
  }

  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} defined in a data binding
   *     ViewStub layout file to be represented by this class.
   */
  @Deprecated
  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trips_fragment and returns the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<TripsFragmentBinding>inflateInternal(inflater, R.layout.trips_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} defined in a data binding ViewStub layout file
   *     to be represented by this class.
   */
  @Deprecated
  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<TripsFragmentBinding>inflateInternal(inflater, R.layout.trips_fragment, null, false, component);
  }

  public static TripsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} defined in a data binding ViewStub layout file to be
   *     represented by this class.
   */
  @Deprecated
  public static TripsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trips_fragment; the layout ID passed here picks
    // which binding class the framework creates.
    return (TripsFragmentBinding)bind(component, view, R.layout.trips_fragment);
  }
}
