/*
 * Declares the typed view fields of the address-entry dialog and the static ways to obtain its
 * binding. The dialog has a delayed autocomplete search field with a loading indicator and a clear
 * icon, text fields for two address lines, city, state and zip, and OK and cancel cards. A
 * subclass passes the views to the protected constructor. The inflate and bind methods pass
 * R.layout.custom_endingadd_dialog to the data binding library, which decides the concrete class.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;

public abstract class CustomEndingaddDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityName;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final CardView endCancel;

  @NonNull
  public final CardView endOk;

  @NonNull
  public final EditText itemFirstAddress;

  @NonNull
  public final EditText itemSecAddress;

  @NonNull
  public final EditText itemZipCode;

  @NonNull
  public final DelayAutoCompleteTextView searchAddress;

  @NonNull
  public final ProgressBar searchAddressLoadingIndicatorAssign;

  @NonNull
  public final EditText stateName;

  /**
   * The constructor only stores its arguments, and the fields are final, so a binding always
   * refers to the views it was built with. _localFieldCount goes to the base class as the number
   * of observable fields to track.
   */
  protected CustomEndingaddDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cityName, ImageView clearSearch, CardView endCancel,
      CardView endOk, EditText itemFirstAddress, EditText itemSecAddress, EditText itemZipCode,
      DelayAutoCompleteTextView searchAddress, ProgressBar searchAddressLoadingIndicatorAssign,
      EditText stateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.clearSearch = clearSearch;
    this.endCancel = endCancel;
    this.endOk = endOk;
    this.itemFirstAddress = itemFirstAddress;
    this.itemSecAddress = itemSecAddress;
    this.itemZipCode = itemZipCode;
    this.searchAddress = searchAddress;
    this.searchAddressLoadingIndicatorAssign = searchAddressLoadingIndicatorAssign;
    this.stateName = stateName;
  }

  @NonNull
  public static CustomEndingaddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEndingaddDialogBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true, the dialog view
    // is added to root during inflation.
    return ViewDataBinding.<CustomEndingaddDialogBinding>inflateInternal(inflater, R.layout.custom_endingadd_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEndingaddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form with the default component; the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEndingaddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a standalone view, suitable for handing to a dialog.
    return ViewDataBinding.<CustomEndingaddDialogBinding>inflateInternal(inflater, R.layout.custom_endingadd_dialog, null, false, component);
  }

  public static CustomEndingaddDialogBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEndingaddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from custom_endingadd_dialog; a view from another layout
    // would give a binding of another type.
    return (CustomEndingaddDialogBinding)bind(component, view, R.layout.custom_endingadd_dialog);
  }
}
