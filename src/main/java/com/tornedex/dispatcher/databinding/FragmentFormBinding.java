/*
 * Gives calling code typed access to the twelve views of fragment_form: ten TextViews, the
 * NestedScrollView mLayoutView and the LinearLayout mRecyclerView. Instances come only from the
 * static methods: inflate builds a new tree through ViewDataBinding.inflateInternal, and bind
 * wraps an existing one. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. FragmentFormBindingImpl
 * fills every field once in the constructor.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.fragment_form. mRecyclerView is a LinearLayout: FormFragment adds
 * one row_truck_data view per truck to it.
 */
public abstract class FragmentFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCoDriverName;

  @NonNull
  public final TextView mCommodity;

  @NonNull
  public final TextView mDestination;

  @NonNull
  public final TextView mDriverName;

  /**
   * Typed as NestedScrollView; the Impl casts slot 2 to this class, so the layout must use the
   * same widget under id mLayoutView.
   */
  @NonNull
  public final NestedScrollView mLayoutView;

  @NonNull
  public final TextView mLoadNo;

  @NonNull
  public final TextView mNoData;

  @NonNull
  public final TextView mNotes;

  @NonNull
  public final TextView mOrigin;

  /**
   * It has no adapter or view recycling, so each child added stays in the layout until it is
   * removed, and adding rows again without removing the old ones appends to them.
   */
  @NonNull
  public final LinearLayout mRecyclerView;

  @NonNull
  public final TextView mTotalDistance;

  @NonNull
  public final TextView mTrailerNo;

  /**
   * The twelve view parameters come in alphabetical field order, not slot order;
   * FragmentFormBindingImpl passes each slot in the matching position.
   */
  protected FragmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCoDriverName, TextView mCommodity, TextView mDestination, TextView mDriverName,
      NestedScrollView mLayoutView, TextView mLoadNo, TextView mNoData, TextView mNotes,
      TextView mOrigin, LinearLayout mRecyclerView, TextView mTotalDistance, TextView mTrailerNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCoDriverName = mCoDriverName;
    this.mCommodity = mCommodity;
    this.mDestination = mDestination;
    this.mDriverName = mDriverName;
    this.mLayoutView = mLayoutView;
    this.mLoadNo = mLoadNo;
    this.mNoData = mNoData;
    this.mNotes = mNotes;
    this.mOrigin = mOrigin;
    this.mRecyclerView = mRecyclerView;
    this.mTotalDistance = mTotalDistance;
    this.mTrailerNo = mTrailerNo;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when root is null, attachToRoot has
    // no effect and no layout params are taken from a parent.
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_form.
   */
  public static FragmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFormBinding)bind(component, view, R.layout.fragment_form);
  }
}
