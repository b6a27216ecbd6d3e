/*
 * Declares the typed holder for the load details layout, which is a different layout from
 * activity_load_detail. It exposes forty views as final fields (rate detail inputs, item fields,
 * action buttons, status texts, a list and a scroll container) plus one bindable
 * LoadDetailsViewModel. A subclass supplies setLoadDetail, and getLoadDetail returns the stored
 * model. Every inflate and bind overload funnels into inflateInternal or bind with
 * R.layout.activity_load_details, using the default component unless one is given.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel;

public abstract class ActivityLoadDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once by the constructor, so a binding never
   * swaps views. A reference is valid only for the layout instance this binding was created from.
   */
  @NonNull
  public final RelativeLayout adLegs;

  @NonNull
  public final ImageView addDescription;

  @NonNull
  public final ImageView addRateDetails;

  @NonNull
  public final LinearLayout addRateDetailsWhole;

  @NonNull
  public final TextView btnAddRateDetails;

  @NonNull
  public final TextView btnCancelRateDetails;

  @NonNull
  public final LinearLayout buttonAssign;

  @NonNull
  public final LinearLayout buttonDispatch;

  @NonNull
  public final LinearLayout buttonTrips;

  @NonNull
  public final ImageView custCall;

  @NonNull
  public final ImageView editDescription;

  @NonNull
  public final LinearLayout itemAdd;

  @NonNull
  public final EditText itemAmount;

  @NonNull
  public final ImageView itemClose;

  /**
   * Typed as the app's DelayAutoCompleteTextView rather than a plain text view, so callers get
   * that class's methods without casting.
   */
  @NonNull
  public final DelayAutoCompleteTextView itemCustomer;

  @NonNull
  public final ProgressBar itemCustomerLoadingIndicator;

  @NonNull
  public final EditText itemFlatLineAmt;

  @NonNull
  public final EditText itemLoadType;

  @NonNull
  public final EditText itemLumper;

  @NonNull
  public final EditText itemLumperPaidBy;

  @NonNull
  public final EditText itemNotes;

  @NonNull
  public final EditText itemPer;

  @NonNull
  public final EditText itemRef;

  @NonNull
  public final EditText itemSpecialNotes;

  @NonNull
  public final EditText itemTemp;

  @NonNull
  public final EditText itemUnits;

  @NonNull
  public final TextView loadNumber;

  @NonNull
  public final LinearLayout lylSpinnerStatus;

  @NonNull
  public final NestedScrollView nsLoadDetail;

  @NonNull
  public final EditText rateDetailItemAmount;

  @NonNull
  public final CardView rateDetailsWhole;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner spnDescription;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout stopItems;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final LinearLayout tableLayoutRateDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView updateFlatLine;

  @NonNull
  public final ImageView updateLumper;

  /**
   * Null until setLoadDetail runs. getLoadDetail returns this field directly.
   */
  @Bindable
  protected LoadDetailsViewModel mLoadDetail;

  /**
   * Each argument is stored in the field of the same name, and a subclass passes the mapped views
   * by position. Swapping two same-typed parameters, such as the many EditText ones, would still
   * compile but put views in the wrong fields.
   */
  protected ActivityLoadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLegs, ImageView addDescription, ImageView addRateDetails,
      LinearLayout addRateDetailsWhole, TextView btnAddRateDetails, TextView btnCancelRateDetails,
      LinearLayout buttonAssign, LinearLayout buttonDispatch, LinearLayout buttonTrips,
      ImageView custCall, ImageView editDescription, LinearLayout itemAdd, EditText itemAmount,
      ImageView itemClose, DelayAutoCompleteTextView itemCustomer,
      ProgressBar itemCustomerLoadingIndicator, EditText itemFlatLineAmt, EditText itemLoadType,
      EditText itemLumper, EditText itemLumperPaidBy, EditText itemNotes, EditText itemPer,
      EditText itemRef, EditText itemSpecialNotes, EditText itemTemp, EditText itemUnits,
      TextView loadNumber, LinearLayout lylSpinnerStatus, NestedScrollView nsLoadDetail,
      EditText rateDetailItemAmount, CardView rateDetailsWhole, RecyclerView rv,
      Spinner spnDescription, TextView status, LinearLayout stopItems, TableLayout tableLayout,
      LinearLayout tableLayoutRateDetails, TextView tvStatus, ImageView updateFlatLine,
      ImageView updateLumper) {
    // The superclass records the root and the number of observed local fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLegs = adLegs;
    this.addDescription = addDescription;
    this.addRateDetails = addRateDetails;
    this.addRateDetailsWhole = addRateDetailsWhole;
    this.btnAddRateDetails = btnAddRateDetails;
    this.btnCancelRateDetails = btnCancelRateDetails;
    this.buttonAssign = buttonAssign;
    this.buttonDispatch = buttonDispatch;
    this.buttonTrips = buttonTrips;
    this.custCall = custCall;
    this.editDescription = editDescription;
    this.itemAdd = itemAdd;
    this.itemAmount = itemAmount;
    this.itemClose = itemClose;
    this.itemCustomer = itemCustomer;
    this.itemCustomerLoadingIndicator = itemCustomerLoadingIndicator;
    this.itemFlatLineAmt = itemFlatLineAmt;
    this.itemLoadType = itemLoadType;
    this.itemLumper = itemLumper;
    this.itemLumperPaidBy = itemLumperPaidBy;
    this.itemNotes = itemNotes;
    this.itemPer = itemPer;
    this.itemRef = itemRef;
    this.itemSpecialNotes = itemSpecialNotes;
    this.itemTemp = itemTemp;
    this.itemUnits = itemUnits;
    this.loadNumber = loadNumber;
    this.lylSpinnerStatus = lylSpinnerStatus;
    this.nsLoadDetail = nsLoadDetail;
    this.rateDetailItemAmount = rateDetailItemAmount;
    this.rateDetailsWhole = rateDetailsWhole;
    this.rv = rv;
    this.spnDescription = spnDescription;
    this.status = status;
    this.stopItems = stopItems;
    this.tableLayout = tableLayout;
    this.tableLayoutRateDetails = tableLayoutRateDetails;
    this.tvStatus = tvStatus;
    this.updateFlatLine = updateFlatLine;
    this.updateLumper = updateLumper;
  }

  /**
   * Abstract, so the implementing subclass decides what storing the model involves.
   */
  public abstract void setLoadDetail(@Nullable LoadDetailsViewModel loadDetail);

  @Nullable
  public LoadDetailsViewModel getLoadDetail() {
    // Returns whatever was last stored, possibly null.
    return mLoadDetail;
  }

  @NonNull
  public static ActivityLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches a call like this with R.layout.activity_load_details. When
    // attachToRoot is true, the result's root is added to the given parent.
    return ViewDataBinding.<ActivityLoadDetailsBinding>inflateInternal(inflater, R.layout.activity_load_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityLoadDetailsBinding>inflateInternal(inflater, R.layout.activity_load_details, null, false, component);
  }

  @NonNull
  public static ActivityLoadDetailsBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_load_details layout.
    return (ActivityLoadDetailsBinding)bind(component, view, R.layout.activity_load_details);
  }
}
