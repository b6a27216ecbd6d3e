/*
 * Holds the five views of the item_hos_log layout that callers read, two images and three text
 * views, and offers static ways to create the binding. Inflating or binding goes through
 * ViewDataBinding with the layout id; the concrete subclass locates the views and passes them to
 * this constructor, which keeps them in final fields. The public forms without a component fill in
 * DataBindingUtil's default one.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.item_hos_log; its fields are the views the code uses.
 */
public abstract class ItemHosLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final ImageView imgLogForm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShiftTime;

  @NonNull
  public final TextView tvViolationCount;

  /**
   * The views arrive by position, and three of them share the TextView type, so a caller that
   * swapped tvDate and tvShiftTime would still compile but would mislabel them; the argument order
   * must stay in step with the subclass's super call.
   */
  protected ItemHosLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCertify, ImageView imgLogForm, TextView tvDate, TextView tvShiftTime,
      TextView tvViolationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCertify = imgCertify;
    this.imgLogForm = imgLogForm;
    this.tvDate = tvDate;
    this.tvShiftTime = tvShiftTime;
    this.tvViolationCount = tvViolationCount;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ItemHosLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHosLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ItemHosLogBinding>inflateInternal(inflater, R.layout.item_hos_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHosLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHosLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHosLogBinding>inflateInternal(inflater, R.layout.item_hos_log, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from item_hos_log.
   */
  public static ItemHosLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHosLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, and the cast narrows it to this class.
    return (ItemHosLogBinding)bind(component, view, R.layout.item_hos_log);
  }
}
