/*
 * Exposes the driver drive-details alert layout to code as typed fields: four status-card
 * bindings, a LinearLayout, a RecyclerView and a TextView. A concrete subclass builds these from
 * the inflated tree and passes them through the protected constructor. Callers get instances from
 * the static inflate overloads, each ending in ViewDataBinding.inflateInternal with this layout's
 * id, or from bind for a view already inflated. Overloads without a component use
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.alert_driver_drive_details. The four itemLogStatus fields are the
 * view bindings of the item_log_status cards that the layout includes by id.
 */
public abstract class AlertDriverDriveDetailsBinding extends ViewDataBinding {
  /**
   * Typed as ItemLogStatusBinding rather than View, so code works with a card through that
   * binding.
   */
  @NonNull
  public final ItemLogStatusBinding itemLogStatusBreak;

  @NonNull
  public final ItemLogStatusBinding itemLogStatusCycle;

  @NonNull
  public final ItemLogStatusBinding itemLogStatusDrive;

  @NonNull
  public final ItemLogStatusBinding itemLogStatusShift;

  /**
   * All fields are final and assigned once in the constructor, so they keep the same instances for
   * the binding's lifetime.
   */
  @NonNull
  public final LinearLayout llHosRecap;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDriverName;

  protected AlertDriverDriveDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemLogStatusBinding itemLogStatusBreak,
      ItemLogStatusBinding itemLogStatusCycle, ItemLogStatusBinding itemLogStatusDrive,
      ItemLogStatusBinding itemLogStatusShift, LinearLayout llHosRecap, RecyclerView rv,
      TextView tvDriverName) {
    // The observable-field count goes to ViewDataBinding; AlertDriverDriveDetailsBindingImpl
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogStatusBreak = itemLogStatusBreak;
    this.itemLogStatusCycle = itemLogStatusCycle;
    this.itemLogStatusDrive = itemLogStatusDrive;
    this.itemLogStatusShift = itemLogStatusShift;
    this.llHosRecap = llHosRecap;
    this.rv = rv;
    this.tvDriverName = tvDriverName;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static AlertDriverDriveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDriverDriveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: when true, the tree is added to root.
    return ViewDataBinding.<AlertDriverDriveDetailsBinding>inflateInternal(inflater, R.layout.alert_driver_drive_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDriverDriveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the alert's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDriverDriveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDriverDriveDetailsBinding>inflateInternal(inflater, R.layout.alert_driver_drive_details, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from alert_driver_drive_details.
   */
  public static AlertDriverDriveDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDriverDriveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns to this type.
    return (AlertDriverDriveDetailsBinding)bind(component, view, R.layout.alert_driver_drive_details);
  }
}
