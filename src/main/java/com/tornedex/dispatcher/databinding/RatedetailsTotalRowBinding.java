/*
 * Declares the ratedetails_total_row binding type, whose single final field itemTotal holds a
 * TextView, along with the static ways to inflate or bind it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those call inflateInternal or
 * bind with R.layout.ratedetails_total_row and return the result as a RatedetailsTotalRowBinding.
 * A subclass must pass the TextView to the constructor, the only place the final field can be set.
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

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.ratedetails_total_row; its fields are the views the code uses.
 */
public abstract class RatedetailsTotalRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTotal;

  protected RatedetailsTotalRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTotal = itemTotal;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static RatedetailsTotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsTotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RatedetailsTotalRowBinding>inflateInternal(inflater, R.layout.ratedetails_total_row, root, attachToRoot, component);
  }

  @NonNull
  public static RatedetailsTotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsTotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<RatedetailsTotalRowBinding>inflateInternal(inflater, R.layout.ratedetails_total_row, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from ratedetails_total_row.
   */
  public static RatedetailsTotalRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatedetailsTotalRowBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type raises ClassCastException at this cast.
    return (RatedetailsTotalRowBinding)bind(component, view, R.layout.ratedetails_total_row);
  }
}
