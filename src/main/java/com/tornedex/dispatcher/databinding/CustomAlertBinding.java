/*
 * Holds typed references to the root LinearLayout of the custom_alert layout and its three
 * children: a message TextView and two CardViews. Callers either inflate the layout through an
 * inflate overload or pass an existing view to bind. Both paths end in bind, which looks up each
 * child by id before building the holder.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class CustomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView alertCancel;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final CardView alertOk;

  private CustomAlertBinding(@NonNull LinearLayout rootView, @NonNull CardView alertCancel,
      @NonNull TextView alertMessage, @NonNull CardView alertOk) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertMessage = alertMessage;
    this.alertOk = alertOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching happens here through addView and only when
    // asked. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The checks run in the order cancel, message, ok. The first absent view ends the block, so
    // only that one is named even if several are missing.
    missingId: {
      id = R.id.alert_cancel;
      CardView alertCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_ok;
      CardView alertOk = ViewBindings.findChildViewById(rootView, id);
      if (alertOk == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the LinearLayout at the root of custom_alert. Any
      // other root type throws ClassCastException.
      return new CustomAlertBinding((LinearLayout) rootView, alertCancel, alertMessage, alertOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
