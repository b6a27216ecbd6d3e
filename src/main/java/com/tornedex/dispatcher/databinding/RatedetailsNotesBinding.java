/*
 * Declares the ratedetails_notes binding type with two final TextView fields, itemRateDetailsNotes
 * and notesOk, and the static ways to inflate or bind it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls inflateInternal or
 * bind with R.layout.ratedetails_notes and returns the result as a RatedetailsNotesBinding.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.ratedetails_notes; its fields are the views the code uses.
 */
public abstract class RatedetailsNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRateDetailsNotes;

  @NonNull
  public final TextView notesOk;

  /**
   * Both views share the TextView type, so swapping the two arguments compiles but leaves each
   * field pointing at the other view.
   */
  protected RatedetailsNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemRateDetailsNotes, TextView notesOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRateDetailsNotes = itemRateDetailsNotes;
    this.notesOk = notesOk;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static RatedetailsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RatedetailsNotesBinding>inflateInternal(inflater, R.layout.ratedetails_notes, root, attachToRoot, component);
  }

  @NonNull
  public static RatedetailsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatedetailsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<RatedetailsNotesBinding>inflateInternal(inflater, R.layout.ratedetails_notes, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from ratedetails_notes.
   */
  public static RatedetailsNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatedetailsNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type raises ClassCastException at this cast.
    return (RatedetailsNotesBinding)bind(component, view, R.layout.ratedetails_notes);
  }
}
