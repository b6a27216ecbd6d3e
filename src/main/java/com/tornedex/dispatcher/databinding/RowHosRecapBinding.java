/*
 * Wraps the row_hos_recap layout, giving typed access to its day, shift-time and violation text
 * and two image views. The inflate overloads create the tree and delegate to bind. bind resolves
 * each child once and throws on the first one missing, so later field reads need no null checks.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class RowHosRecapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCertify;

  @NonNull
  public final TextView mDay;

  @NonNull
  public final ImageView mForm;

  /**
   * Holds the root LinearLayout itself, not a separate child, and is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mLayoutClick;

  @NonNull
  public final TextView mShiftTime;

  @NonNull
  public final TextView mViolations;

  private RowHosRecapBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCertify,
      @NonNull TextView mDay, @NonNull ImageView mForm, @NonNull LinearLayout mLayoutClick,
      @NonNull TextView mShiftTime, @NonNull TextView mViolations) {
    this.rootView = rootView;
    this.mCertify = mCertify;
    this.mDay = mDay;
    this.mForm = mForm;
    this.mLayoutClick = mLayoutClick;
    this.mShiftTime = mShiftTime;
    this.mViolations = mViolations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHosRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHosRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to. Attaching afterwards keeps root
    // as the row view that bind expects. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.row_hos_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHosRecapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks follow field order. The root cast for mLayoutClick sits between mForm and mShiftTime,
    // so a wrong root type is reported before the last two children are checked.
    missingId: {
      id = R.id.mCertify;
      ImageView mCertify = ViewBindings.findChildViewById(rootView, id);
      if (mCertify == null) {
        break missingId;
      }

      id = R.id.mDay;
      TextView mDay = ViewBindings.findChildViewById(rootView, id);
      if (mDay == null) {
        break missingId;
      }

      id = R.id.mForm;
      ImageView mForm = ViewBindings.findChildViewById(rootView, id);
      if (mForm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mLayoutClick = (LinearLayout) rootView;

      id = R.id.mShiftTime;
      TextView mShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (mShiftTime == null) {
        break missingId;
      }

      id = R.id.mViolations;
      TextView mViolations = ViewBindings.findChildViewById(rootView, id);
      if (mViolations == null) {
        break missingId;
      }

      return new RowHosRecapBinding((LinearLayout) rootView, mCertify, mDay, mForm, mLayoutClick,
          mShiftTime, mViolations);
    }
    // id still holds the failed lookup. With mShiftTime absent, for example, the message ends in a
    // name of the form package:id/mShiftTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
