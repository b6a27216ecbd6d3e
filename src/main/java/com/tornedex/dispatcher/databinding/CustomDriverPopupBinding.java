/*
 * Declares the typed view fields of the driver popup layout and the static ways to obtain a
 * binding for it through the data binding library. A subclass supplies the views when it calls the
 * protected constructor. The static methods pass the layout id to ViewDataBinding.inflateInternal
 * or bind, and the library picks the concrete class registered for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so they behave like the
 * deprecated variants given that component.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public abstract class CustomDriverPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemCall;

  @NonNull
  public final LinearLayout itemCancel;

  @NonNull
  public final TextView secDriver;

  @NonNull
  public final TextView secDriverPhone;

  @NonNull
  public final ImageView secondDriverHosHistory;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored in final fields and never change afterwards.
   */
  protected CustomDriverPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemCall, LinearLayout itemCancel, TextView secDriver, TextView secDriverPhone,
      ImageView secondDriverHosHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCall = itemCall;
    this.itemCancel = itemCancel;
    this.secDriver = secDriver;
    this.secDriverPhone = secDriverPhone;
    this.secondDriverHosHistory = secondDriverHosHistory;
  }

  @NonNull
  public static CustomDriverPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never deal with one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDriverPopupBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; the object's class comes from what the library
    // associates with R.layout.custom_driver_popup.
    return ViewDataBinding.<CustomDriverPopupBinding>inflateInternal(inflater, R.layout.custom_driver_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDriverPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDriverPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the popup view is created unattached.
    return ViewDataBinding.<CustomDriverPopupBinding>inflateInternal(inflater, R.layout.custom_driver_popup, null, false, component);
  }

  public static CustomDriverPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDriverPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is custom_driver_popup; another layout would produce a
    // different binding type.
    return (CustomDriverPopupBinding)bind(component, view, R.layout.custom_driver_popup);
  }
}
