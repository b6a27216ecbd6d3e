/*
 * Holds the two views of fragment_logs_data, a TextView and a RecyclerView, for the calling code.
 * Instances are made by the static inflate overloads, which create a new tree through
 * ViewDataBinding.inflateInternal, or by bind, which wraps an already inflated tree. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Both
 * fields are final and set once in the constructor.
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
 * Binding for R.layout.fragment_logs_data: the day's log rows and the empty-list text.
 */
public abstract class FragmentLogsDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView mNoData;

  /**
   * The caller must set an adapter and a LayoutManager before any rows are shown.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  protected FragmentLogsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mNoData, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNoData = mNoData;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static FragmentLogsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout params, and a null
    // root means no layout params come from a parent.
    return ViewDataBinding.<FragmentLogsDataBinding>inflateInternal(inflater, R.layout.fragment_logs_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogsDataBinding>inflateInternal(inflater, R.layout.fragment_logs_data, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_logs_data.
   */
  public static FragmentLogsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.fragment_logs_data and casts it to this type.
    return (FragmentLogsDataBinding)bind(component, view, R.layout.fragment_logs_data);
  }
}
