/*
 * Declares the data-binding holder for the custom_assign_details layout, with seventeen public
 * view fields and no included binding. The constructor only stores the views that a concrete
 * subclass maps from the layout. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Those overloads pass
 * R.layout.custom_assign_details to the library.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;

public abstract class CustomAssignDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox addRelay;

  @NonNull
  public final CheckBox bolReceived;

  /**
   * Despite its name, this is a LinearLayout container rather than an input; itemReceivedDate is
   * the EditText.
   */
  @NonNull
  public final LinearLayout bolReceivedDate;

  @NonNull
  public final CheckBox bolRequired;

  @NonNull
  public final EditText dropDateTime;

  @NonNull
  public final EditText edtAcceptedDate;

  @NonNull
  public final ImageView itemLogInfo;

  @NonNull
  public final EditText itemReceivedDate;

  @NonNull
  public final LinearLayout llAcceptedDate;

  @NonNull
  public final LinearLayout lylAddRelay;

  @NonNull
  public final LinearLayout lylBolReceived;

  @NonNull
  public final EditText pickDateTime;

  /**
   * Paired with relayFacilityLoadingIndicatorAssign; this class holds both without linking them.
   */
  @NonNull
  public final DelayAutoCompleteTextView relayFacility;

  @NonNull
  public final ProgressBar relayFacilityLoadingIndicatorAssign;

  @NonNull
  public final LinearLayout relayInfo;

  @NonNull
  public final EditText relayStop;

  /**
   * A spinner alongside the relayStop EditText; the binding holds both and keeps no link between
   * them.
   */
  @NonNull
  public final AppCompatSpinner spnRelayStop;

  /**
   * Parameters run in alphabetical order of name and are stored into same-named fields without
   * checks. The subclass must therefore pass views of matching types in exactly this order.
   */
  protected CustomAssignDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox addRelay, CheckBox bolReceived, LinearLayout bolReceivedDate, CheckBox bolRequired,
      EditText dropDateTime, EditText edtAcceptedDate, ImageView itemLogInfo,
      EditText itemReceivedDate, LinearLayout llAcceptedDate, LinearLayout lylAddRelay,
      LinearLayout lylBolReceived, EditText pickDateTime, DelayAutoCompleteTextView relayFacility,
      ProgressBar relayFacilityLoadingIndicatorAssign, LinearLayout relayInfo, EditText relayStop,
      AppCompatSpinner spnRelayStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRelay = addRelay;
    this.bolReceived = bolReceived;
    this.bolReceivedDate = bolReceivedDate;
    this.bolRequired = bolRequired;
    this.dropDateTime = dropDateTime;
    this.edtAcceptedDate = edtAcceptedDate;
    this.itemLogInfo = itemLogInfo;
    this.itemReceivedDate = itemReceivedDate;
    this.llAcceptedDate = llAcceptedDate;
    this.lylAddRelay = lylAddRelay;
    this.lylBolReceived = lylBolReceived;
    this.pickDateTime = pickDateTime;
    this.relayFacility = relayFacility;
    this.relayFacilityLoadingIndicatorAssign = relayFacilityLoadingIndicatorAssign;
    this.relayInfo = relayInfo;
    this.relayStop = relayStop;
    this.spnRelayStop = spnRelayStop;
  }

  @NonNull
  public static CustomAssignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAssignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and casts the library's binding for this
    // layout to this type.
    return ViewDataBinding.<CustomAssignDetailsBinding>inflateInternal(inflater, R.layout.custom_assign_details, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAssignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAssignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<CustomAssignDetailsBinding>inflateInternal(inflater, R.layout.custom_assign_details, null, false, component);
  }

  public static CustomAssignDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAssignDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming custom_assign_details, whose binding is of this
    // type.
    return (CustomAssignDetailsBinding)bind(component, view, R.layout.custom_assign_details);
  }
}
