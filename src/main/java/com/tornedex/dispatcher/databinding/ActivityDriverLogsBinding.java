/*
 * Exposes the seven views of the driver-logs screen as final fields and provides static factories
 * that either inflate the layout or wrap a view tree that already exists. Each overload without a
 * component argument forwards to its deprecated twin with the default component. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_driver_logs, which creates the
 * concrete subclass that fills every field.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.activity_driver_logs; its fields are the views the code uses.
 */
public abstract class ActivityDriverLogsBinding extends ViewDataBinding {
  /**
   * Shown when the search text is to be cleared; the field is final and set once in the
   * constructor, like every view field here.
   */
  @NonNull
  public final ImageView mClearIcon;

  @NonNull
  public final RecyclerView mDriversList;

  @NonNull
  public final TextView mNoData;

  @NonNull
  public final ProgressBar mProgressDialog;

  @NonNull
  public final ImageView mSearchIcon;

  @NonNull
  public final AutoCompleteTextView mSearchText;

  @NonNull
  public final MaterialToolbar mToolBar;

  /**
   * Only a subclass calls this, passing each view already cast from its bindings array. The views
   * arrive in this parameter order, not in layout order, so a subclass must match this list
   * exactly. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityDriverLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mClearIcon, RecyclerView mDriversList, TextView mNoData,
      ProgressBar mProgressDialog, ImageView mSearchIcon, AutoCompleteTextView mSearchText,
      MaterialToolbar mToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClearIcon = mClearIcon;
    this.mDriversList = mDriversList;
    this.mNoData = mNoData;
    this.mProgressDialog = mProgressDialog;
    this.mSearchIcon = mSearchIcon;
    this.mSearchText = mSearchText;
    this.mToolBar = mToolBar;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityDriverLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so both share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With it false and root given, root
   * only supplies layout parameters, following LayoutInflater's rules.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverLogsBinding>inflateInternal(inflater, R.layout.activity_driver_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityDriverLogsBinding>inflateInternal(inflater, R.layout.activity_driver_logs, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_driver_logs.
   */
  public static ActivityDriverLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so the cast expects a view
    // inflated from activity_driver_logs.
    return (ActivityDriverLogsBinding)bind(component, view, R.layout.activity_driver_logs);
  }
}
