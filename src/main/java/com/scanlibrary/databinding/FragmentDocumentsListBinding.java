/*
 * Gives typed access to the RecyclerView and TextView in the fragment_documents_list layout, under
 * a RelativeLayout root. Both inflate overloads go through bind. bind checks the two children in
 * order and either returns a binding whose fields are all non-null or throws, so code holding an
 * instance needs no null checks on them.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.R;

public final class FragmentDocumentsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mDynamicGrid;

  @NonNull
  public final TextView mNoDocuments;

  private FragmentDocumentsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mDynamicGrid, @NonNull TextView mNoDocuments) {
    this.rootView = rootView;
    this.mDynamicGrid = mDynamicGrid;
    this.mNoDocuments = mNoDocuments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      // mDynamicGrid is checked before mNoDocuments, so if both are missing the exception names
      // mDynamicGrid.
      id = R.id.mDynamicGrid;
      RecyclerView mDynamicGrid = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicGrid == null) {
        break missingId;
      }

      id = R.id.mNoDocuments;
      TextView mNoDocuments = ViewBindings.findChildViewById(rootView, id);
      if (mNoDocuments == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout for this cast to succeed.
      return new FragmentDocumentsListBinding((RelativeLayout) rootView, mDynamicGrid, mNoDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
