/*
 * Wraps the card layout for one driver-log row and exposes its ten child views as typed final
 * fields, so callers look each view up only once. inflate creates the view from
 * R.layout.driver_logs_list_view and hands it to bind; bind can also be called directly on a view
 * that is already inflated. bind resolves the children in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. The root card also serves as
 * mLayoutClick.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornedex.dispatcher.R;

public final class DriverLogsListViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView mDeviceStatus;

  @NonNull
  public final TextView mDriverName;

  @NonNull
  public final ImageView mIgnition;

  @NonNull
  public final TextView mLastSync;

  /**
   * Holds the same MaterialCardView as rootView, because bind assigns the root itself here instead
   * of looking up a child.
   */
  @NonNull
  public final MaterialCardView mLayoutClick;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mOdometer;

  @NonNull
  public final TextView mSpeed;

  @NonNull
  public final TextView mState;

  @NonNull
  public final TextView mTruckNo;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private DriverLogsListViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView mDeviceStatus, @NonNull TextView mDriverName,
      @NonNull ImageView mIgnition, @NonNull TextView mLastSync,
      @NonNull MaterialCardView mLayoutClick, @NonNull TextView mLocation,
      @NonNull TextView mOdometer, @NonNull TextView mSpeed, @NonNull TextView mState,
      @NonNull TextView mTruckNo) {
    this.rootView = rootView;
    this.mDeviceStatus = mDeviceStatus;
    this.mDriverName = mDriverName;
    this.mIgnition = mIgnition;
    this.mLastSync = mLastSync;
    this.mLayoutClick = mLayoutClick;
    this.mLocation = mLocation;
    this.mOdometer = mOdometer;
    this.mSpeed = mSpeed;
    this.mState = mState;
    this.mTruckNo = mTruckNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverLogsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverLogsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, but attaching is always
    // false here and done by hand below. That way the returned root is the inflated card and not
    // the parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.driver_logs_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverLogsListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.mDeviceStatus;
      ImageView mDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceStatus == null) {
        break missingId;
      }

      id = R.id.mDriverName;
      TextView mDriverName = ViewBindings.findChildViewById(rootView, id);
      if (mDriverName == null) {
        break missingId;
      }

      id = R.id.mIgnition;
      ImageView mIgnition = ViewBindings.findChildViewById(rootView, id);
      if (mIgnition == null) {
        break missingId;
      }

      id = R.id.mLastSync;
      TextView mLastSync = ViewBindings.findChildViewById(rootView, id);
      if (mLastSync == null) {
        break missingId;
      }

      // The root needs no lookup, but a root that is not a MaterialCardView throws
      // ClassCastException here rather than the missing-view error.
      MaterialCardView mLayoutClick = (MaterialCardView) rootView;

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mOdometer;
      TextView mOdometer = ViewBindings.findChildViewById(rootView, id);
      if (mOdometer == null) {
        break missingId;
      }

      id = R.id.mSpeed;
      TextView mSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mSpeed == null) {
        break missingId;
      }

      id = R.id.mState;
      TextView mState = ViewBindings.findChildViewById(rootView, id);
      if (mState == null) {
        break missingId;
      }

      id = R.id.mTruckNo;
      TextView mTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (mTruckNo == null) {
        break missingId;
      }

      return new DriverLogsListViewBinding((MaterialCardView) rootView, mDeviceStatus, mDriverName,
          mIgnition, mLastSync, mLayoutClick, mLocation, mOdometer, mSpeed, mState, mTruckNo);
    }
    // Reached only through a break, with id still set to the last id tried: if mLocation is
    // absent, id is R.id.mLocation and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
