/*
 * Binds the activity_assign_load layout. It exposes the toolbar, header text views, scroll area,
 * location rows and save rows as final fields, and the five included layouts as nested bindings
 * whose own views can be reached through them. It also holds an AssignViewModel as the bindable
 * assign variable, set through the abstract setAssign and read back with getAssign. The static
 * inflate and bind overloads create the binding for that layout or attach it to an existing view;
 * those without a component use DataBindingUtil's default component.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.assign.AssignViewModel;

public abstract class ActivityAssignLoadBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarDeliverDate;

  @NonNull
  public final TextView actionBarDelivery;

  @NonNull
  public final TextView actionBarPickUp;

  @NonNull
  public final TextView actionBarPickUpDate;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox ckSubHauler;

  /**
   * Root view of the layout; the concrete class fills it from slot 0 of its bindings.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout endingLocation;

  /**
   * Nested bindings for the included layouts; each has its own views and is rebound together with
   * this binding.
   */
  @NonNull
  public final AddRelayStopsBinding incAddRipsRelay;

  @NonNull
  public final CustomRateDetailsBinding incAssignRatedetails;

  @NonNull
  public final CustomAssignBinding incCustomAssign;

  @NonNull
  public final CustomAssignDetailsBinding incCustomAssignDetails;

  @NonNull
  public final CustomSubHaulerBinding incCustomSubHauler;

  @NonNull
  public final LinearLayout itemTotalView;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutShareInfo;

  @NonNull
  public final LinearLayout layoutStartLocation;

  @NonNull
  public final LinearLayout llSubHauler;

  @NonNull
  public final LinearLayout statingLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tripDetailsStatus;

  @NonNull
  public final LinearLayout tripSpinnerStatus;

  @NonNull
  public final LinearLayout tripsAddRelayHeading;

  @NonNull
  public final NestedScrollView wholeNsv;

  /**
   * Backing field of the assign variable; it stays null until setAssign is called with a value.
   */
  @Bindable
  protected AssignViewModel mAssign;

  /**
   * Receives every view and nested binding already found by the subclass, in alphabetical order of
   * field name, and stores each one as given, so callers must keep this argument order.
   */
  protected ActivityAssignLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarDeliverDate, TextView actionBarDelivery, TextView actionBarPickUp,
      TextView actionBarPickUpDate, AppBarLayout appBar, CheckBox ckSubHauler, RelativeLayout container,
      LinearLayout endingLocation, AddRelayStopsBinding incAddRipsRelay,
      CustomRateDetailsBinding incAssignRatedetails, CustomAssignBinding incCustomAssign,
      CustomAssignDetailsBinding incCustomAssignDetails, CustomSubHaulerBinding incCustomSubHauler,
      LinearLayout itemTotalView, LinearLayout layoutSave, LinearLayout layoutShareInfo,
      LinearLayout layoutStartLocation, LinearLayout llSubHauler, LinearLayout statingLocation,
      Toolbar toolbar, TextView toolbarTitle, TextView tripDetailsStatus,
      LinearLayout tripSpinnerStatus, LinearLayout tripsAddRelayHeading,
      NestedScrollView wholeNsv) {
    // _localFieldCount sets how many observable fields the base class tracks; the concrete class
    // passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarDeliverDate = actionBarDeliverDate;
    this.actionBarDelivery = actionBarDelivery;
    this.actionBarPickUp = actionBarPickUp;
    this.actionBarPickUpDate = actionBarPickUpDate;
    this.appBar = appBar;
    this.ckSubHauler = ckSubHauler;
    this.container = container;
    this.endingLocation = endingLocation;
    this.incAddRipsRelay = incAddRipsRelay;
    this.incAssignRatedetails = incAssignRatedetails;
    this.incCustomAssign = incCustomAssign;
    this.incCustomAssignDetails = incCustomAssignDetails;
    this.incCustomSubHauler = incCustomSubHauler;
    this.itemTotalView = itemTotalView;
    this.layoutSave = layoutSave;
    this.layoutShareInfo = layoutShareInfo;
    this.layoutStartLocation = layoutStartLocation;
    this.llSubHauler = llSubHauler;
    this.statingLocation = statingLocation;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tripDetailsStatus = tripDetailsStatus;
    this.tripSpinnerStatus = tripSpinnerStatus;
    this.tripsAddRelayHeading = tripsAddRelayHeading;
    this.wholeNsv = wholeNsv;
  }

  /**
   * Implemented by the concrete class, which only stores the value.
   */
  public abstract void setAssign(@Nullable AssignViewModel assign);

  /**
   * Returns whatever was last set, or null if nothing was.
   */
  @Nullable
  public AssignViewModel getAssign() {
    return mAssign;
  }

  /**
   * Inflates with the default component; with attachToRoot true the root view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAssignLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssignLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignLoadBinding>inflateInternal(inflater, R.layout.activity_assign_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no layout parameters
   * from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityAssignLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignLoadBinding>inflateInternal(inflater, R.layout.activity_assign_load, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_assign_load, using the default
   * component.
   */
  public static ActivityAssignLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type; the layout id ties the view to this binding class.
   */
  @Deprecated
  public static ActivityAssignLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssignLoadBinding)bind(component, view, R.layout.activity_assign_load);
  }
}
