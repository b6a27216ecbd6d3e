/*
 * Binds the item_document layout, whose MaterialCardView root holds two ImageViews and a TextView,
 * into final typed fields. bind resolves imgThumb, mDeleteDocument and tvPage in that order. It
 * either returns a complete binding or throws, naming the first missing id. Both inflate overloads
 * pass their result to bind.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.scanlibrary.R;

/**
 * The constructor is private, so each instance comes from bind with all three child views present.
 */
public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView mDeleteDocument;

  @NonNull
  public final TextView tvPage;

  private ItemDocumentBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgThumb,
      @NonNull ImageView mDeleteDocument, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.mDeleteDocument = mDeleteDocument;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false takes the card's layout params from that parent
    // without adding the card to it. Passing true adds it with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      // The order of the checks decides the error. If mDeleteDocument and tvPage are both absent,
      // only mDeleteDocument is reported.
      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.mDeleteDocument;
      ImageView mDeleteDocument = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteDocument == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The inflated root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemDocumentBinding((MaterialCardView) rootView, imgThumb, mDeleteDocument, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
