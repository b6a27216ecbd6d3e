/*
 * Wraps the row_dvir_list layout, whose root is a CardView, exposing its text views, icons and
 * inner layout as typed final fields. The inflate overloads create the tree and pass it to bind.
 * bind checks thirteen descendants in a fixed order and, once all are present, passes them with
 * the root to the private constructor. A missing child turns into an exception naming its resource
 * id, so a layout edit that drops or renames a view fails at bind time instead of later at first
 * use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.tornedex.dispatcher.R;

public final class RowDvirListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView locImg;

  @NonNull
  public final MaterialTextView mInspectionType;

  /**
   * Filled with the root CardView itself rather than found by id, so it and getRoot are the same
   * object.
   */
  @NonNull
  public final CardView mLayoutClick;

  @NonNull
  public final MaterialTextView mLocation;

  @NonNull
  public final MaterialTextView mOdometer;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTrailer;

  @NonNull
  public final TextView mTrailerDefects;

  @NonNull
  public final TextView mTruck;

  @NonNull
  public final TextView mTruckDefects;

  @NonNull
  public final ImageView odoImg;

  /**
   * Unlike mLayoutClick, this is a real descendant found by id and is distinct from the root.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView trailerImg;

  @NonNull
  public final ImageView truckImg;

  private RowDvirListBinding(@NonNull CardView rootView, @NonNull ImageView locImg,
      @NonNull MaterialTextView mInspectionType, @NonNull CardView mLayoutClick,
      @NonNull MaterialTextView mLocation, @NonNull MaterialTextView mOdometer,
      @NonNull TextView mTime, @NonNull TextView mTrailer, @NonNull TextView mTrailerDefects,
      @NonNull TextView mTruck, @NonNull TextView mTruckDefects, @NonNull ImageView odoImg,
      @NonNull LinearLayout parentLayout, @NonNull ImageView trailerImg,
      @NonNull ImageView truckImg) {
    this.rootView = rootView;
    this.locImg = locImg;
    this.mInspectionType = mInspectionType;
    this.mLayoutClick = mLayoutClick;
    this.mLocation = mLocation;
    this.mOdometer = mOdometer;
    this.mTime = mTime;
    this.mTrailer = mTrailer;
    this.mTrailerDefects = mTrailerDefects;
    this.mTruck = mTruck;
    this.mTruckDefects = mTruckDefects;
    this.odoImg = odoImg;
    this.parentLayout = parentLayout;
    this.trailerImg = trailerImg;
    this.truckImg = truckImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDvirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDvirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the card layout params suited to it. Adding it by hand
    // afterwards keeps root pointing at the card, which bind needs. A true attachToParent with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.row_dvir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDvirListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order, so when several views are missing only the first in this sequence
    // is named in the exception.
    missingId: {
      id = R.id.locImg;
      ImageView locImg = ViewBindings.findChildViewById(rootView, id);
      if (locImg == null) {
        break missingId;
      }

      id = R.id.mInspectionType;
      // The generic result is cast on assignment. A view with this id that is not a
      // MaterialTextView raises ClassCastException rather than the missing-view message.
      MaterialTextView mInspectionType = ViewBindings.findChildViewById(rootView, id);
      if (mInspectionType == null) {
        break missingId;
      }

      // The root must be a CardView. This cast happens before the later lookups, so a wrong root
      // type fails here even if children are missing.
      CardView mLayoutClick = (CardView) rootView;

      id = R.id.mLocation;
      MaterialTextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mOdometer;
      MaterialTextView mOdometer = ViewBindings.findChildViewById(rootView, id);
      if (mOdometer == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTrailer;
      TextView mTrailer = ViewBindings.findChildViewById(rootView, id);
      if (mTrailer == null) {
        break missingId;
      }

      id = R.id.mTrailerDefects;
      TextView mTrailerDefects = ViewBindings.findChildViewById(rootView, id);
      if (mTrailerDefects == null) {
        break missingId;
      }

      id = R.id.mTruck;
      TextView mTruck = ViewBindings.findChildViewById(rootView, id);
      if (mTruck == null) {
        break missingId;
      }

      id = R.id.mTruckDefects;
      TextView mTruckDefects = ViewBindings.findChildViewById(rootView, id);
      if (mTruckDefects == null) {
        break missingId;
      }

      id = R.id.odoImg;
      ImageView odoImg = ViewBindings.findChildViewById(rootView, id);
      if (odoImg == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The resource id uses underscores (trailer_img) while the field is camel-cased. A rename
      // must change the layout id, not just this field.
      id = R.id.trailer_img;
      ImageView trailerImg = ViewBindings.findChildViewById(rootView, id);
      if (trailerImg == null) {
        break missingId;
      }

      id = R.id.truck_img;
      ImageView truckImg = ViewBindings.findChildViewById(rootView, id);
      if (truckImg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type, so a swap would still compile but bind the wrong view.
      return new RowDvirListBinding((CardView) rootView, locImg, mInspectionType, mLayoutClick,
          mLocation, mOdometer, mTime, mTrailer, mTrailerDefects, mTruck, mTruckDefects, odoImg,
          parentLayout, trailerImg, truckImg);
    }
    // Only the break path reaches here. id is left at the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
