/*
 * Gives typed access to the views of the load_detail_fragment layout and holds one bound variable,
 * a LoadDetailViewModel. The static inflate and bind methods create a binding for a new or
 * existing view through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed. Every view reference arrives through the constructor and stays final. setLoadDetail is
 * left abstract, so a subclass decides how a new view model reaches the views.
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
import com.tornedex.dispatcher.ui.fragments.LoadDetailViewModel;

public abstract class LoadDetailFragmentBinding extends ViewDataBinding {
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
   * Typed as the project's DelayAutoCompleteTextView rather than a platform widget, so its own
   * methods can be called without a cast.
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
   * The view model last set through setLoadDetail. It is null until one is set, and getLoadDetail
   * returns it as is.
   */
  @Bindable
  protected LoadDetailViewModel mLoadDetail;

  /**
   * The views must be supplied in exactly this order. Many parameters share a type (EditText,
   * ImageView, LinearLayout), so a swapped pair still compiles but points a field at the wrong
   * view.
   */
  protected LoadDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLegs, ImageView addDescription, ImageView addRateDetails,
      LinearLayout addRateDetailsWhole, TextView btnAddRateDetails, TextView btnCancelRateDetails,
      LinearLayout buttonAssign, LinearLayout buttonDispatch, ImageView custCall,
      ImageView editDescription, LinearLayout itemAdd, EditText itemAmount, ImageView itemClose,
      DelayAutoCompleteTextView itemCustomer, ProgressBar itemCustomerLoadingIndicator,
      EditText itemFlatLineAmt, EditText itemLoadType, EditText itemLumper, EditText itemLumperPaidBy,
      EditText itemNotes, EditText itemPer, EditText itemRef, EditText itemSpecialNotes,
      EditText itemTemp, EditText itemUnits, TextView loadNumber, LinearLayout lylSpinnerStatus,
      NestedScrollView nsLoadDetail, EditText rateDetailItemAmount, CardView rateDetailsWhole,
      RecyclerView rv, Spinner spnDescription, TextView status, LinearLayout stopItems,
      TableLayout tableLayout, LinearLayout tableLayoutRateDetails, TextView tvStatus,
      ImageView updateFlatLine, ImageView updateLumper) {
    // _localFieldCount sizes the parent's table of listeners for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLegs = adLegs;
    this.addDescription = addDescription;
    this.addRateDetails = addRateDetails;
    this.addRateDetailsWhole = addRateDetailsWhole;
    this.btnAddRateDetails = btnAddRateDetails;
    this.btnCancelRateDetails = btnCancelRateDetails;
    this.buttonAssign = buttonAssign;
    this.buttonDispatch = buttonDispatch;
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
   * Abstract so the subclass can decide whether a new view model also registers a listener and
   * schedules a rebind.
   */
  public abstract void setLoadDetail(@Nullable LoadDetailViewModel loadDetail);

  @Nullable
  public LoadDetailViewModel getLoadDetail() {
    return mLoadDetail;
  }

  /**
   * This default-component overload follows the same path as the four-argument form.
   */
  @NonNull
  public static LoadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the load_detail_fragment layout. With attachToRoot false, the tree takes layout
    // params from root but is left for the caller to add.
    return ViewDataBinding.<LoadDetailFragmentBinding>inflateInternal(inflater, R.layout.load_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the view tree detached, with no layout params from a
    // parent.
    return ViewDataBinding.<LoadDetailFragmentBinding>inflateInternal(inflater, R.layout.load_detail_fragment, null, false, component);
  }

  public static LoadDetailFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view. The cast assumes the view is the root of
    // a load_detail_fragment layout.
    return (LoadDetailFragmentBinding)bind(component, view, R.layout.load_detail_fragment);
  }
}
