/*
 * Gives typed access to the item_log_status card and its two text views without data binding.
 * inflate creates the view tree and hands it to bind, which looks each required child up by id
 * among the root's descendants and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

/**
 * View binding for the item_log_status card (a duty status and its time) that
 * alert_driver_drive_details includes four times; the root card is cvWhole.
 */
public final class ItemLogStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvWhole;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemLogStatusBinding(@NonNull CardView rootView, @NonNull CardView cvWhole,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvWhole = cvWhole;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false still gives the card layout params from parent,
    // and addView attaches it afterwards; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_log_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root itself is the card, so rootView and cvWhole are the same object; a root of any
      // other type throws ClassCastException here.
      CardView cvWhole = (CardView) rootView;

      // id is set before each lookup so that a break leaves it naming the missing view; tv_status
      // is checked first, so if both are absent only tv_status is reported.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLogStatusBinding((CardView) rootView, cvWhole, tvStatus, tvTime);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name,
    // for example one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
