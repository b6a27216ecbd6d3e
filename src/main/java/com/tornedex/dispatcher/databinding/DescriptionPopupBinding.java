/*
 * Gives typed access to the four views of the description pop-up: the name and description edit
 * fields and the cancel and ok texts. Every inflate overload ends in inflateInternal with
 * R.layout.description_popup, and both bind overloads end in the base bind with that id. The
 * fields are therefore filled the same way whether the layout is freshly inflated or an existing
 * view is wrapped. The protected constructor, called by DescriptionPopupBindingImpl, sets the
 * final fields once.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.description_popup; its fields are the views the code uses.
 */
public abstract class DescriptionPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final EditText itemDescription;

  @NonNull
  public final EditText itemName;

  @NonNull
  public final TextView itemOk;

  /**
   * Parameters follow alphabetical field order; the Impl passes bindings[3], the item_cancel slot,
   * first and bindings[4], the item_ok slot, last.
   */
  protected DescriptionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCancel, EditText itemDescription, EditText itemName, TextView itemOk) {
    // The Impl passes 0, because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.itemOk = itemOk;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static DescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the views join root as children; otherwise root only provides
    // LayoutParams for the top view.
    return ViewDataBinding.<DescriptionPopupBinding>inflateInternal(inflater, R.layout.description_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout_ attributes cannot become LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached tree, and the caller places getRoot() itself.
    return ViewDataBinding.<DescriptionPopupBinding>inflateInternal(inflater, R.layout.description_popup, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from description_popup.
   */
  public static DescriptionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DescriptionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (DescriptionPopupBinding)bind(component, view, R.layout.description_popup);
  }
}
