/*
 * Binds the result_layout layout: a RelativeLayout root with five Buttons, an ImageView and a
 * LinearLayout, all exposed as final typed fields. The constructor is private, so an instance
 * comes only from bind, which is called directly or through either inflate overload. bind resolves
 * the seven children in field order and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.R;

/**
 * Every public field is non-null on a constructed instance, and none can be reassigned, so the
 * references stay valid for the binding's life.
 */
public final class ResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button BWMode;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button grayMode;

  @NonNull
  public final Button magicColor;

  @NonNull
  public final Button original;

  @NonNull
  public final ImageView scannedImage;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Five parameters share the Button type, so their order must match the arguments passed in bind.
   * A swap would still compile but would put the wrong button in a field.
   */
  private ResultLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button BWMode,
      @NonNull Button doneButton, @NonNull Button grayMode, @NonNull Button magicColor,
      @NonNull Button original, @NonNull ImageView scannedImage, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.BWMode = BWMode;
    this.doneButton = doneButton;
    this.grayMode = grayMode;
    this.magicColor = magicColor;
    this.original = original;
    this.scannedImage = scannedImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The root is added with addView only when attachToParent is true,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      // Lookups follow field order. A layout lacking both grayMode and scannedImage reports
      // grayMode, because the first failure ends the block.
      id = R.id.BWMode;
      Button BWMode = ViewBindings.findChildViewById(rootView, id);
      if (BWMode == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.grayMode;
      Button grayMode = ViewBindings.findChildViewById(rootView, id);
      if (grayMode == null) {
        break missingId;
      }

      id = R.id.magicColor;
      Button magicColor = ViewBindings.findChildViewById(rootView, id);
      if (magicColor == null) {
        break missingId;
      }

      id = R.id.original;
      Button original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.scannedImage;
      ImageView scannedImage = ViewBindings.findChildViewById(rootView, id);
      if (scannedImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ResultLayoutBinding((RelativeLayout) rootView, BWMode, doneButton, grayMode,
          magicColor, original, scannedImage, topBar);
    }
    // id holds the failed lookup at this point. getResourceName gives its package:type/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
