/*
 * Binds a layout whose root is itself a SubsamplingScaleImageView, so no child lookup is needed
 * and the binding's two fields refer to the same view.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tornedex.dispatcher.R;

public final class ImageviewFilesBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  private ImageviewFilesBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the image view itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.imageview_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewFilesBinding bind(@NonNull View rootView) {
    // Explicit null check, because with no id lookup there is no missing-view path to report a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is some other view type.
    SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) rootView;
    return new ImageviewFilesBinding((SubsamplingScaleImageView) rootView, imageView);
  }
}
