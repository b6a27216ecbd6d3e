/*
 * Binds the edit-description layout, a LinearLayout holding two EditText inputs and two CardView
 * items, to typed fields. inflate builds the view from R.layout.edit_description and delegates to
 * bind, which finds each child by id in order. The first child that is not found ends the lookup
 * with a NullPointerException carrying that child's resource name, so a binding is never returned
 * part-filled.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class EditDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemCancel;

  @NonNull
  public final EditText itemDescription;

  @NonNull
  public final EditText itemName;

  @NonNull
  public final CardView itemOk;

  /**
   * Private; bind calls it only once all four children have been found.
   */
  private EditDescriptionBinding(@NonNull LinearLayout rootView, @NonNull CardView itemCancel,
      @NonNull EditText itemDescription, @NonNull EditText itemName, @NonNull CardView itemOk) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.itemOk = itemOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is always the LinearLayout; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    // Lookups run in the order cancel, description, name, ok, and the error names whichever of
    // these is missing first.
    missingId: {
      id = R.id.item_cancel;
      CardView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.item_description;
      EditText itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_name;
      EditText itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_ok;
      CardView itemOk = ViewBindings.findChildViewById(rootView, id);
      if (itemOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new EditDescriptionBinding((LinearLayout) rootView, itemCancel, itemDescription,
          itemName, itemOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
