/*
 * Holds the two buttons of the log_out_popup layout, btnCancel and btnOk, and offers static ways
 * to create the binding. Inflating or binding goes through ViewDataBinding with the layout id; the
 * concrete subclass finds both buttons and passes them to this constructor. The public forms
 * without a component fill in DataBindingUtil's default one.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.log_out_popup; its fields are the views the code uses.
 */
public abstract class LogOutPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Both arguments are Buttons, so their order is the only thing that tells cancel from ok;
   * swapping them in the subclass's super call would compile and wire each button's listener to
   * the other.
   */
  protected LogOutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static LogOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<LogOutPopupBinding>inflateInternal(inflater, R.layout.log_out_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LogOutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup's root gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogOutPopupBinding>inflateInternal(inflater, R.layout.log_out_popup, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from log_out_popup.
   */
  public static LogOutPopupBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a log_out_popup tree so the layout
    // id lookup matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogOutPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, and the cast narrows it to this class.
    return (LogOutPopupBinding)bind(component, view, R.layout.log_out_popup);
  }
}
