/*
 * Declares the typed handle for the PDF load-list row layout: one TextView field plus static
 * factories that either inflate the layout or attach to an existing view, with the concrete
 * subclass filling the field. Each overload without a component forwards to its deprecated twin
 * with the library's default component, and that twin calls into ViewDataBinding.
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

public abstract class CustomLoadListPdfBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDocType;

  protected CustomLoadListPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDocType) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final, so the reference set at construction is never replaced.
    this.txtDocType = txtDocType;
  }

  @NonNull
  public static CustomLoadListPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadListPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<CustomLoadListPdfBinding>inflateInternal(inflater, R.layout.custom_load_list_pdf, null, false, component);
  }

  @NonNull
  public static CustomLoadListPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadListPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLoadListPdfBinding>inflateInternal(inflater, R.layout.custom_load_list_pdf, root, attachToRoot, component);
  }

  public static CustomLoadListPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoadListPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for custom_load_list_pdf on this view, creating one if none exists, and
    // narrows it to this type.
    return (CustomLoadListPdfBinding)bind(component, view, R.layout.custom_load_list_pdf);
  }
}
