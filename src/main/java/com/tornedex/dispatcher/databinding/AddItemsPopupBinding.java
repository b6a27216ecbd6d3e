/*
 * Holds typed references to the six views of the add-items popup that other code works with: two
 * text views and four edit fields. A concrete subclass passes those views in through the protected
 * constructor. Callers obtain an instance through the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout's id, or through bind, which wraps a view that
 * is already inflated. Overloads without a component argument fill in DataBindingUtil's default
 * component.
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
 * Binding for R.layout.add_items_popup; its fields are the views the code uses.
 */
public abstract class AddItemsPopupBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps pointing at the same
   * view instances for its whole lifetime.
   */
  @NonNull
  public final TextView addItemCancel;

  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final EditText itemCommodity;

  @NonNull
  public final EditText itemPallets;

  @NonNull
  public final EditText itemPieceCount;

  @NonNull
  public final EditText itemWeight;

  protected AddItemsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addItemCancel, TextView itemAdd, EditText itemCommodity, EditText itemPallets,
      EditText itemPieceCount, EditText itemWeight) {
    // The local field count goes to ViewDataBinding, which keeps one listener slot per observable
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemCancel = addItemCancel;
    this.itemAdd = itemAdd;
    this.itemCommodity = itemCommodity;
    this.itemPallets = itemPallets;
    this.itemPieceCount = itemPieceCount;
    this.itemWeight = itemWeight;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static AddItemsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddItemsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this class to add_items_popup; attachToRoot keeps its
    // LayoutInflater meaning and adds the inflated tree to root when true.
    return ViewDataBinding.<AddItemsPopupBinding>inflateInternal(inflater, R.layout.add_items_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AddItemsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the popup's root is inflated detached and its XML layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddItemsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddItemsPopupBinding>inflateInternal(inflater, R.layout.add_items_popup, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from add_items_popup.
   */
  public static AddItemsPopupBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddItemsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (AddItemsPopupBinding)bind(component, view, R.layout.add_items_popup);
  }
}
