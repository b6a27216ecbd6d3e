/*
 * Wraps the recent-address row layout with plain view binding, not data binding. bind checks each
 * of eleven required child views by id, and only when all are found does it build the object from
 * the root RelativeLayout and those views. The inflate methods create the layout and then call
 * bind, so inflation and binding share one validation path. The first missing view stops the
 * lookup and becomes a NullPointerException naming that view's resource. The object itself holds
 * only final references, with no state or update cycle.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class CustomRecentAddressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recentFromCityState;

  @NonNull
  public final TextView recentFromDate;

  @NonNull
  public final ImageView recentFromImg;

  @NonNull
  public final TextView recentFromaddress;

  @NonNull
  public final TextView recentToCity;

  @NonNull
  public final TextView recentToDate;

  @NonNull
  public final ImageView recentToImg;

  @NonNull
  public final TextView recentToState;

  @NonNull
  public final TextView recentTrailer;

  @NonNull
  public final TextView recentTruckNo;

  @NonNull
  public final CheckBox selectedLoad;

  /**
   * Private, so instances come only from bind, which has found every argument before calling it.
   */
  private CustomRecentAddressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recentFromCityState, @NonNull TextView recentFromDate,
      @NonNull ImageView recentFromImg, @NonNull TextView recentFromaddress,
      @NonNull TextView recentToCity, @NonNull TextView recentToDate, @NonNull ImageView recentToImg,
      @NonNull TextView recentToState, @NonNull TextView recentTrailer,
      @NonNull TextView recentTruckNo, @NonNull CheckBox selectedLoad) {
    this.rootView = rootView;
    this.recentFromCityState = recentFromCityState;
    this.recentFromDate = recentFromDate;
    this.recentFromImg = recentFromImg;
    this.recentFromaddress = recentFromaddress;
    this.recentToCity = recentToCity;
    this.recentToDate = recentToDate;
    this.recentToImg = recentToImg;
    this.recentToState = recentToState;
    this.recentTrailer = recentTrailer;
    this.recentTruckNo = recentTruckNo;
    this.selectedLoad = selectedLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecentAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecentAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so it can still take the parent's layout params, and
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.custom_recent_address_view, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecentAddressViewBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      id = R.id.recent_fromCityState;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when the id is absent.
      TextView recentFromCityState = ViewBindings.findChildViewById(rootView, id);
      if (recentFromCityState == null) {
        break missingId;
      }

      id = R.id.recent_fromDate;
      TextView recentFromDate = ViewBindings.findChildViewById(rootView, id);
      if (recentFromDate == null) {
        break missingId;
      }

      id = R.id.recentFromImg;
      ImageView recentFromImg = ViewBindings.findChildViewById(rootView, id);
      if (recentFromImg == null) {
        break missingId;
      }

      id = R.id.recent_fromaddress;
      TextView recentFromaddress = ViewBindings.findChildViewById(rootView, id);
      if (recentFromaddress == null) {
        break missingId;
      }

      id = R.id.recent_toCity;
      TextView recentToCity = ViewBindings.findChildViewById(rootView, id);
      if (recentToCity == null) {
        break missingId;
      }

      id = R.id.recent_toDate;
      TextView recentToDate = ViewBindings.findChildViewById(rootView, id);
      if (recentToDate == null) {
        break missingId;
      }

      id = R.id.recentToImg;
      ImageView recentToImg = ViewBindings.findChildViewById(rootView, id);
      if (recentToImg == null) {
        break missingId;
      }

      id = R.id.recent_toState;
      TextView recentToState = ViewBindings.findChildViewById(rootView, id);
      if (recentToState == null) {
        break missingId;
      }

      id = R.id.recent_trailer;
      TextView recentTrailer = ViewBindings.findChildViewById(rootView, id);
      if (recentTrailer == null) {
        break missingId;
      }

      id = R.id.recent_truckNo;
      TextView recentTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (recentTruckNo == null) {
        break missingId;
      }

      id = R.id.selected_load;
      CheckBox selectedLoad = ViewBindings.findChildViewById(rootView, id);
      if (selectedLoad == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CustomRecentAddressViewBinding((RelativeLayout) rootView, recentFromCityState,
          recentFromDate, recentFromImg, recentFromaddress, recentToCity, recentToDate, recentToImg,
          recentToState, recentTrailer, recentTruckNo, selectedLoad);
    }
    // Example: if recent_toCity is absent, the four earlier lookups succeed and id is
    // R.id.recent_toCity. The message then ends with that id's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
