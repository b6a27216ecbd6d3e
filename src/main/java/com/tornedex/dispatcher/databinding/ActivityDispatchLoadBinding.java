/*
 * Gives screen code typed, non-null handles on the thirty views of the activity_dispatch_load
 * layout: check boxes, text fields, image views and the containers that group them. The inflate
 * overloads build a new tree from the layout, and the bind overloads attach to an existing one.
 * Both defer to ViewDataBinding, which returns a concrete subclass that finds and casts each view
 * before calling the protected constructor. The class holds only view references and no values, so
 * reading or writing what the fields contain is left to the code that uses the binding.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ActivityDispatchLoadBinding extends ViewDataBinding {
  /**
   * Four fields are CheckBox views: bolReceived, bolRequired, ckSubHauler and trailerDelivery.
   * This class stores the views but keeps no checked state of its own.
   */
  @NonNull
  public final CheckBox bolReceived;

  /**
   * A LinearLayout, not a text field, so it has no text to read. The EditText with a similar name
   * is itemReceivedDate.
   */
  @NonNull
  public final LinearLayout bolReceivedDate;

  @NonNull
  public final CheckBox bolRequired;

  /**
   * Amounts and totals such as this one are plain EditText views. Nothing in this class parses or
   * formats their text.
   */
  @NonNull
  public final EditText carrierFlatLineAmt;

  @NonNull
  public final EditText carrierTrailer;

  @NonNull
  public final EditText carrierTruck;

  @NonNull
  public final CheckBox ckSubHauler;

  /**
   * endAddEdit and startAddEdit are ImageView views, unlike endingAddress and startingAddress,
   * which are EditText.
   */
  @NonNull
  public final ImageView endAddEdit;

  @NonNull
  public final EditText endingAddress;

  @NonNull
  public final EditText itemAmount;

  @NonNull
  public final EditText itemCarrier;

  @NonNull
  public final EditText itemCarrierTotal;

  @NonNull
  public final EditText itemCommisiion;

  @NonNull
  public final EditText itemDriver;

  @NonNull
  public final EditText itemDriverPhone;

  @NonNull
  public final EditText itemFirstDriver;

  @NonNull
  public final EditText itemOutSideTrailer;

  @NonNull
  public final EditText itemOwnerOpTotal;

  @NonNull
  public final EditText itemReceivedDate;

  @NonNull
  public final EditText itemSecDriver;

  @NonNull
  public final EditText itemTrailer;

  @NonNull
  public final EditText itemTruck;

  @NonNull
  public final LinearLayout lylBolReceived;

  /**
   * lylCarrier and lylOwner are CardView containers, while lylBolReceived and lylTrailerDelivery
   * are LinearLayout containers.
   */
  @NonNull
  public final CardView lylCarrier;

  @NonNull
  public final CardView lylOwner;

  @NonNull
  public final LinearLayout lylTrailerDelivery;

  @NonNull
  public final EditText ownerOpFlatLineAmt;

  @NonNull
  public final ImageView startAddEdit;

  @NonNull
  public final EditText startingAddress;

  @NonNull
  public final CheckBox trailerDelivery;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must pass each view in exactly this position, and two same-typed views
   * swapped here would still compile.
   */
  protected ActivityDispatchLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox bolReceived, LinearLayout bolReceivedDate, CheckBox bolRequired,
      EditText carrierFlatLineAmt, EditText carrierTrailer, EditText carrierTruck,
      CheckBox ckSubHauler, ImageView endAddEdit, EditText endingAddress, EditText itemAmount,
      EditText itemCarrier, EditText itemCarrierTotal, EditText itemCommisiion, EditText itemDriver,
      EditText itemDriverPhone, EditText itemFirstDriver, EditText itemOutSideTrailer,
      EditText itemOwnerOpTotal, EditText itemReceivedDate, EditText itemSecDriver,
      EditText itemTrailer, EditText itemTruck, LinearLayout lylBolReceived, CardView lylCarrier,
      CardView lylOwner, LinearLayout lylTrailerDelivery, EditText ownerOpFlatLineAmt,
      ImageView startAddEdit, EditText startingAddress, CheckBox trailerDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bolReceived = bolReceived;
    this.bolReceivedDate = bolReceivedDate;
    this.bolRequired = bolRequired;
    this.carrierFlatLineAmt = carrierFlatLineAmt;
    this.carrierTrailer = carrierTrailer;
    this.carrierTruck = carrierTruck;
    this.ckSubHauler = ckSubHauler;
    this.endAddEdit = endAddEdit;
    this.endingAddress = endingAddress;
    this.itemAmount = itemAmount;
    this.itemCarrier = itemCarrier;
    this.itemCarrierTotal = itemCarrierTotal;
    this.itemCommisiion = itemCommisiion;
    this.itemDriver = itemDriver;
    this.itemDriverPhone = itemDriverPhone;
    this.itemFirstDriver = itemFirstDriver;
    this.itemOutSideTrailer = itemOutSideTrailer;
    this.itemOwnerOpTotal = itemOwnerOpTotal;
    this.itemReceivedDate = itemReceivedDate;
    this.itemSecDriver = itemSecDriver;
    this.itemTrailer = itemTrailer;
    this.itemTruck = itemTruck;
    this.lylBolReceived = lylBolReceived;
    this.lylCarrier = lylCarrier;
    this.lylOwner = lylOwner;
    this.lylTrailerDelivery = lylTrailerDelivery;
    this.ownerOpFlatLineAmt = ownerOpFlatLineAmt;
    this.startAddEdit = startAddEdit;
    this.startingAddress = startingAddress;
    this.trailerDelivery = trailerDelivery;
  }

  /**
   * Wraps the four-argument overload with the default component. With attachToRoot false, root
   * only lends layout parameters.
   */
  @NonNull
  public static ActivityDispatchLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_dispatch_load layout id, so the library builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityDispatchLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchLoadBinding>inflateInternal(inflater, R.layout.activity_dispatch_load, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityDispatchLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchLoadBinding>inflateInternal(inflater, R.layout.activity_dispatch_load, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_dispatch_load.
   */
  public static ActivityDispatchLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, which assumes the view came from this layout.
   */
  @Deprecated
  public static ActivityDispatchLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDispatchLoadBinding)bind(component, view, R.layout.activity_dispatch_load);
  }
}
