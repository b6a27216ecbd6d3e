/*
 * Binds the start_location layout, whose root is a LinearLayout, to final fields for eight child
 * views found by id. inflate builds the view tree and passes it to bind. bind looks the children
 * up in a fixed order and creates the binding only when all of them exist, so a layout lacking any
 * of them fails at bind time rather than later, when a field is used.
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

public final class StartLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView facilityNameStart;

  @NonNull
  public final TextView itemStart;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView startAddressEdit;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final LinearLayout verticleBarsLayout;

  @NonNull
  public final LinearLayout veticleBarText;

  private StartLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView facilityNameStart, @NonNull TextView itemStart,
      @NonNull ImageView locationIcon, @NonNull ImageView startAddressEdit,
      @NonNull TextView startLocation, @NonNull TextView timeStart,
      @NonNull LinearLayout verticleBarsLayout, @NonNull LinearLayout veticleBarText) {
    this.rootView = rootView;
    this.facilityNameStart = facilityNameStart;
    this.itemStart = itemStart;
    this.locationIcon = locationIcon;
    this.startAddressEdit = startAddressEdit;
    this.startLocation = startLocation;
    this.timeStart = timeStart;
    this.verticleBarsLayout = verticleBarsLayout;
    this.veticleBarText = veticleBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root its layout params; attaching happens afterwards, and
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.start_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLocationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first view that was
    // not found.
    int id;
    // The labeled block is one exit for every failed lookup: each of the eight null checks breaks
    // out to the single throw below.
    missingId: {
      id = R.id.facilityName_start;
      // findChildViewById searches the views under rootView for the id; a view that exists but has
      // another type fails with ClassCastException on this assignment instead of yielding null.
      TextView facilityNameStart = ViewBindings.findChildViewById(rootView, id);
      if (facilityNameStart == null) {
        break missingId;
      }

      id = R.id.item_start;
      TextView itemStart = ViewBindings.findChildViewById(rootView, id);
      if (itemStart == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.start_address_edit;
      ImageView startAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (startAddressEdit == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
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

      // The root itself is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException even when every child is found.
      return new StartLocationBinding((LinearLayout) rootView, facilityNameStart, itemStart,
          locationIcon, startAddressEdit, startLocation, timeStart, verticleBarsLayout,
          veticleBarText);
    }
    // Reached only through a break. The resource name has the form package:id/entry, for example
    // com.tornedex.dispatcher:id/time_start.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if item_start is absent, id still holds R.id.item_start, the message ends with that
    // name, and the lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
