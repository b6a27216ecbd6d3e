/*
 * Declares the binding base for the waypoints_steps layout: ImageViews, CardViews, TextViews,
 * EditTexts and nested LinearLayouts held as public final fields, plus one bindable WayPoint
 * value. A subclass supplies setWayPointsDetails, and the value it stores in mWayPointsDetails is
 * what getWayPointsDetails returns. Every static inflate and bind overload resolves through
 * ViewDataBinding with the waypoints_steps layout id, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.waypoints.WayPoint;

public abstract class WaypointsStepsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addWayPointsClose;

  @NonNull
  public final ImageView addWayPointsIcon;

  @NonNull
  public final CardView layoutAddWayPoints;

  @NonNull
  public final LinearLayout layoutOrderNumber;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final ImageView routeMapClose;

  /**
   * A plain TextView, while the similarly named wayPointsStopType is an EditText; code that reads
   * typed input must use the EditText.
   */
  @NonNull
  public final TextView stopType;

  @NonNull
  public final LinearLayout verticleBars;

  @NonNull
  public final LinearLayout verticleBarsLayout;

  @NonNull
  public final LinearLayout verticleBarsTop;

  /**
   * A LinearLayout despite its name, so it holds child views rather than text.
   */
  @NonNull
  public final LinearLayout veticleBarText;

  @NonNull
  public final EditText wayPointsAddDate;

  @NonNull
  public final EditText wayPointsAddOdometer;

  @NonNull
  public final TextView wayPointsAddress;

  /**
   * A TextView, while wayPointsAddDate is the EditText of the pair; only the EditText accepts
   * typed input.
   */
  @NonNull
  public final TextView wayPointsDate;

  @NonNull
  public final ImageView wayPointsDelete;

  @NonNull
  public final ImageView wayPointsDown;

  @NonNull
  public final ImageView wayPointsEditLocation;

  @NonNull
  public final EditText wayPointsLocation;

  @NonNull
  public final LinearLayout wayPointsMapView;

  /**
   * Also a TextView, paired by name with the EditText wayPointsAddOdometer.
   */
  @NonNull
  public final TextView wayPointsOdometer;

  @NonNull
  public final TextView wayPointsOrderNumber;

  @NonNull
  public final CardView wayPointsRouteMap;

  @NonNull
  public final ImageView wayPointsRouteMapIcon;

  @NonNull
  public final EditText wayPointsStopType;

  @NonNull
  public final ImageView wayPointsUp;

  /**
   * Null until the subclass setter runs; protected so that setter can write it directly.
   */
  @Bindable
  protected WayPoint mWayPointsDetails;

  /**
   * Every view is passed by position in name order, and neighbours often share a type:
   * verticleBars, verticleBarsLayout, verticleBarsTop and veticleBarText are all LinearLayouts. A
   * subclass that swaps two of them still compiles but points the fields at the wrong views.
   */
  protected WaypointsStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addWayPointsClose, ImageView addWayPointsIcon, CardView layoutAddWayPoints,
      LinearLayout layoutOrderNumber, LinearLayout layoutSave, ImageView routeMapClose,
      TextView stopType, LinearLayout verticleBars, LinearLayout verticleBarsLayout,
      LinearLayout verticleBarsTop, LinearLayout veticleBarText, EditText wayPointsAddDate,
      EditText wayPointsAddOdometer, TextView wayPointsAddress, TextView wayPointsDate,
      ImageView wayPointsDelete, ImageView wayPointsDown, ImageView wayPointsEditLocation,
      EditText wayPointsLocation, LinearLayout wayPointsMapView, TextView wayPointsOdometer,
      TextView wayPointsOrderNumber, CardView wayPointsRouteMap, ImageView wayPointsRouteMapIcon,
      EditText wayPointsStopType, ImageView wayPointsUp) {
    // The local field count passed up sets the size of the table of observed fields a subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWayPointsClose = addWayPointsClose;
    this.addWayPointsIcon = addWayPointsIcon;
    this.layoutAddWayPoints = layoutAddWayPoints;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutSave = layoutSave;
    this.routeMapClose = routeMapClose;
    this.stopType = stopType;
    this.verticleBars = verticleBars;
    this.verticleBarsLayout = verticleBarsLayout;
    this.verticleBarsTop = verticleBarsTop;
    this.veticleBarText = veticleBarText;
    this.wayPointsAddDate = wayPointsAddDate;
    this.wayPointsAddOdometer = wayPointsAddOdometer;
    this.wayPointsAddress = wayPointsAddress;
    this.wayPointsDate = wayPointsDate;
    this.wayPointsDelete = wayPointsDelete;
    this.wayPointsDown = wayPointsDown;
    this.wayPointsEditLocation = wayPointsEditLocation;
    this.wayPointsLocation = wayPointsLocation;
    this.wayPointsMapView = wayPointsMapView;
    this.wayPointsOdometer = wayPointsOdometer;
    this.wayPointsOrderNumber = wayPointsOrderNumber;
    this.wayPointsRouteMap = wayPointsRouteMap;
    this.wayPointsRouteMapIcon = wayPointsRouteMapIcon;
    this.wayPointsStopType = wayPointsStopType;
    this.wayPointsUp = wayPointsUp;
  }

  public abstract void setWayPointsDetails(@Nullable WayPoint wayPointsDetails);

  @Nullable
  public WayPoint getWayPointsDetails() {
    return mWayPointsDetails;
  }

  /**
   * With attachToRoot true the view is added to root; with false, a non-null root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static WaypointsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaypointsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaypointsStepsBinding>inflateInternal(inflater, R.layout.waypoints_steps, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false.
   */
  @NonNull
  public static WaypointsStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaypointsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaypointsStepsBinding>inflateInternal(inflater, R.layout.waypoints_steps, null, false, component);
  }

  /**
   * The view must be the root of a waypoints_steps layout inflated with its binding tags; the
   * layout id picks the binding class, and the result is cast to this type.
   */
  public static WaypointsStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaypointsStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaypointsStepsBinding)bind(component, view, R.layout.waypoints_steps);
  }
}
