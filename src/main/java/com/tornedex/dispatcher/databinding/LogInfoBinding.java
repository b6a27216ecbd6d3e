/*
 * View binding for the log_info layout: a LinearLayout root with four text views for accepted
 * date, name, reason and status. inflate creates the tree and calls bind, which finds each child
 * by id. bind either returns a binding holding all four views or throws naming the first one
 * missing.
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

public final class LogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAcceptedDate;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemStatus;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private LogInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAcceptedDate,
      @NonNull TextView itemName, @NonNull TextView itemReason, @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemAcceptedDate = itemAcceptedDate;
    this.itemName = itemName;
    this.itemReason = itemReason;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout parameters apply.
    // The view is added by hand afterwards, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.log_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Checked in the order accepted date, name, reason, status; the first null stops the search.
    missingId: {
      id = R.id.item_acceptedDate;
      TextView itemAcceptedDate = ViewBindings.findChildViewById(rootView, id);
      if (itemAcceptedDate == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new LogInfoBinding((LinearLayout) rootView, itemAcceptedDate, itemName, itemReason,
          itemStatus);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
