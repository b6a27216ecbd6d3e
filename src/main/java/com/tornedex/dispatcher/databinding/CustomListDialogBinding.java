/*
 * Declares the typed view fields of a list dialog: a header, a ListView, a container card, and OK
 * and cancel cards. It also provides the static ways to obtain its binding. A subclass passes the
 * views to the protected constructor. inflate and bind send R.layout.custom_list_dialog to the
 * data binding library, which picks the concrete class. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public abstract class CustomListDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView endCancel;

  @NonNull
  public final CardView endOk;

  @NonNull
  public final CardView layoutOkCancel;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final ListView listview;

  /**
   * The fields are final and set once here, so each binding keeps the views it was created with.
   * _localFieldCount goes to the base class as the number of observable fields.
   */
  protected CustomListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView endCancel, CardView endOk, CardView layoutOkCancel, TextView listHeader,
      ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCancel = endCancel;
    this.endOk = endOk;
    this.layoutOkCancel = layoutOkCancel;
    this.listHeader = listHeader;
    this.listview = listview;
  }

  @NonNull
  public static CustomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomListDialogBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through unchanged, so with true the dialog view is
    // added to root during inflation.
    return ViewDataBinding.<CustomListDialogBinding>inflateInternal(inflater, R.layout.custom_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, for example to use as dialog content.
    return ViewDataBinding.<CustomListDialogBinding>inflateInternal(inflater, R.layout.custom_list_dialog, null, false, component);
  }

  public static CustomListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_list_dialog; another layout would yield a
    // binding of a different type.
    return (CustomListDialogBinding)bind(component, view, R.layout.custom_list_dialog);
  }
}
