/*
 * Exposes the five views of the customer call pop-up layout as final typed fields. These are the
 * call and ok actions, the customer call text, and the phone extension text with its row.
 * Instances come from inflating R.layout.customer_callpop through the inflate overloads or from
 * wrapping an inflated view with bind. Every path goes through the base class with this layout id.
 * CustomerCallpopBindingImpl fills the fields through the protected constructor.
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

/**
 * Binding for R.layout.customer_callpop; its fields are the views the code uses.
 */
public abstract class CustomerCallpopBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCall;

  @NonNull
  public final TextView actionOk;

  @NonNull
  public final TextView customerCall;

  @NonNull
  public final TextView itemPhExt;

  @NonNull
  public final LinearLayout layoutPhExt;

  /**
   * Views arrive in alphabetical field order; the Impl, for instance, passes bindings[5], the
   * action_call slot, first as actionCall.
   */
  protected CustomerCallpopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCall, TextView actionOk, TextView customerCall, TextView itemPhExt,
      LinearLayout layoutPhExt) {
    // The local field count of 0 comes from the Impl, because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCall = actionCall;
    this.actionOk = actionOk;
    this.customerCall = customerCall;
    this.itemPhExt = itemPhExt;
    this.layoutPhExt = layoutPhExt;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static CustomerCallpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerCallpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added under root; with false, root only shapes the top
    // view's LayoutParams.
    return ViewDataBinding.<CustomerCallpopBinding>inflateInternal(inflater, R.layout.customer_callpop, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerCallpopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the top view have nothing to build LayoutParams
    // from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerCallpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, and the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<CustomerCallpopBinding>inflateInternal(inflater, R.layout.customer_callpop, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from customer_callpop.
   */
  public static CustomerCallpopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerCallpopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result for this layout id.
    return (CustomerCallpopBinding)bind(component, view, R.layout.customer_callpop);
  }
}
