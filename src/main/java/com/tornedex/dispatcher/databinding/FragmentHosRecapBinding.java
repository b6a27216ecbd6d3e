/*
 * Gives typed access to the seven views of fragment_hos_recap: six TextViews and one RecyclerView.
 * Callers obtain an instance from the static inflate overloads, which build a new tree through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a tree already inflated. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * twin. The fields are final and set once by FragmentHosRecapBindingImpl.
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
 * Binding for R.layout.fragment_hos_recap; its fields are the views the code uses.
 */
public abstract class FragmentHosRecapBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBreakTime;

  @NonNull
  public final TextView mCycleTime;

  @NonNull
  public final TextView mCycleType;

  @NonNull
  public final TextView mDriveTime;

  @NonNull
  public final TextView mNoData;

  /**
   * A RecyclerView shows nothing until the caller sets both an adapter and a LayoutManager on it;
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mShiftTime;

  /**
   * FragmentHosRecapBindingImpl passes these in alphabetical field order, taking them from slots
   * 3, 5, 1, 2, 7, 6 and 4.
   */
  protected FragmentHosRecapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBreakTime, TextView mCycleTime, TextView mCycleType, TextView mDriveTime,
      TextView mNoData, RecyclerView mRecyclerView, TextView mShiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBreakTime = mBreakTime;
    this.mCycleTime = mCycleTime;
    this.mCycleType = mCycleType;
    this.mDriveTime = mDriveTime;
    this.mNoData = mNoData;
    this.mRecyclerView = mRecyclerView;
    this.mShiftTime = mShiftTime;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static FragmentHosRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHosRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false with a non-null root still uses root for
    // layout params only.
    return ViewDataBinding.<FragmentHosRecapBinding>inflateInternal(inflater, R.layout.fragment_hos_recap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHosRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHosRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHosRecapBinding>inflateInternal(inflater, R.layout.fragment_hos_recap, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_hos_recap.
   */
  public static FragmentHosRecapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHosRecapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by R.layout.fragment_hos_recap and casts the result to this type.
    return (FragmentHosRecapBinding)bind(component, view, R.layout.fragment_hos_recap);
  }
}
