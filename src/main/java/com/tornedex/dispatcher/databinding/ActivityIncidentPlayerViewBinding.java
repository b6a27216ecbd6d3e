/*
 * Holds typed references to the eighteen views of the activity_incident_player_view layout, with
 * no bindable variables. These include the app bar and toolbar, an ExoPlayer PlayerView inside an
 * aspect-ratio frame, a RecyclerView and several text views, image views and two buttons. The
 * static inflate overloads build the layout from R.layout.activity_incident_player_view through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * fuller forms.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornedex.dispatcher.R;

public abstract class ActivityIncidentPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCoachingComplated;

  @NonNull
  public final Button btnCompleteCoaching;

  @NonNull
  public final AspectRatioFrameLayout frameLayout;

  @NonNull
  public final ImageView ivSwitchMode;

  @NonNull
  public final AppBarLayout mAppLayout;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final FrameLayout mContiner;

  @NonNull
  public final TextView mDriver;

  @NonNull
  public final ImageView mFullScreen;

  @NonNull
  public final RecyclerView mRecyclerViewTag;

  @NonNull
  public final TextView mTagText;

  @NonNull
  public final MaterialToolbar mToolBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvIncidentDate;

  @NonNull
  public final TextView tvIncidentTitle;

  @NonNull
  public final TextView tvSource;

  /**
   * The eighteen views must arrive in this exact order, because each argument is assigned to the
   * field of the same name; none is reassigned afterward.
   */
  protected ActivityIncidentPlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCoachingComplated, Button btnCompleteCoaching,
      AspectRatioFrameLayout frameLayout, ImageView ivSwitchMode, AppBarLayout mAppLayout,
      LinearLayout mBottomLayout, FrameLayout mContiner, TextView mDriver, ImageView mFullScreen,
      RecyclerView mRecyclerViewTag, TextView mTagText, MaterialToolbar mToolBar,
      PlayerView playerView, RelativeLayout rlSource, TextView tvDriver, TextView tvIncidentDate,
      TextView tvIncidentTitle, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoachingComplated = btnCoachingComplated;
    this.btnCompleteCoaching = btnCompleteCoaching;
    this.frameLayout = frameLayout;
    this.ivSwitchMode = ivSwitchMode;
    this.mAppLayout = mAppLayout;
    this.mBottomLayout = mBottomLayout;
    this.mContiner = mContiner;
    this.mDriver = mDriver;
    this.mFullScreen = mFullScreen;
    this.mRecyclerViewTag = mRecyclerViewTag;
    this.mTagText = mTagText;
    this.mToolBar = mToolBar;
    this.playerView = playerView;
    this.rlSource = rlSource;
    this.tvDriver = tvDriver;
    this.tvIncidentDate = tvIncidentDate;
    this.tvIncidentTitle = tvIncidentTitle;
    this.tvSource = tvSource;
  }

  @NonNull
  public static ActivityIncidentPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<ActivityIncidentPlayerViewBinding>inflateInternal(inflater, R.layout.activity_incident_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncidentPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is returned
    // unattached.
    return ViewDataBinding.<ActivityIncidentPlayerViewBinding>inflateInternal(inflater, R.layout.activity_incident_player_view, null, false, component);
  }

  @NonNull
  public static ActivityIncidentPlayerViewBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentPlayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_incident_player_view, because the
    // cast depends on the binding found for that layout.
    return (ActivityIncidentPlayerViewBinding)bind(component, view, R.layout.activity_incident_player_view);
  }
}
