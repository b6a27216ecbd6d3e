/*
 * Declares the binding base for the waypoints_editingaddress layout: five EditTexts and two
 * CardViews held as final fields, with no bindable variable. Every static inflate and bind
 * overload resolves through ViewDataBinding with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. A concrete subclass builds the actual instance.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public abstract class WaypointsEditingaddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView wayPointsCancel;

  @NonNull
  public final EditText wayPointsCityName;

  @NonNull
  public final EditText wayPointsFirstAddress;

  @NonNull
  public final EditText wayPointsItemZipCode;

  @NonNull
  public final CardView wayPointsOk;

  @NonNull
  public final EditText wayPointsSecAddress;

  @NonNull
  public final EditText wayPointsStateName;

  /**
   * Parameters are matched by position and follow name order. Several EditTexts sit next to each
   * other, so a caller that swaps two still compiles but points a field at the wrong view.
   */
  protected WaypointsEditingaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView wayPointsCancel, EditText wayPointsCityName,
      EditText wayPointsFirstAddress, EditText wayPointsItemZipCode, CardView wayPointsOk,
      EditText wayPointsSecAddress, EditText wayPointsStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wayPointsCancel = wayPointsCancel;
    this.wayPointsCityName = wayPointsCityName;
    this.wayPointsFirstAddress = wayPointsFirstAddress;
    this.wayPointsItemZipCode = wayPointsItemZipCode;
    this.wayPointsOk = wayPointsOk;
    this.wayPointsSecAddress = wayPointsSecAddress;
    this.wayPointsStateName = wayPointsStateName;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static WaypointsEditingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaypointsEditingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaypointsEditingaddressBinding>inflateInternal(inflater, R.layout.waypoints_editingaddress, root, attachToRoot, component);
  }

  @NonNull
  public static WaypointsEditingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaypointsEditingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<WaypointsEditingaddressBinding>inflateInternal(inflater, R.layout.waypoints_editingaddress, null, false, component);
  }

  public static WaypointsEditingaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaypointsEditingaddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the inflated root of that layout.
    return (WaypointsEditingaddressBinding)bind(component, view, R.layout.waypoints_editingaddress);
  }
}
