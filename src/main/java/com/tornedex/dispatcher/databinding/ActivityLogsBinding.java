/*
 * Collects the ten views of the daily-log screen as final fields, including the custom Graph view,
 * a TabLayout and a ViewPager2. Static factories inflate activity_logs or wrap a tree already
 * inflated from it. Component-free overloads pass the default component to deprecated versions,
 * which call ViewDataBinding.inflateInternal or bind to get the matching concrete subclass.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.views.Graph;

/**
 * Binding for R.layout.activity_logs (portrait and landscape). Both variants hold
 * mGraphView, which LogsActivity draws in either orientation.
 */
public abstract class ActivityLogsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCurrentDate;

  @NonNull
  public final TextView mCycleType;

  @NonNull
  public final TextView mDriverName;

  /**
   * Typed as the app's own Graph class, so the view declared under this id in the layout must be a
   * Graph or the subclass cast fails.
   */
  @NonNull
  public final Graph mGraphView;

  /**
   * mNextButton and mPreviousButton are plain ImageViews; any click handling is set up outside
   * this binding.
   */
  @NonNull
  public final ImageView mNextButton;

  @NonNull
  public final ImageView mPreviousButton;

  @NonNull
  public final ProgressBar mProgressDialog;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final MaterialToolbar mToolBar;

  /**
   * A ViewPager2 paired with mTabLayout; this binding only holds both views and does not connect
   * them.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * A subclass supplies the ten views already cast, in this exact parameter order.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCurrentDate, TextView mCycleType, TextView mDriverName, Graph mGraphView,
      ImageView mNextButton, ImageView mPreviousButton, ProgressBar mProgressDialog,
      TabLayout mTabLayout, MaterialToolbar mToolBar, ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCurrentDate = mCurrentDate;
    this.mCycleType = mCycleType;
    this.mDriverName = mDriverName;
    this.mGraphView = mGraphView;
    this.mNextButton = mNextButton;
    this.mPreviousButton = mPreviousButton;
    this.mProgressDialog = mProgressDialog;
    this.mTabLayout = mTabLayout;
    this.mToolBar = mToolBar;
    this.mViewPager = mViewPager;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false only provides layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ActivityLogsBinding>inflateInternal(inflater, R.layout.activity_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityLogsBinding>inflateInternal(inflater, R.layout.activity_logs, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_logs.
   */
  public static ActivityLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the concrete class from R.layout.activity_logs; a view inflated from any other
    // layout does not match this cast.
    return (ActivityLogsBinding)bind(component, view, R.layout.activity_logs);
  }
}
