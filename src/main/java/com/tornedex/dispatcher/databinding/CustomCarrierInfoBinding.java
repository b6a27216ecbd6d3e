/*
 * Holds typed references to the views of the carrier-info layout, found by looking up each child
 * by id. The inflate overloads create the layout detached, add it to the parent if asked, and then
 * hand the root to bind. bind checks the views in a fixed order and either builds the holder or
 * throws an exception naming the first id it cannot find. The fields are final, so an instance
 * never changes after bind returns.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class CustomCarrierInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carrierDriver;

  @NonNull
  public final TextView carrierTrailer;

  @NonNull
  public final LinearLayout carrierTrailerNo;

  @NonNull
  public final TextView carrierTruck;

  @NonNull
  public final LinearLayout carrierTruckNo;

  @NonNull
  public final LinearLayout itemCancel;

  private CustomCarrierInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carrierDriver, @NonNull TextView carrierTrailer,
      @NonNull LinearLayout carrierTrailerNo, @NonNull TextView carrierTruck,
      @NonNull LinearLayout carrierTruckNo, @NonNull LinearLayout itemCancel) {
    this.rootView = rootView;
    this.carrierDriver = carrierDriver;
    this.carrierTrailer = carrierTrailer;
    this.carrierTrailerNo = carrierTrailerNo;
    this.carrierTruck = carrierTruck;
    this.carrierTruckNo = carrierTruckNo;
    this.itemCancel = itemCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCarrierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view, and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCarrierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view; attaching is done by hand.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_carrier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCarrierInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id still
    // holding the failing id. For example, if carrier_truck is absent, id equals
    // R.id.carrier_truck at the break, and the views already found are discarded.
    missingId: {
      id = R.id.carrier_driver;
      TextView carrierDriver = ViewBindings.findChildViewById(rootView, id);
      if (carrierDriver == null) {
        break missingId;
      }

      id = R.id.carrier_trailer;
      TextView carrierTrailer = ViewBindings.findChildViewById(rootView, id);
      if (carrierTrailer == null) {
        break missingId;
      }

      id = R.id.carrier_trailerNo;
      LinearLayout carrierTrailerNo = ViewBindings.findChildViewById(rootView, id);
      if (carrierTrailerNo == null) {
        break missingId;
      }

      id = R.id.carrier_truck;
      TextView carrierTruck = ViewBindings.findChildViewById(rootView, id);
      if (carrierTruck == null) {
        break missingId;
      }

      id = R.id.carrier_truckNo;
      LinearLayout carrierTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (carrierTruckNo == null) {
        break missingId;
      }

      id = R.id.item_cancel;
      LinearLayout itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new CustomCarrierInfoBinding((LinearLayout) rootView, carrierDriver, carrierTrailer,
          carrierTrailerNo, carrierTruck, carrierTruckNo, itemCancel);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
