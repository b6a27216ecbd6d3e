/*
 * Binds the end-location layout: a LinearLayout holding an edit icon, a location icon, four
 * TextViews and two inner LinearLayouts, exposed as typed final fields. inflate creates the view
 * from R.layout.end_location and passes it to bind. bind resolves the eight children by id in a
 * fixed order. The first absent child aborts with a NullPointerException naming its resource, so a
 * returned binding has no null field.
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

public final class EndLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endAddressEdit;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final TextView facilityNameEnd;

  @NonNull
  public final TextView itemEnd;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView timeEnd;

  /**
   * An inner LinearLayout child, distinct from rootView, found by id like the other fields.
   */
  @NonNull
  public final LinearLayout verticleBarsLayout;

  @NonNull
  public final LinearLayout veticleBarText;

  /**
   * Private; bind is the only caller, and it calls this only after all eight lookups returned
   * non-null.
   */
  private EndLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView endAddressEdit,
      @NonNull TextView endLocation, @NonNull TextView facilityNameEnd, @NonNull TextView itemEnd,
      @NonNull ImageView locationIcon, @NonNull TextView timeEnd,
      @NonNull LinearLayout verticleBarsLayout, @NonNull LinearLayout veticleBarText) {
    this.rootView = rootView;
    this.endAddressEdit = endAddressEdit;
    this.endLocation = endLocation;
    this.facilityNameEnd = facilityNameEnd;
    this.itemEnd = itemEnd;
    this.locationIcon = locationIcon;
    this.timeEnd = timeEnd;
    this.verticleBarsLayout = verticleBarsLayout;
    this.veticleBarText = veticleBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflated root comes back and parent only
    // shapes its LayoutParams. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.end_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    // Any lookup that returns null breaks to the error path immediately, so later children are not
    // checked. A layout missing both time_end and veticle_bar_text reports only time_end.
    missingId: {
      id = R.id.end_address_edit;
      ImageView endAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (endAddressEdit == null) {
        break missingId;
      }

      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.facilityName_end;
      TextView facilityNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (facilityNameEnd == null) {
        break missingId;
      }

      id = R.id.item_end;
      TextView itemEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.verticle_bars_layout;
      LinearLayout verticleBarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticleBarsLayout == null) {
        break missingId;
      }

      id = R.id.veticle_bar_text;
      LinearLayout veticleBarText = ViewBindings.findChildViewById(rootView, id);
      if (veticleBarText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new EndLocationBinding((LinearLayout) rootView, endAddressEdit, endLocation,
          facilityNameEnd, itemEnd, locationIcon, timeEnd, verticleBarsLayout, veticleBarText);
    }
    // Turns the numeric id into its full resource name, so the exception names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
