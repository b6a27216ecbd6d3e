/*
 * Holds typed references to the views of the activity_incident_land_scape layout: an aspect-ratio
 * frame, an ExoPlayer PlayerView and two image views, with no bindable variables. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the fuller forms, so both paths end in the
 * same calls.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornedex.dispatcher.R;

public abstract class ActivityIncidentLandScapeBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioFrameLayout frameLayout;

  @NonNull
  public final ImageView ivMinimiz;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final PlayerView playerView;

  /**
   * The views must be passed in this exact order; each is stored once in a final field and never
   * replaced.
   */
  protected ActivityIncidentLandScapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioFrameLayout frameLayout, ImageView ivMinimiz,
      ImageView mCloseButton, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivMinimiz = ivMinimiz;
    this.mCloseButton = mCloseButton;
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityIncidentLandScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentLandScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityIncidentLandScapeBinding>inflateInternal(inflater, R.layout.activity_incident_land_scape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncidentLandScapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentLandScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is returned
    // unattached.
    return ViewDataBinding.<ActivityIncidentLandScapeBinding>inflateInternal(inflater, R.layout.activity_incident_land_scape, null, false, component);
  }

  @NonNull
  public static ActivityIncidentLandScapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentLandScapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_incident_land_scape, because the
    // cast depends on that.
    return (ActivityIncidentLandScapeBinding)bind(component, view, R.layout.activity_incident_land_scape);
  }
}
