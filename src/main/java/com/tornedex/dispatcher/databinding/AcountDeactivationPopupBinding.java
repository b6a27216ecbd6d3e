/*
 * Binds the acount_deactivation_popup layout and holds its layoutPhExt row and ok text view as
 * final fields for direct access. The inflate overloads build the layout and its binding together.
 * bind attaches a binding to a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public abstract class AcountDeactivationPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPhExt;

  @NonNull
  public final TextView ok;

  /**
   * Takes views already looked up by a subclass; _localFieldCount is passed on to ViewDataBinding
   * as the number of observed fields.
   */
  protected AcountDeactivationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPhExt, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPhExt = layoutPhExt;
    this.ok = ok;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static AcountDeactivationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcountDeactivationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcountDeactivationPopupBinding>inflateInternal(inflater, R.layout.acount_deactivation_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AcountDeactivationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static AcountDeactivationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcountDeactivationPopupBinding>inflateInternal(inflater, R.layout.acount_deactivation_popup, null, false, component);
  }

  public static AcountDeactivationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcountDeactivationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcountDeactivationPopupBinding)bind(component, view, R.layout.acount_deactivation_popup);
  }
}
