/*
 * Binds the fragment_image_select_type_bottom_sheet layout, exposing its LinearLayout root and two
 * LinearLayout children as typed fields. An instance is built only by bind, which is called
 * directly or through either inflate overload. bind resolves mCameraSelect and then
 * mGallerySelect, and throws a NullPointerException that names the first id it cannot find.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.R;

/**
 * The fields are final and fixed at construction, so a binding keeps the same two views for its
 * lifetime.
 */
public final class FragmentImageSelectTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mCameraSelect;

  @NonNull
  public final LinearLayout mGallerySelect;

  private FragmentImageSelectTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCameraSelect, @NonNull LinearLayout mGallerySelect) {
    this.rootView = rootView;
    this.mCameraSelect = mCameraSelect;
    this.mGallerySelect = mGallerySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSelectTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSelectTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView is used only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_select_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSelectTypeBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      // If both children are absent, the error names mCameraSelect, because its lookup runs first
      // and breaks out.
      id = R.id.mCameraSelect;
      LinearLayout mCameraSelect = ViewBindings.findChildViewById(rootView, id);
      if (mCameraSelect == null) {
        break missingId;
      }

      id = R.id.mGallerySelect;
      LinearLayout mGallerySelect = ViewBindings.findChildViewById(rootView, id);
      if (mGallerySelect == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentImageSelectTypeBottomSheetBinding((LinearLayout) rootView, mCameraSelect,
          mGallerySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
