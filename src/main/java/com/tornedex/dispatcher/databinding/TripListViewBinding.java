/*
 * Wraps an inflated R.layout.trip_list_view card and gives callers direct references to its views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each child by
 * ID and throws if one is absent, and only then calls the private constructor, so a returned
 * object has every view field filled. The root card is exposed twice, through getRoot and through
 * mLayoutClick, and both refer to the same MaterialCardView.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornedex.dispatcher.R;

public final class TripListViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mDuration;

  @NonNull
  public final TextView mIncidents;

  @NonNull
  public final TextView mLastLocation;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so a listener
   * set here acts on the whole card.
   */
  @NonNull
  public final MaterialCardView mLayoutClick;

  @NonNull
  public final TextView mStartDateTime;

  @NonNull
  public final TextView mStartLocation;

  @NonNull
  public final TextView mTruckNum;

  @NonNull
  public final ImageView uploadStatus;

  private TripListViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView mDistance,
      @NonNull TextView mDuration, @NonNull TextView mIncidents, @NonNull TextView mLastLocation,
      @NonNull MaterialCardView mLayoutClick, @NonNull TextView mStartDateTime,
      @NonNull TextView mStartLocation, @NonNull TextView mTruckNum,
      @NonNull ImageView uploadStatus) {
    this.rootView = rootView;
    this.mDistance = mDistance;
    this.mDuration = mDuration;
    this.mIncidents = mIncidents;
    this.mLastLocation = mLastLocation;
    this.mLayoutClick = mLayoutClick;
    this.mStartDateTime = mStartDateTime;
    this.mStartLocation = mStartLocation;
    this.mTruckNum = mTruckNum;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripListViewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripListViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here and attachment is done by hand
    // below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.trip_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mDuration;
      TextView mDuration = ViewBindings.findChildViewById(rootView, id);
      if (mDuration == null) {
        break missingId;
      }

      id = R.id.mIncidents;
      TextView mIncidents = ViewBindings.findChildViewById(rootView, id);
      if (mIncidents == null) {
        break missingId;
      }

      id = R.id.mLastLocation;
      TextView mLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLastLocation == null) {
        break missingId;
      }

      MaterialCardView mLayoutClick = (MaterialCardView) rootView;

      id = R.id.mStartDateTime;
      TextView mStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (mStartDateTime == null) {
        break missingId;
      }

      id = R.id.mStartLocation;
      TextView mStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (mStartLocation == null) {
        break missingId;
      }

      id = R.id.mTruckNum;
      TextView mTruckNum = ViewBindings.findChildViewById(rootView, id);
      if (mTruckNum == null) {
        break missingId;
      }

      id = R.id.upload_status;
      ImageView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      return new TripListViewBinding((MaterialCardView) rootView, mDistance, mDuration,
          mIncidents, mLastLocation, mLayoutClick, mStartDateTime, mStartLocation, mTruckNum,
          uploadStatus);
    }
    // Turns the missing ID into its resource name, so a layout lacking mDuration produces a
    // message carrying that ID's full resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
