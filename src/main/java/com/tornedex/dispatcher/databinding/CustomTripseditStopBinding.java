/*
 * Gives typed access to the eighteen views of the trips edit-stop layout. These include the
 * from/to date and time rows with their clear image views, the facility row and indicator, the
 * contact type spinner, and the save and cancel cards. An instance comes either from inflating
 * R.layout.custom_tripsedit_stop through one of four inflate overloads, all ending in
 * inflateInternal, or from wrapping an existing view with bind. The fields are final and set once
 * in the protected constructor, which CustomTripseditStopBindingImpl calls with each view already
 * cast.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.custom_tripsedit_stop; its fields are the views the code uses.
 */
public abstract class CustomTripseditStopBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar filterFacilityIndicator;

  @NonNull
  public final LinearLayout layFacility;

  @NonNull
  public final LinearLayout layTripsFromDate;

  @NonNull
  public final LinearLayout layTripsFromTime;

  @NonNull
  public final LinearLayout layTripsToDate;

  @NonNull
  public final LinearLayout layTripsToTime;

  @NonNull
  public final Spinner spnContactType;

  @NonNull
  public final CardView tripsCancel;

  @NonNull
  public final ImageView tripsClearFdate;

  @NonNull
  public final ImageView tripsClearFtime;

  @NonNull
  public final ImageView tripsClearTdate;

  @NonNull
  public final ImageView tripsClearTtime;

  @NonNull
  public final TextView tripsFromDate;

  @NonNull
  public final TextView tripsFromTime;

  @NonNull
  public final TextView tripsHeadLine;

  @NonNull
  public final CardView tripsSave;

  @NonNull
  public final TextView tripsToDate;

  @NonNull
  public final TextView tripsToTime;

  /**
   * Takes the views in alphabetical order of field name, from filterFacilityIndicator to
   * tripsToTime, and the Impl must keep that order. For example, tripsHeadLine, found in slot 1,
   * goes in as the fifteenth view argument.
   */
  protected CustomTripseditStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar filterFacilityIndicator, LinearLayout layFacility, LinearLayout layTripsFromDate,
      LinearLayout layTripsFromTime, LinearLayout layTripsToDate, LinearLayout layTripsToTime,
      Spinner spnContactType, CardView tripsCancel, ImageView tripsClearFdate,
      ImageView tripsClearFtime, ImageView tripsClearTdate, ImageView tripsClearTtime,
      TextView tripsFromDate, TextView tripsFromTime, TextView tripsHeadLine, CardView tripsSave,
      TextView tripsToDate, TextView tripsToTime) {
    // The Impl passes 0 here, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFacilityIndicator = filterFacilityIndicator;
    this.layFacility = layFacility;
    this.layTripsFromDate = layTripsFromDate;
    this.layTripsFromTime = layTripsFromTime;
    this.layTripsToDate = layTripsToDate;
    this.layTripsToTime = layTripsToTime;
    this.spnContactType = spnContactType;
    this.tripsCancel = tripsCancel;
    this.tripsClearFdate = tripsClearFdate;
    this.tripsClearFtime = tripsClearFtime;
    this.tripsClearTdate = tripsClearTdate;
    this.tripsClearTtime = tripsClearTtime;
    this.tripsFromDate = tripsFromDate;
    this.tripsFromTime = tripsFromTime;
    this.tripsHeadLine = tripsHeadLine;
    this.tripsSave = tripsSave;
    this.tripsToDate = tripsToDate;
    this.tripsToTime = tripsToTime;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static CustomTripseditStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTripseditStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies LayoutParams for the layout's top view; when
    // true, the inflated views become children of root.
    return ViewDataBinding.<CustomTripseditStopBinding>inflateInternal(inflater, R.layout.custom_tripsedit_stop, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTripseditStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the top view's layout_ attributes without a parent to turn
    // them into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTripseditStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result is unattached and the caller adds
    // getRoot() where it is needed.
    return ViewDataBinding.<CustomTripseditStopBinding>inflateInternal(inflater, R.layout.custom_tripsedit_stop, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from custom_tripsedit_stop.
   */
  public static CustomTripseditStopBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so a binding reached by bind or by
    // inflate gets the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTripseditStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base class returns for this layout id.
    return (CustomTripseditStopBinding)bind(component, view, R.layout.custom_tripsedit_stop);
  }
}
