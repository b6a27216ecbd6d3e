/*
 * Wraps the row_driver_search layout so callers reach its children and root through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which resolves each child once, stops at the first absent one, and otherwise hands every
 * view to the private constructor. After construction the binding only holds these references.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class RowDriverSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlExp;

  @NonNull
  public final TextView mDriverName;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final TextView mPhoneNo;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView mdExp;

  private RowDriverSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView dlExp,
      @NonNull TextView mDriverName, @NonNull LinearLayout mLayout, @NonNull TextView mPhoneNo,
      @NonNull View mView, @NonNull TextView mdExp) {
    this.rootView = rootView;
    this.dlExp = dlExp;
    this.mDriverName = mDriverName;
    this.mLayout = mLayout;
    this.mPhoneNo = mPhoneNo;
    this.mView = mView;
    this.mdExp = mdExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDriverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDriverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done separately so that inflate returns the row itself rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_driver_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDriverSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dlExp;
      TextView dlExp = ViewBindings.findChildViewById(rootView, id);
      if (dlExp == null) {
        break missingId;
      }

      id = R.id.mDriverName;
      TextView mDriverName = ViewBindings.findChildViewById(rootView, id);
      if (mDriverName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here,
      // before the later lookups run.
      LinearLayout mLayout = (LinearLayout) rootView;

      id = R.id.mPhoneNo;
      TextView mPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneNo == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mdExp;
      TextView mdExp = ViewBindings.findChildViewById(rootView, id);
      if (mdExp == null) {
        break missingId;
      }

      return new RowDriverSearchBinding((LinearLayout) rootView, dlExp, mDriverName, mLayout,
          mPhoneNo, mView, mdExp);
    }
    // Reached only through break, with id still holding the lookup that failed. For example, a
    // missing phone view gives a message ending in a name of the form package:id/mPhoneNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
