/*
 * Wraps the document-type dialog layout: a header, a spinner of types, a text field, and select
 * and cancel buttons. inflate builds the view tree detached, attaches it by hand when asked, and
 * passes the root to bind. bind resolves each required child by id in a fixed order and throws as
 * soon as one is absent. Callers reach the views through the final fields and the root through
 * getRoot.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class CustomDialogDocTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EditText edtType;

  @NonNull
  public final Spinner spDocType;

  @NonNull
  public final TextView tvHeader;

  private CustomDialogDocTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSelect, @NonNull EditText edtType, @NonNull Spinner spDocType,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.edtType = edtType;
    this.spDocType = spDocType;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogDocTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached dialog view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogDocTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params can be built for it, even though
    // attaching waits until the next step. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_doc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogDocTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id; for
    // example, a missing sp_doc_type stops the scan before tv_header is checked.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.edt_type;
      EditText edtType = ViewBindings.findChildViewById(rootView, id);
      if (edtType == null) {
        break missingId;
      }

      id = R.id.sp_doc_type;
      Spinner spDocType = ViewBindings.findChildViewById(rootView, id);
      if (spDocType == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so it must be a LinearLayout.
      return new CustomDialogDocTypeBinding((LinearLayout) rootView, btnCancel, btnSelect, edtType,
          spDocType, tvHeader);
    }
    // The exception message uses the resource name rather than the raw int so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
