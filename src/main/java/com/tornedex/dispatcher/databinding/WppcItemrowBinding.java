/*
 * Base binding type for the stop item row: it exposes the stopsOptions image view and holds the
 * bound StopItem. The concrete setStopitem decides how a new item reaches the views. Callers
 * inflate or bind through the static overloads, each ending in inflateInternal or bind with
 * R.layout.wppc_itemrow and, unless one is given, DataBindingUtil's default component.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.model.StopItem;

/**
 * Binding for R.layout.wppc_itemrow, one item of a stop. The stopitem variable fills the
 * commodity, weight, pallets and piece count texts.
 */
public abstract class WppcItemrowBinding extends ViewDataBinding {
  /**
   * The only id-bearing view exposed; the four texts stay private to the concrete class.
   */
  @NonNull
  public final ImageView stopsOptions;

  /**
   * Null until setStopitem is first called.
   */
  @Bindable
  protected StopItem mStopitem;

  protected WppcItemrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stopsOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopsOptions = stopsOptions;
  }

  /**
   * The implementation stores the item and schedules a rebind; a null item blanks the row's texts.
   */
  public abstract void setStopitem(@Nullable StopItem stopitem);

  @Nullable
  public StopItem getStopitem() {
    // Returns the last item stored, or null if none has been set.
    return mStopitem;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static WppcItemrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WppcItemrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WppcItemrowBinding>inflateInternal(inflater, R.layout.wppc_itemrow, root, attachToRoot, component);
  }

  @NonNull
  public static WppcItemrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WppcItemrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<WppcItemrowBinding>inflateInternal(inflater, R.layout.wppc_itemrow, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from wppc_itemrow.
   */
  public static WppcItemrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WppcItemrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type.
    return (WppcItemrowBinding)bind(component, view, R.layout.wppc_itemrow);
  }
}
