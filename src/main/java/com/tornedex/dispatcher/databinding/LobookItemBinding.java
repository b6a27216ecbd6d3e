/*
 * View binding for a list item card. It holds the MaterialCardView root plus five text views, two
 * image views and a CircleView from the lobook_item layout. inflate builds the tree and passes it
 * to bind, which resolves each child by id in a fixed order. The binding is created only when all
 * eight children are found; otherwise bind throws naming the first one missing.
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

import com.github.pavlospt.CircleView;
import com.google.android.material.card.MaterialCardView;
import com.tornedex.dispatcher.R;

public final class LobookItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView assigntocodriver;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView odoImg;

  @NonNull
  public final TextView odoMeter;

  @NonNull
  public final CircleView state;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LobookItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView assigntocodriver, @NonNull TextView date, @NonNull TextView dateTime,
      @NonNull ImageView locIcon, @NonNull TextView location, @NonNull ImageView odoImg,
      @NonNull TextView odoMeter, @NonNull CircleView state) {
    this.rootView = rootView;
    this.assigntocodriver = assigntocodriver;
    this.date = date;
    this.dateTime = dateTime;
    this.locIcon = locIcon;
    this.location = location;
    this.odoImg = odoImg;
    this.odoMeter = odoMeter;
    this.state = state;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LobookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; the view is added by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lobook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobookItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in the listed order, so when several ids are missing only the first one is
    // reported, starting with assigntocodriver.
    missingId: {
      id = R.id.assigntocodriver;
      TextView assigntocodriver = ViewBindings.findChildViewById(rootView, id);
      if (assigntocodriver == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.loc_icon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.odoImg;
      ImageView odoImg = ViewBindings.findChildViewById(rootView, id);
      if (odoImg == null) {
        break missingId;
      }

      id = R.id.odo_meter;
      TextView odoMeter = ViewBindings.findChildViewById(rootView, id);
      if (odoMeter == null) {
        break missingId;
      }

      id = R.id.state;
      // findChildViewById is generic, so the CircleView type comes from this assignment. A view
      // with this id of another class fails here with ClassCastException.
      CircleView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new LobookItemBinding((MaterialCardView) rootView, assigntocodriver, date, dateTime,
          locIcon, location, odoImg, odoMeter, state);
    }
    // Converts the failing numeric id back to its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
