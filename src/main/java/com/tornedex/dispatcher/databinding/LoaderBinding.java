/*
 * Holds typed references to the five views of the loader layout and offers inflate and bind
 * factories that return a LoaderBinding. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart does the
 * actual inflating or binding through ViewDataBinding.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public abstract class LoaderBinding extends ViewDataBinding {
  public final ConstraintLayout cpBgView;

  public final CardView cpCardview;

  public final ContentLoadingProgressBar cpPbar;

  public final TextView cpTitle;

  public final ConstraintLayout cpView;

  /**
   * Takes the views already located by a subclass and stores them as given; the local field count
   * goes straight to ViewDataBinding.
   */
  protected LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cpBgView, CardView cpCardview, ContentLoadingProgressBar cpPbar,
      TextView cpTitle, ConstraintLayout cpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpBgView = cpBgView;
    this.cpCardview = cpCardview;
    this.cpPbar = cpPbar;
    this.cpTitle = cpTitle;
    this.cpView = cpView;
  }

  public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.loader into root; attachToRoot decides whether the new tree is added to
   * root.
   */
  @Deprecated
  public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, root, attachToRoot, component);
  }

  public static LoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached and the caller must add it to a view
   * hierarchy.
   */
  @Deprecated
  public static LoaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, null, false, component);
  }

  public static LoaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderBinding bind(View view, Object component) {
    // Binds an existing view tree as R.layout.loader; the cast assumes the returned binding
    // belongs to that layout.
    return (LoaderBinding)bind(component, view, R.layout.loader);
  }
}
