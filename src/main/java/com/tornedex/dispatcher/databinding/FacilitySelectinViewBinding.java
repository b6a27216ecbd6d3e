/*
 * Binds the facility-selection layout, a LinearLayout holding the app's DelayAutoCompleteTextView
 * and a ProgressBar, to typed fields. inflate creates the view from
 * R.layout.facility_selectin_view and passes it to bind. bind finds both children by id and throws
 * NullPointerException naming the first one that is absent, so a returned binding always holds
 * both views.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;

public final class FacilitySelectinViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind is unchecked, so a view with this id of another type fails with
   * ClassCastException at the assignment there.
   */
  @NonNull
  public final DelayAutoCompleteTextView itemFacility;

  @NonNull
  public final ProgressBar itemFacilityLoadingIndicator;

  private FacilitySelectinViewBinding(@NonNull LinearLayout rootView,
      @NonNull DelayAutoCompleteTextView itemFacility,
      @NonNull ProgressBar itemFacilityLoadingIndicator) {
    this.rootView = rootView;
    this.itemFacility = itemFacility;
    this.itemFacilityLoadingIndicator = itemFacilityLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitySelectinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitySelectinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.facility_selectin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitySelectinViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    // The text field is looked up before the progress bar, so if both are absent the message names
    // item_facility.
    missingId: {
      id = R.id.item_facility;
      DelayAutoCompleteTextView itemFacility = ViewBindings.findChildViewById(rootView, id);
      if (itemFacility == null) {
        break missingId;
      }

      id = R.id.item_facility_loading_indicator;
      ProgressBar itemFacilityLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemFacilityLoadingIndicator == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise this cast throws.
      return new FacilitySelectinViewBinding((LinearLayout) rootView, itemFacility,
          itemFacilityLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
