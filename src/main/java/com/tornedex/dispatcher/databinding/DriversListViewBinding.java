/*
 * Binds the card row of the drivers list. inflate creates the view from
 * R.layout.drivers_list_view, and bind resolves the image, name, online-status and unread-count
 * views into final fields. bind checks the children one by one in order and throws
 * NullPointerException naming the first absent id, so any binding it returns has every field set.
 * The root card is reused as mLayoutClick instead of being looked up.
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

public final class DriversListViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverOnlineStatus;

  @NonNull
  public final MaterialCardView mLayoutClick;

  @NonNull
  public final TextView unReadMsgCount;

  /**
   * Private, so the only route to an instance is bind, after all four child lookups have
   * succeeded.
   */
  private DriversListViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView driverImg,
      @NonNull TextView driverName, @NonNull TextView driverOnlineStatus,
      @NonNull MaterialCardView mLayoutClick, @NonNull TextView unReadMsgCount) {
    this.rootView = rootView;
    this.driverImg = driverImg;
    this.driverName = driverName;
    this.driverOnlineStatus = driverOnlineStatus;
    this.mLayoutClick = mLayoutClick;
    this.unReadMsgCount = unReadMsgCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriversListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriversListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; the view is added to it afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.drivers_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriversListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.driver_img;
      ImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverOnline_status;
      TextView driverOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (driverOnlineStatus == null) {
        break missingId;
      }

      // Same object as the root. A root of another type fails here with ClassCastException before
      // the last lookup runs.
      MaterialCardView mLayoutClick = (MaterialCardView) rootView;

      id = R.id.unReadMsg_count;
      TextView unReadMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (unReadMsgCount == null) {
        break missingId;
      }

      return new DriversListViewBinding((MaterialCardView) rootView, driverImg, driverName,
          driverOnlineStatus, mLayoutClick, unReadMsgCount);
    }
    // If unReadMsg_count is absent, the three earlier lookups succeed and id holds
    // R.id.unReadMsg_count when the break fires. getResourceName then turns it into the
    // package:id/unReadMsg_count form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
