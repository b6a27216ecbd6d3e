/*
 * Declares the typed handle for the starting-address dialog layout: eleven public views, made up
 * of five EditTexts, a TextView, an ImageView, a ProgressBar, two CardViews and a
 * DelayAutoCompleteTextView. The protected constructor stores each view once, leaving a concrete
 * subclass to supply them. The static inflate and bind methods create or wrap the layout, and the
 * forms without a component pass the library's default component to their deprecated twins.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;

public abstract class CustomStartingaddDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressHeading;

  @NonNull
  public final EditText cityName;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final EditText itemFirstAddress;

  @NonNull
  public final EditText itemSecAddress;

  @NonNull
  public final EditText itemZipCode;

  /**
   * Typed as the project's own DelayAutoCompleteTextView, so callers get its methods without a
   * cast.
   */
  @NonNull
  public final DelayAutoCompleteTextView searchAddress;

  @NonNull
  public final ProgressBar searchAddressLoadingIndicatorAssign;

  @NonNull
  public final CardView startCancel;

  @NonNull
  public final CardView startOk;

  @NonNull
  public final EditText stateName;

  /**
   * Parameters follow field order, and a subclass passes views by position, so a reordered
   * signature would put views in the wrong fields.
   */
  protected CustomStartingaddDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressHeading, EditText cityName, ImageView clearSearch,
      EditText itemFirstAddress, EditText itemSecAddress, EditText itemZipCode,
      DelayAutoCompleteTextView searchAddress,
      ProgressBar searchAddressLoadingIndicatorAssign, CardView startCancel, CardView startOk,
      EditText stateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHeading = addressHeading;
    this.cityName = cityName;
    this.clearSearch = clearSearch;
    this.itemFirstAddress = itemFirstAddress;
    this.itemSecAddress = itemSecAddress;
    this.itemZipCode = itemZipCode;
    this.searchAddress = searchAddress;
    this.searchAddressLoadingIndicatorAssign = searchAddressLoadingIndicatorAssign;
    this.startCancel = startCancel;
    this.startOk = startOk;
    this.stateName = stateName;
  }

  @NonNull
  public static CustomStartingaddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStartingaddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<CustomStartingaddDialogBinding>inflateInternal(inflater, R.layout.custom_startingadd_dialog, null, false, component);
  }

  @NonNull
  public static CustomStartingaddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStartingaddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates custom_startingadd_dialog through DataBindingUtil, which returns
    // this type's concrete binding for that layout.
    return ViewDataBinding.<CustomStartingaddDialogBinding>inflateInternal(inflater, R.layout.custom_startingadd_dialog, root, attachToRoot, component);
  }

  public static CustomStartingaddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStartingaddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view, or creates one for custom_startingadd_dialog, and
    // narrows it to this type.
    return (CustomStartingaddDialogBinding)bind(component, view, R.layout.custom_startingadd_dialog);
  }
}
