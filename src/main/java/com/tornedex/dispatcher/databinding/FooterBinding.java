/*
 * Binds the footer layout, a RelativeLayout root with a ProgressBar child, to typed fields.
 * inflate builds it from R.layout.footer and delegates to bind. The root is exposed both through
 * getRoot and as the loding field.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar avi;

  @NonNull
  public final RelativeLayout loding;

  private FooterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar avi,
      @NonNull RelativeLayout loding) {
    this.rootView = rootView;
    this.avi = avi;
    this.loding = loding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.avi;
      ProgressBar avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so loding and rootView are the same object.
      RelativeLayout loding = (RelativeLayout) rootView;

      return new FooterBinding((RelativeLayout) rootView, avi, loding);
    }
    // avi is the only child that is looked up, so whenever this line runs id is R.id.avi and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
