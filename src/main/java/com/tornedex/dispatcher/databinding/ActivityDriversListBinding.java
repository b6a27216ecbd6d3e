/*
 * Exposes six views of the drivers-list screen as final fields, with static factories that inflate
 * activity_drivers_list or wrap a view already inflated from it. Overloads that take no component
 * forward with the default component to deprecated twins. Those call
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass that fills the
 * fields.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.activity_drivers_list; its fields are the views the code uses.
 */
public abstract class ActivityDriversListBinding extends ViewDataBinding {
  /**
   * The list of drivers; unlike the driver-logs binding, this screen has no progress bar field.
   */
  @NonNull
  public final RecyclerView driversListview;

  @NonNull
  public final ImageView mClearIcon;

  @NonNull
  public final TextView mNoData;

  @NonNull
  public final ImageView mSearchIcon;

  /**
   * The search input here is a plain EditText, so any code moved from the driver-logs screen that
   * expects AutoCompleteTextView features will not compile against this field.
   */
  @NonNull
  public final EditText mSearchText;

  @NonNull
  public final MaterialToolbar mToolBar;

  /**
   * A subclass passes the views in exactly this parameter order, already cast. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected ActivityDriversListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView driversListview, ImageView mClearIcon, TextView mNoData, ImageView mSearchIcon,
      EditText mSearchText, MaterialToolbar mToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driversListview = driversListview;
    this.mClearIcon = mClearIcon;
    this.mNoData = mNoData;
    this.mSearchIcon = mSearchIcon;
    this.mSearchText = mSearchText;
    this.mToolBar = mToolBar;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityDriversListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nonnull root with attachToRoot false only lends layout parameters; with true the new tree is
   * added to root, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static ActivityDriversListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriversListBinding>inflateInternal(inflater, R.layout.activity_drivers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriversListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriversListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityDriversListBinding>inflateInternal(inflater, R.layout.activity_drivers_list, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_drivers_list.
   */
  public static ActivityDriversListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriversListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by R.layout.activity_drivers_list; the view passed must
    // have been inflated from that layout for the cast to hold.
    return (ActivityDriversListBinding)bind(component, view, R.layout.activity_drivers_list);
  }
}
