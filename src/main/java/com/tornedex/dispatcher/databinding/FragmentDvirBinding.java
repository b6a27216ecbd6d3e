/*
 * Declares the data-binding class for R.layout.fragment_dvir, with typed fields for a no-data
 * TextView and a RecyclerView. The inflate and bind overloads all end in ViewDataBinding's shared
 * inflateInternal or bind. The overloads without a component argument pass DataBindingUtil's
 * default component; the deprecated ones take the component from the caller.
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

public abstract class FragmentDvirBinding extends ViewDataBinding {
  @NonNull
  public final TextView mNoData;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The subclass passes the views it has found in the layout, together with its local field count.
   */
  protected FragmentDvirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mNoData, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNoData = mNoData;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentDvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding, which decides whether the result is
    // attached to root according to attachToRoot.
    return ViewDataBinding.<FragmentDvirBinding>inflateInternal(inflater, R.layout.fragment_dvir, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDvirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the layout is inflated on its own and left detached.
    return ViewDataBinding.<FragmentDvirBinding>inflateInternal(inflater, R.layout.fragment_dvir, null, false, component);
  }

  public static FragmentDvirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDvirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the shared bind returning the binding registered for
    // R.layout.fragment_dvir, which is expected to be a FragmentDvirBinding.
    return (FragmentDvirBinding)bind(component, view, R.layout.fragment_dvir);
  }
}
