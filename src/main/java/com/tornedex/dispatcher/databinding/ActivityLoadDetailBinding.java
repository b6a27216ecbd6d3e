/*
 * Declares the typed holder for the load detail layout: app bar, toolbar, pickup and delivery text
 * views, a CustomViewPager, bottom navigation and their containers, plus one bindable ListLoadData
 * model. The model is written through the abstract setLoadlistmodel, which
 * ActivityLoadDetailBindingImpl supplies, and read back through getLoadlistmodel. All inflate and
 * bind overloads resolve R.layout.activity_load_detail and use the default component unless one is
 * passed.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.load.ListLoadData;
import com.tornedex.dispatcher.utils.CustomViewPager;

public abstract class ActivityLoadDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView abDeliverLocation;

  @NonNull
  public final TextView abPickupLocation;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final LinearLayout navView1;

  @NonNull
  public final TextView pickUPDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Holds the last model given to setLoadlistmodel. It stays null until then, so anything reading
   * it must handle null.
   */
  @Bindable
  protected ListLoadData mLoadlistmodel;

  /**
   * Each of the eleven views is stored once in a final field, after the superclass records the
   * root and local field count.
   */
  protected ActivityLoadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abDeliverLocation, TextView abPickupLocation, AppBarLayout appBar,
      RelativeLayout container, TextView deliveryDate, BottomNavigationView navView,
      LinearLayout navView1, TextView pickUPDate, Toolbar toolbar, TextView toolbarTitle,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abDeliverLocation = abDeliverLocation;
    this.abPickupLocation = abPickupLocation;
    this.appBar = appBar;
    this.container = container;
    this.deliveryDate = deliveryDate;
    this.navView = navView;
    this.navView1 = navView1;
    this.pickUPDate = pickUPDate;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * ActivityLoadDetailBindingImpl overrides this to store the value in mLoadlistmodel, and its
   * setVariable also routes here.
   */
  public abstract void setLoadlistmodel(@Nullable ListLoadData loadlistmodel);

  @Nullable
  public ListLoadData getLoadlistmodel() {
    // Returns the stored reference as is, or null if no model was set.
    return mLoadlistmodel;
  }

  @NonNull
  public static ActivityLoadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload. root and attachToRoot pass straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadDetailBinding>inflateInternal(inflater, R.layout.activity_load_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller adds the returned root to the hierarchy.
    return ViewDataBinding.<ActivityLoadDetailBinding>inflateInternal(inflater, R.layout.activity_load_detail, null, false, component);
  }

  @NonNull
  public static ActivityLoadDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for the activity_load_detail layout.
    return (ActivityLoadDetailBinding)bind(component, view, R.layout.activity_load_detail);
  }
}
