/*
 * Declares the pdf_popup binding type, which holds its close icon and PDF viewer as final fields,
 * along with the static entry points that produce it. Each inflate or bind overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those
 * twins call inflateInternal or bind with R.layout.pdf_popup and hand back the result typed as
 * PdfPopupBinding. Subclasses must pass both views to the constructor, since final fields can be
 * set nowhere else.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.pdf_popup; its fields are the views the code uses.
 */
public abstract class PdfPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pdfClose;

  @NonNull
  public final PDFView rateConPopPdf;

  protected PdfPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pdfClose, PDFView rateConPopPdf) {
    // The subclass passes a local field count of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfClose = pdfClose;
    this.rateConPopPdf = rateConPopPdf;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static PdfPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfPopupBinding>inflateInternal(inflater, R.layout.pdf_popup, root, attachToRoot, component);
  }

  @NonNull
  public static PdfPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is left detached.
    return ViewDataBinding.<PdfPopupBinding>inflateInternal(inflater, R.layout.pdf_popup, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from pdf_popup.
   */
  public static PdfPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the returned binding is not a PdfPopupBinding.
    return (PdfPopupBinding)bind(component, view, R.layout.pdf_popup);
  }
}
