/*
 * Binds the loading_layout layout: a LinearLayout root holding a TextView and a SpinKitView, both
 * exposed as final typed fields. Both inflate overloads defer to bind. bind finds mMessage and
 * then mSpinKit, and either returns a binding with both set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scanlibrary.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMessage;

  @NonNull
  public final SpinKitView mSpinKit;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mMessage,
      @NonNull SpinKitView mSpinKit) {
    this.rootView = rootView;
    this.mMessage = mMessage;
    this.mSpinKit = mSpinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The root joins parent through addView only if attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      id = R.id.mMessage;
      TextView mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mSpinKit;
      // This view must be a SpinKitView, because the generic lookup is cast at this assignment and
      // any other class throws ClassCastException.
      SpinKitView mSpinKit = ViewBindings.findChildViewById(rootView, id);
      if (mSpinKit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LoadingLayoutBinding((LinearLayout) rootView, mMessage, mSpinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
