/*
 * Declares the data-binding base for the stop_itemrow layout: twelve view fields plus a bindable
 * Stop that a concrete subclass writes into the views. Every inflate and bind overload goes
 * through ViewDataBinding with R.layout.stop_itemrow. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A stop is set through the abstract setStop, so the
 * subclass can mark the binding dirty and schedule a rebind.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.loadDetails.Stop;

public abstract class StopItemrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandStopDetails;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemStopAddress;

  @NonNull
  public final TextView itemStopFacility;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final FrameLayout layoutAction;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final ProgressBar pbStopDetails;

  @NonNull
  public final RelativeLayout rlWhole;

  @NonNull
  public final CardView stopItemsWhole;

  @NonNull
  public final TextView stopNumber;

  @Bindable
  protected Stop mStop;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the view arguments arrive already
   * resolved from the inflated tree.
   */
  protected StopItemrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandStopDetails, TextView itemDate, TextView itemStopAddress,
      TextView itemStopFacility, TextView itemTime, TextView itemType, FrameLayout layoutAction,
      LinearLayout layoutSave, ProgressBar pbStopDetails, RelativeLayout rlWhole,
      CardView stopItemsWhole, TextView stopNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandStopDetails = expandStopDetails;
    this.itemDate = itemDate;
    this.itemStopAddress = itemStopAddress;
    this.itemStopFacility = itemStopFacility;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.layoutAction = layoutAction;
    this.layoutSave = layoutSave;
    this.pbStopDetails = pbStopDetails;
    this.rlWhole = rlWhole;
    this.stopItemsWhole = stopItemsWhole;
    this.stopNumber = stopNumber;
  }

  /**
   * The subclass stores the value in mStop, sets a dirty bit and requests a rebind; null is
   * accepted and leaves the bound texts empty.
   */
  public abstract void setStop(@Nullable Stop stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  @NonNull
  public static StopItemrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopItemrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.stop_itemrow and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<StopItemrowBinding>inflateInternal(inflater, R.layout.stop_itemrow, root, attachToRoot, component);
  }

  @NonNull
  public static StopItemrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopItemrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params until a caller adds it somewhere.
    return ViewDataBinding.<StopItemrowBinding>inflateInternal(inflater, R.layout.stop_itemrow, null, false, component);
  }

  public static StopItemrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopItemrowBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns the binding for an existing view of this layout; the
    // cast assumes that layout id resolves to this binding type.
    return (StopItemrowBinding)bind(component, view, R.layout.stop_itemrow);
  }
}
