/*
 * Declares the ratedetails_table_row binding type, holding four TextViews (amount, description,
 * per and units) and a notes ImageView, plus static ways to inflate or bind it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins
 * call inflateInternal or bind with R.layout.ratedetails_table_row and return the result as this
 * type. The fields are final, so a subclass supplies every view once through the constructor.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.ratedetails_table_row; its fields are the views the code uses.
 */
public abstract class RatedetailsTableRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView per;

  @NonNull
  public final ImageView rateDetailsNotes;

  @NonNull
  public final TextView units;

  /**
   * Parameters follow field-name order. Four of them are TextView, so a mix-up among amount,
   * description, per and units still compiles but points fields at the wrong views.
   */
  protected RatedetailsTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView description, TextView per, ImageView rateDetailsNotes,
      TextView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.description = description;
    this.per = per;
    this.rateDetailsNotes = rateDetailsNotes;
    this.units = units;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static RatedetailsTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies its layout
    // parameters.
    return ViewDataBinding.<RatedetailsTableRowBinding>inflateInternal(inflater, R.layout.ratedetails_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static RatedetailsTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached.
    return ViewDataBinding.<RatedetailsTableRowBinding>inflateInternal(inflater, R.layout.ratedetails_table_row, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from ratedetails_table_row.
   */
  public static RatedetailsTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatedetailsTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type raises ClassCastException here.
    return (RatedetailsTableRowBinding)bind(component, view, R.layout.ratedetails_table_row);
  }
}
