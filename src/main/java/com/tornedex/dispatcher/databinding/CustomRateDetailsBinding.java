/*
 * Declares the typed handle for the rate-details layout: twenty-six public views of image, text,
 * edit, spinner, table, linear and card types, each stored once by the protected constructor. The
 * static inflate overloads create the layout, and bind wraps a view that already holds it. The
 * forms without a component pass the library's default component to their deprecated twins. The
 * concrete subclass supplies every field from the array it maps and uses the CardView
 * rateDetailsWhole as the root.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public abstract class CustomRateDetailsBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor, so callers reach the same view object for
   * the binding's whole life.
   */
  @NonNull
  public final ImageView addDescription;

  @NonNull
  public final LinearLayout addRateDetailsWhole;

  @NonNull
  public final TextView btnAddRateDetails;

  @NonNull
  public final TextView btnCancelRateDetails;

  @NonNull
  public final ImageView editDescription;

  @NonNull
  public final LinearLayout itemAdd;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final EditText itemNotes;

  @NonNull
  public final EditText itemPer;

  @NonNull
  public final EditText itemType;

  @NonNull
  public final EditText itemUnits;

  @NonNull
  public final EditText itemValue;

  @NonNull
  public final LinearLayout layoutLineItemDetails;

  @NonNull
  public final LinearLayout llRatePer;

  @NonNull
  public final LinearLayout llRateType;

  @NonNull
  public final LinearLayout llWholeRates;

  @NonNull
  public final LinearLayout paidLayout;

  @NonNull
  public final EditText rateDetailItemAmount;

  /**
   * rateDetailsWhole is the layout's root: the subclass passes slot 0 into it, which is where
   * mapBindings stores the root.
   */
  @NonNull
  public final CardView rateDetailsWhole;

  @NonNull
  public final TextView rateHeader;

  @NonNull
  public final Spinner spnDescription;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final LinearLayout tableLayoutRateDetails;

  @NonNull
  public final TextView tvTypeHeader;

  @NonNull
  public final TextView tvValueHeader;

  @NonNull
  public final ImageView updateOwnerFlatLineAmt;

  /**
   * Parameter order is the contract with the subclass, which passes its array slots by position.
   * Reordering or inserting a parameter here would shift views into the wrong fields or fail a
   * cast.
   */
  protected CustomRateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDescription, LinearLayout addRateDetailsWhole, TextView btnAddRateDetails,
      TextView btnCancelRateDetails, ImageView editDescription, LinearLayout itemAdd,
      ImageView itemClose, EditText itemNotes, EditText itemPer, EditText itemType,
      EditText itemUnits, EditText itemValue, LinearLayout layoutLineItemDetails,
      LinearLayout llRatePer, LinearLayout llRateType, LinearLayout llWholeRates,
      LinearLayout paidLayout, EditText rateDetailItemAmount, CardView rateDetailsWhole,
      TextView rateHeader, Spinner spnDescription, TableLayout tableLayout,
      LinearLayout tableLayoutRateDetails, TextView tvTypeHeader, TextView tvValueHeader,
      ImageView updateOwnerFlatLineAmt) {
    // _localFieldCount sizes the parent's tracking of observable fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDescription = addDescription;
    this.addRateDetailsWhole = addRateDetailsWhole;
    this.btnAddRateDetails = btnAddRateDetails;
    this.btnCancelRateDetails = btnCancelRateDetails;
    this.editDescription = editDescription;
    this.itemAdd = itemAdd;
    this.itemClose = itemClose;
    this.itemNotes = itemNotes;
    this.itemPer = itemPer;
    this.itemType = itemType;
    this.itemUnits = itemUnits;
    this.itemValue = itemValue;
    this.layoutLineItemDetails = layoutLineItemDetails;
    this.llRatePer = llRatePer;
    this.llRateType = llRateType;
    this.llWholeRates = llWholeRates;
    this.paidLayout = paidLayout;
    this.rateDetailItemAmount = rateDetailItemAmount;
    this.rateDetailsWhole = rateDetailsWhole;
    this.rateHeader = rateHeader;
    this.spnDescription = spnDescription;
    this.tableLayout = tableLayout;
    this.tableLayoutRateDetails = tableLayoutRateDetails;
    this.tvTypeHeader = tvTypeHeader;
    this.tvValueHeader = tvValueHeader;
    this.updateOwnerFlatLineAmt = updateOwnerFlatLineAmt;
  }

  @NonNull
  public static CustomRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root keeps only the params written in its own XML and is returned
    // unattached.
    return ViewDataBinding.<CustomRateDetailsBinding>inflateInternal(inflater, R.layout.custom_rate_details, null, false, component);
  }

  @NonNull
  public static CustomRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root take its layout params from that
    // container while the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRateDetailsBinding>inflateInternal(inflater, R.layout.custom_rate_details, root, attachToRoot, component);
  }

  public static CustomRateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view, or creates one for custom_rate_details, and narrows
    // it to this type.
    return (CustomRateDetailsBinding)bind(component, view, R.layout.custom_rate_details);
  }
}
