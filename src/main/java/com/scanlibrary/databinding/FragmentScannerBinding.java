/*
 * Binds the fragment_scanner layout, whose ConstraintLayout root holds nineteen required children:
 * Buttons, layouts, ImageViews, a ProgressBar and the library's PolygonView. Both inflate
 * overloads end in bind. bind looks up the children one by one, in the same order as the field
 * list, and builds the binding only if every one is present. The first missing id stops the
 * lookups with a NullPointerException that names it. The constructor is private and every field is
 * final, so the references stay fixed for the binding's life.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scanlibrary.PolygonView;
import com.scanlibrary.R;

/**
 * None of the nineteen public fields is null on a constructed instance, so callers can use them
 * without checks as long as the binding is held.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BWMode;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView btnImageEnhance;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button grayMode;

  @NonNull
  public final LinearLayout mDoneButton;

  @NonNull
  public final LinearLayout mNextClick;

  @NonNull
  public final ProgressBar mProgressBarMain;

  @NonNull
  public final LinearLayout mViewOne;

  @NonNull
  public final LinearLayout mViewTwo;

  @NonNull
  public final Button magicColor;

  @NonNull
  public final LinearLayout onBackButton;

  @NonNull
  public final Button original;

  /**
   * Declared with the library's own PolygonView type, so the matching view in the layout must be
   * that class for bind to succeed.
   */
  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final LinearLayout rotateLeft;

  @NonNull
  public final LinearLayout rotateRight;

  @NonNull
  public final FrameLayout sourceFrame;

  @NonNull
  public final ImageView sourceImageView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The parameter order must match the arguments in bind's final call. There are eight
   * LinearLayout and four Button parameters, so swapping two of the same type would still compile
   * but would wire the wrong views to the fields.
   */
  private FragmentScannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button BWMode,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView btnImageEnhance,
      @NonNull FrameLayout frameLayout, @NonNull Button grayMode, @NonNull LinearLayout mDoneButton,
      @NonNull LinearLayout mNextClick, @NonNull ProgressBar mProgressBarMain,
      @NonNull LinearLayout mViewOne, @NonNull LinearLayout mViewTwo, @NonNull Button magicColor,
      @NonNull LinearLayout onBackButton, @NonNull Button original,
      @NonNull PolygonView polygonView, @NonNull LinearLayout rotateLeft,
      @NonNull LinearLayout rotateRight, @NonNull FrameLayout sourceFrame,
      @NonNull ImageView sourceImageView, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.BWMode = BWMode;
    this.bottomLayout = bottomLayout;
    this.btnImageEnhance = btnImageEnhance;
    this.frameLayout = frameLayout;
    this.grayMode = grayMode;
    this.mDoneButton = mDoneButton;
    this.mNextClick = mNextClick;
    this.mProgressBarMain = mProgressBarMain;
    this.mViewOne = mViewOne;
    this.mViewTwo = mViewTwo;
    this.magicColor = magicColor;
    this.onBackButton = onBackButton;
    this.original = original;
    this.polygonView = polygonView;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.sourceFrame = sourceFrame;
    this.sourceImageView = sourceImageView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      // Lookups run in field order. A layout missing both BWMode and topBar reports BWMode,
      // because the first failure breaks out before any later id is tried.
      id = R.id.BWMode;
      Button BWMode = ViewBindings.findChildViewById(rootView, id);
      if (BWMode == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnImageEnhance;
      ImageView btnImageEnhance = ViewBindings.findChildViewById(rootView, id);
      if (btnImageEnhance == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.grayMode;
      Button grayMode = ViewBindings.findChildViewById(rootView, id);
      if (grayMode == null) {
        break missingId;
      }

      id = R.id.mDoneButton;
      LinearLayout mDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (mDoneButton == null) {
        break missingId;
      }

      id = R.id.mNextClick;
      LinearLayout mNextClick = ViewBindings.findChildViewById(rootView, id);
      if (mNextClick == null) {
        break missingId;
      }

      id = R.id.mProgressBarMain;
      ProgressBar mProgressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBarMain == null) {
        break missingId;
      }

      id = R.id.mViewOne;
      LinearLayout mViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mViewOne == null) {
        break missingId;
      }

      id = R.id.mViewTwo;
      LinearLayout mViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mViewTwo == null) {
        break missingId;
      }

      id = R.id.magicColor;
      Button magicColor = ViewBindings.findChildViewById(rootView, id);
      if (magicColor == null) {
        break missingId;
      }

      id = R.id.onBackButton;
      LinearLayout onBackButton = ViewBindings.findChildViewById(rootView, id);
      if (onBackButton == null) {
        break missingId;
      }

      id = R.id.original;
      Button original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.polygonView;
      // ViewBindings.findChildViewById is generic, so the cast happens at this assignment. A view
      // of another class under this id throws ClassCastException here, not a NullPointerException.
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      LinearLayout rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      LinearLayout rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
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

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentScannerBinding((ConstraintLayout) rootView, BWMode, bottomLayout,
          btnImageEnhance, frameLayout, grayMode, mDoneButton, mNextClick, mProgressBarMain,
          mViewOne, mViewTwo, magicColor, onBackButton, original, polygonView, rotateLeft,
          rotateRight, sourceFrame, sourceImageView, topBar);
    }
    // id still holds the value assigned just before the break, which is the failed lookup.
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
