/*
 * Declares the data-binding holder for the custom_assign layout: one public final field per view
 * with an id, plus incAddRelay, the binding of the add_relay_items layout included inside it. The
 * class is abstract, and its constructor only stores the views it is handed.
 * CustomAssignBindingImpl maps the inflated layout and supplies those views. The overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. Those overloads are the only ones here that call the library to inflate or bind
 * R.layout.custom_assign.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;

public abstract class CustomAssignBinding extends ViewDataBinding {
  /**
   * Binding of the included add_relay_items layout rather than a view. Its own fields reach the
   * views inside that include, and the subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final AddRelayItemsBinding incAddRelay;

  @NonNull
  public final EditText addRelayLoadType;

  @NonNull
  public final EditText addRelayNotes;

  @NonNull
  public final EditText addRelayStatus;

  @NonNull
  public final ImageView driver1LineAmt;

  @NonNull
  public final ImageView driver2LineAmt;

  @NonNull
  public final EditText edtDriverViewedOn;

  @NonNull
  public final ImageView endAddEdit;

  @NonNull
  public final EditText endingAddress;

  /**
   * Each DelayAutoCompleteTextView field sits beside a ProgressBar field, here
   * filterTrailerLoadingIndicator. This class only holds the pair and does not link them.
   */
  @NonNull
  public final DelayAutoCompleteTextView filterTrailer;

  @NonNull
  public final ProgressBar filterTrailerLoadingIndicator;

  @NonNull
  public final DelayAutoCompleteTextView filterTruck;

  @NonNull
  public final ProgressBar filterTruckLoadingIndicatorAssign;

  @NonNull
  public final ImageView imgAddOwnerRateDetail;

  @NonNull
  public final ImageView imgCalcTotalMiles;

  @NonNull
  public final ImageView imgFirstDriverDetails;

  @NonNull
  public final ImageView imgSecDriverDetails;

  @NonNull
  public final EditText itemAmount;

  @NonNull
  public final DelayAutoCompleteTextView itemFirstDriver;

  @NonNull
  public final ProgressBar itemFirstDriverLoadingIndicatorAssign;

  @NonNull
  public final EditText itemOutSideTrailer;

  @NonNull
  public final EditText itemOwnerOpTotal;

  @NonNull
  public final DelayAutoCompleteTextView itemSecDriver;

  @NonNull
  public final ProgressBar itemSecDriverLoadingIndicatorAssign;

  @NonNull
  public final LinearLayout layoutRecentStartAdd;

  @NonNull
  public final LinearLayout llDriverViewedOn;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final LinearLayout llTotalMiles;

  /**
   * Filled from slot 3 of the mapped bindings, so it is a child of the layout, not its root.
   */
  @NonNull
  public final LinearLayout llWholeAssign;

  @NonNull
  public final LinearLayout lylAddRelayLoadAndStatus;

  @NonNull
  public final LinearLayout lylAddRelayNotes;

  /**
   * Despite its name, this holds the root view of the layout: the subclass fills it from slot 0 of
   * the mapped bindings and clears its tag.
   */
  @NonNull
  public final LinearLayout lylOwner;

  @NonNull
  public final LinearLayout lylTrailerDelivery;

  @NonNull
  public final LinearLayout ownLineAmount;

  @NonNull
  public final EditText ownerOpFlatLineAmt;

  @NonNull
  public final LinearLayout recentLoad;

  @NonNull
  public final RelativeLayout rlTrailerAddress;

  @NonNull
  public final ImageView startAddEdit;

  @NonNull
  public final EditText startingAddress;

  @NonNull
  public final EditText totalMiles;

  @NonNull
  public final ImageView trailerAddEdit;

  @NonNull
  public final EditText trailerAddress;

  @NonNull
  public final CheckBox trailerDelivery;

  @NonNull
  public final TextView tvDriverHeader;

  @NonNull
  public final TextView tvEndingAddress;

  @NonNull
  public final TextView tvTrailerAddress;

  @NonNull
  public final TextView tvTruckHeader;

  @NonNull
  public final ImageView updateFlatLine;

  /**
   * _localFieldCount sizes the base class's set of observed fields, and the subclass passes 1 for
   * the included binding. The remaining parameters run in alphabetical order of name. Each is
   * stored into the same-named field without checks, so the subclass's casts must match this list
   * one for one.
   */
  protected CustomAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addRelayLoadType, EditText addRelayNotes,
      EditText addRelayStatus, ImageView driver1LineAmt, ImageView driver2LineAmt,
      EditText edtDriverViewedOn, ImageView endAddEdit, EditText endingAddress,
      DelayAutoCompleteTextView filterTrailer, ProgressBar filterTrailerLoadingIndicator,
      DelayAutoCompleteTextView filterTruck, ProgressBar filterTruckLoadingIndicatorAssign,
      ImageView imgAddOwnerRateDetail, ImageView imgCalcTotalMiles,
      ImageView imgFirstDriverDetails, ImageView imgSecDriverDetails,
      AddRelayItemsBinding incAddRelay, EditText itemAmount,
      DelayAutoCompleteTextView itemFirstDriver, ProgressBar itemFirstDriverLoadingIndicatorAssign,
      EditText itemOutSideTrailer, EditText itemOwnerOpTotal,
      DelayAutoCompleteTextView itemSecDriver, ProgressBar itemSecDriverLoadingIndicatorAssign,
      LinearLayout layoutRecentStartAdd, LinearLayout llDriverViewedOn, LinearLayout llEndAddress,
      LinearLayout llStartAddress, LinearLayout llTotalMiles, LinearLayout llWholeAssign,
      LinearLayout lylAddRelayLoadAndStatus, LinearLayout lylAddRelayNotes, LinearLayout lylOwner,
      LinearLayout lylTrailerDelivery, LinearLayout ownLineAmount, EditText ownerOpFlatLineAmt,
      LinearLayout recentLoad, RelativeLayout rlTrailerAddress, ImageView startAddEdit,
      EditText startingAddress, EditText totalMiles, ImageView trailerAddEdit,
      EditText trailerAddress, CheckBox trailerDelivery, TextView tvDriverHeader,
      TextView tvEndingAddress, TextView tvTrailerAddress, TextView tvTruckHeader,
      ImageView updateFlatLine) {
    // Fields are assigned only after super returns, so they are still null while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.incAddRelay = incAddRelay;
    this.addRelayLoadType = addRelayLoadType;
    this.addRelayNotes = addRelayNotes;
    this.addRelayStatus = addRelayStatus;
    this.driver1LineAmt = driver1LineAmt;
    this.driver2LineAmt = driver2LineAmt;
    this.edtDriverViewedOn = edtDriverViewedOn;
    this.endAddEdit = endAddEdit;
    this.endingAddress = endingAddress;
    this.filterTrailer = filterTrailer;
    this.filterTrailerLoadingIndicator = filterTrailerLoadingIndicator;
    this.filterTruck = filterTruck;
    this.filterTruckLoadingIndicatorAssign = filterTruckLoadingIndicatorAssign;
    this.imgAddOwnerRateDetail = imgAddOwnerRateDetail;
    this.imgCalcTotalMiles = imgCalcTotalMiles;
    this.imgFirstDriverDetails = imgFirstDriverDetails;
    this.imgSecDriverDetails = imgSecDriverDetails;
    this.itemAmount = itemAmount;
    this.itemFirstDriver = itemFirstDriver;
    this.itemFirstDriverLoadingIndicatorAssign = itemFirstDriverLoadingIndicatorAssign;
    this.itemOutSideTrailer = itemOutSideTrailer;
    this.itemOwnerOpTotal = itemOwnerOpTotal;
    this.itemSecDriver = itemSecDriver;
    this.itemSecDriverLoadingIndicatorAssign = itemSecDriverLoadingIndicatorAssign;
    this.layoutRecentStartAdd = layoutRecentStartAdd;
    this.llDriverViewedOn = llDriverViewedOn;
    this.llEndAddress = llEndAddress;
    this.llStartAddress = llStartAddress;
    this.llTotalMiles = llTotalMiles;
    this.llWholeAssign = llWholeAssign;
    this.lylAddRelayLoadAndStatus = lylAddRelayLoadAndStatus;
    this.lylAddRelayNotes = lylAddRelayNotes;
    this.lylOwner = lylOwner;
    this.lylTrailerDelivery = lylTrailerDelivery;
    this.ownLineAmount = ownLineAmount;
    this.ownerOpFlatLineAmt = ownerOpFlatLineAmt;
    this.recentLoad = recentLoad;
    this.rlTrailerAddress = rlTrailerAddress;
    this.startAddEdit = startAddEdit;
    this.startingAddress = startingAddress;
    this.totalMiles = totalMiles;
    this.trailerAddEdit = trailerAddEdit;
    this.trailerAddress = trailerAddress;
    this.trailerDelivery = trailerDelivery;
    this.tvDriverHeader = tvDriverHeader;
    this.tvEndingAddress = tvEndingAddress;
    this.tvTrailerAddress = tvTrailerAddress;
    this.tvTruckHeader = tvTruckHeader;
    this.updateFlatLine = updateFlatLine;
  }

  @NonNull
  public static CustomAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the component overload keeps a single place that calls the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.custom_assign under root and attaches the result only when
    // attachToRoot is true. It then returns the binding the library creates for that layout, cast
    // to this type.
    return ViewDataBinding.<CustomAssignBinding>inflateInternal(inflater, R.layout.custom_assign, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view has no parent, so the caller must add the returned root
    // view somewhere itself.
    return ViewDataBinding.<CustomAssignBinding>inflateInternal(inflater, R.layout.custom_assign, null, false, component);
  }

  public static CustomAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAssignBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this layout's id, then
    // casts the result. The cast relies on the id naming custom_assign, whose binding is a
    // CustomAssignBinding.
    return (CustomAssignBinding)bind(component, view, R.layout.custom_assign);
  }
}
