/*
 * Wraps scan_fragment_layout, whose LinearLayout root holds an image inside sourceFrame, a
 * PolygonView from the app's camsupportlibs package, and four TextViews named BW2, Done, retake
 * and scanButton. The inflate overloads build the tree and pass it to bind. bind resolves all
 * eight children in order and throws on the first absent one.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.camsupportlibs.PolygonView;

public final class ScanFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BW2;

  @NonNull
  public final TextView Done;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Custom view type; the layout must declare this exact class under polygonView, or the
   * assignment cast in bind fails.
   */
  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final TextView retake;

  /**
   * Typed as a TextView here, so code that treats it as a Button will not compile against this
   * binding.
   */
  @NonNull
  public final TextView scanButton;

  @NonNull
  public final FrameLayout sourceFrame;

  @NonNull
  public final ImageView sourceImageView;

  private ScanFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView BW2,
      @NonNull TextView Done, @NonNull FrameLayout frameLayout, @NonNull PolygonView polygonView,
      @NonNull TextView retake, @NonNull TextView scanButton, @NonNull FrameLayout sourceFrame,
      @NonNull ImageView sourceImageView) {
    this.rootView = rootView;
    this.BW2 = BW2;
    this.Done = Done;
    this.frameLayout = frameLayout;
    this.polygonView = polygonView;
    this.retake = retake;
    this.scanButton = scanButton;
    this.sourceFrame = sourceFrame;
    this.sourceImageView = sourceImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params. Attaching is done here instead, so root stays
    // the inflated LinearLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.scan_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. Capitalised ids such as BW2 and Done must match the layout
    // exactly, since resource ids are case-sensitive.
    missingId: {
      id = R.id.BW2;
      TextView BW2 = ViewBindings.findChildViewById(rootView, id);
      if (BW2 == null) {
        break missingId;
      }

      id = R.id.Done;
      TextView Done = ViewBindings.findChildViewById(rootView, id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.polygonView;
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.retake;
      TextView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.scanButton;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.sourceFrame;
      FrameLayout sourceFrame = ViewBindings.findChildViewById(rootView, id);
      if (sourceFrame == null) {
        break missingId;
      }

      id = R.id.sourceImageView;
      ImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-LinearLayout root fails here with
      // ClassCastException.
      return new ScanFragmentLayoutBinding((LinearLayout) rootView, BW2, Done, frameLayout,
          polygonView, retake, scanButton, sourceFrame, sourceImageView);
    }
    // Only a break reaches this point, with id still at the child that was not found, such as
    // package:id/polygonView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
