/*
 * Maps the activity_camera layout onto typed fields, so callers can reach its button, app bar,
 * container, date label and toolbar without repeated lookups. The constructor is private, so an
 * instance comes only from bind, and both inflate overloads end in bind. bind looks up each
 * required child by id and either builds the binding or throws. All fields are final and set once,
 * so a binding keeps the same views for its whole life, and getRoot returns the FrameLayout at the
 * top.
 */
package com.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scanlibrary.R;

/**
 * Each public field is a view below rootView found by bind, and none can be null once construction
 * succeeds, because bind never calls the constructor while a view is missing.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton;

  @NonNull
  public final AppBarLayout mAppLayout;

  @NonNull
  public final FrameLayout mFrameContainer;

  @NonNull
  public final TextView mSelectedDate;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so that no instance can exist without bind having found all five views first.
   */
  private ActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingActionButton, @NonNull AppBarLayout mAppLayout,
      @NonNull FrameLayout mFrameContainer, @NonNull TextView mSelectedDate,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.mAppLayout = mAppLayout;
    this.mFrameContainer = mFrameContainer;
    this.mSelectedDate = mSelectedDate;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is requested, so the parent only supplies layout
    // params here and adding happens in a separate step below. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    missingId: {
      id = R.id.floating_action_button;
      ExtendedFloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.mAppLayout;
      AppBarLayout mAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppLayout == null) {
        break missingId;
      }

      id = R.id.mFrameContainer;
      FrameLayout mFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFrameContainer == null) {
        break missingId;
      }

      id = R.id.mSelectedDate;
      TextView mSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedDate == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityCameraBinding((FrameLayout) rootView, floatingActionButton, mAppLayout,
          mFrameContainer, mSelectedDate, topAppBar);
    }
    // Reached only through a break, so id holds the first failed lookup in the order above. If
    // both mAppLayout and topAppBar are absent, the message names mAppLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
