/*
 * Holds the views of the activity_trip_detail layout in public final fields. Two of these fields,
 * incTripDetails and incTripSubHauler, are nested binding objects rather than views, so their
 * views are reached through those bindings. Instances come from the inflate overloads, which
 * inflate R.layout.activity_trip_detail through ViewDataBinding.inflateInternal, or from bind on a
 * view that is already inflated. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Abstract: a concrete subclass supplies every view and nested binding through the protected
 * constructor.
 */
public abstract class ActivityTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckSubHauler;

  @NonNull
  public final TripDriverOwnrBinding incTripDetails;

  @NonNull
  public final CustomSubHaulerBinding incTripSubHauler;

  @NonNull
  public final LinearLayout layoutStartLocation;

  @NonNull
  public final CardView legsPart;

  @NonNull
  public final LinearLayout statingLocation;

  @NonNull
  public final TextView tripDetailsStatus;

  @NonNull
  public final LinearLayout tripSpinnerStatus;

  @NonNull
  public final LinearLayout tripsDetailsSave;

  /**
   * Stores each argument as given; the nested bindings arrive already built, and _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ActivityTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckSubHauler, TripDriverOwnrBinding incTripDetails,
      CustomSubHaulerBinding incTripSubHauler, LinearLayout layoutStartLocation,
      CardView legsPart, LinearLayout statingLocation, TextView tripDetailsStatus,
      LinearLayout tripSpinnerStatus, LinearLayout tripsDetailsSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckSubHauler = ckSubHauler;
    this.incTripDetails = incTripDetails;
    this.incTripSubHauler = incTripSubHauler;
    this.layoutStartLocation = layoutStartLocation;
    this.legsPart = legsPart;
    this.statingLocation = statingLocation;
    this.tripDetailsStatus = tripDetailsStatus;
    this.tripSpinnerStatus = tripSpinnerStatus;
    this.tripsDetailsSave = tripsDetailsSave;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through to the inflation of R.layout.activity_trip_detail, along
   * with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, R.layout.activity_trip_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, R.layout.activity_trip_detail, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_trip_detail; the cast in the overload below
   * assumes the binding found for that layout id has this type.
   */
  public static ActivityTripDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripDetailBinding)bind(component, view, R.layout.activity_trip_detail);
  }
}
