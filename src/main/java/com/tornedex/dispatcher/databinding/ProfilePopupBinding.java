/*
 * Declares the profile_popup binding type with five final view fields (a close icon, a logout row,
 * and name, email and phone texts) plus the static ways to get one. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or bind with R.layout.profile_popup and return the result as a
 * ProfilePopupBinding. The constructor is the only place the views can be set.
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

/**
 * Binding for R.layout.profile_popup; its fields are the views the code uses.
 */
public abstract class ProfilePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters come in field-name order, imgClose to tvPhone. tvEmail, tvName and tvPhone are all
   * TextView, so passing them in the wrong order still compiles but binds each field to the wrong
   * view.
   */
  protected ProfilePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout llLogout, TextView tvEmail, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llLogout = llLogout;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as a child; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ProfilePopupBinding>inflateInternal(inflater, R.layout.profile_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<ProfilePopupBinding>inflateInternal(inflater, R.layout.profile_popup, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from profile_popup.
   */
  public static ProfilePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfilePopupBinding)bind(component, view, R.layout.profile_popup);
  }
}
