/*
 * Exposes the seventeen views of the activity_driver_details layout as typed, non-null fields.
 * These include the date row, an event-type field, a frame container and a bottom bar with two
 * icon-and-label groups. inflate builds a tree from the layout and bind attaches to an existing
 * one, both through ViewDataBinding, which hands back a concrete subclass that has already found
 * and cast each view. The fields are final, so every reference is fixed once construction ends.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.tornedex.dispatcher.R;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ActivityDriverDetailsBinding extends ViewDataBinding {
  /**
   * clearDate, datePickerLyt, mCalanderIcon, mCalanderLayout, mSelectedTime and mToolBar share
   * names and types with the dashcam binding, but they are separate fields of a separate class.
   */
  @NonNull
  public final ImageView clearDate;

  @NonNull
  public final MaterialCardView datePickerLyt;

  /**
   * An AutoCompleteTextView, not a Spinner, so callers work with the AutoCompleteTextView API
   * rather than the Spinner one.
   */
  @NonNull
  public final AutoCompleteTextView eventTypeSpinner;

  @NonNull
  public final ImageView incidentsImg;

  @NonNull
  public final AppBarLayout mAppLayout;

  @NonNull
  public final LinearLayout mBottomBar;

  @NonNull
  public final ImageView mCalanderIcon;

  @NonNull
  public final LinearLayout mCalanderLayout;

  /**
   * A FrameLayout. This class adds no children to it.
   */
  @NonNull
  public final FrameLayout mFrameContainer;

  /**
   * mIncidentsLayout and mTripsLayout are LinearLayout groups, each paired with an ImageView
   * (incidentsImg, tripsImg) and a TextView (txtIncidents, txtTrips).
   */
  @NonNull
  public final LinearLayout mIncidentsLayout;

  @NonNull
  public final EditText mSelectedTime;

  @NonNull
  public final MaterialToolbar mToolBar;

  @NonNull
  public final LinearLayout mTripsLayout;

  @NonNull
  public final ImageView tripsImg;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtIncidents;

  @NonNull
  public final TextView txtTrips;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass each view in
   * this position, and same-typed views swapped here would still compile.
   */
  protected ActivityDriverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearDate, MaterialCardView datePickerLyt, AutoCompleteTextView eventTypeSpinner,
      ImageView incidentsImg, AppBarLayout mAppLayout, LinearLayout mBottomBar,
      ImageView mCalanderIcon, LinearLayout mCalanderLayout, FrameLayout mFrameContainer,
      LinearLayout mIncidentsLayout, EditText mSelectedTime, MaterialToolbar mToolBar,
      LinearLayout mTripsLayout, ImageView tripsImg, TextView txtDriverName, TextView txtIncidents,
      TextView txtTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearDate = clearDate;
    this.datePickerLyt = datePickerLyt;
    this.eventTypeSpinner = eventTypeSpinner;
    this.incidentsImg = incidentsImg;
    this.mAppLayout = mAppLayout;
    this.mBottomBar = mBottomBar;
    this.mCalanderIcon = mCalanderIcon;
    this.mCalanderLayout = mCalanderLayout;
    this.mFrameContainer = mFrameContainer;
    this.mIncidentsLayout = mIncidentsLayout;
    this.mSelectedTime = mSelectedTime;
    this.mToolBar = mToolBar;
    this.mTripsLayout = mTripsLayout;
    this.tripsImg = tripsImg;
    this.txtDriverName = txtDriverName;
    this.txtIncidents = txtIncidents;
    this.txtTrips = txtTrips;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_driver_details layout id, so the library builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailsBinding>inflateInternal(inflater, R.layout.activity_driver_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailsBinding>inflateInternal(inflater, R.layout.activity_driver_details, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_driver_details. The cast below relies on
   * that.
   */
  public static ActivityDriverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverDetailsBinding)bind(component, view, R.layout.activity_driver_details);
  }
}
