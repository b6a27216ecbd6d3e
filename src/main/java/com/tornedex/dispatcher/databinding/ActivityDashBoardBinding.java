/*
 * Holds the dashboard's view references and its view model for the portrait and landscape bindings
 * that extend it. Those subclasses pass every view in through the constructor. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, which returns whichever subclass matches
 * the inflated variant. Callers then set the model with setDashboard so that taps on the tiles
 * reach it.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel;

/**
 * Binding for R.layout.activity_dash_board (portrait and landscape): the drawer, the
 * toolbar, the search box, the six status tiles (whole1..whole6 with their count and name)
 * and the list of the remaining statuses. The dashboard variable is the screen's view model.
 */
public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; a subclass fills it from that
   * view's slot in its bindings array, e.g. tvNum1 from slot 12.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final EditText mEditSearch;

  @NonNull
  public final NavigationView mNavigationView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MaterialToolbar mToolBar;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final CardView whole1;

  @NonNull
  public final CardView whole2;

  @NonNull
  public final CardView whole3;

  @NonNull
  public final CardView whole4;

  @NonNull
  public final CardView whole5;

  @NonNull
  public final CardView whole6;

  /**
   * Written only by a subclass's setDashboard; the click handlers read it at tap time, so while it
   * is null the tiles and the filter icon do nothing.
   */
  @Bindable
  protected DashBoardViewModel mDashboard;

  /**
   * _localFieldCount is how many observables the binding watches; both subclasses pass 1, for the
   * dashboard in slot 0.
   */
  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout mDrawerLayout, EditText mEditSearch, NavigationView mNavigationView,
      RecyclerView mRecyclerView, MaterialToolbar mToolBar, TextView tvName1, TextView tvName2,
      TextView tvName3, TextView tvName4, TextView tvName5, TextView tvName6, TextView tvNum1,
      TextView tvNum2, TextView tvNum3, TextView tvNum4, TextView tvNum5, TextView tvNum6,
      CardView whole1, CardView whole2, CardView whole3, CardView whole4, CardView whole5,
      CardView whole6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDrawerLayout = mDrawerLayout;
    this.mEditSearch = mEditSearch;
    this.mNavigationView = mNavigationView;
    this.mRecyclerView = mRecyclerView;
    this.mToolBar = mToolBar;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.whole1 = whole1;
    this.whole2 = whole2;
    this.whole3 = whole3;
    this.whole4 = whole4;
    this.whole5 = whole5;
    this.whole6 = whole6;
  }

  /**
   * Each implementation moves the observer to the new model, stores it, sets dirty bit 0x1 and
   * requests a rebind.
   */
  public abstract void setDashboard(@Nullable DashBoardViewModel dashboard);

  @Nullable
  public DashBoardViewModel getDashboard() {
    // Null until setDashboard is called.
    return mDashboard;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for an explicit binding component; the non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when one is given; the concrete class returned depends on which layout
    // variant the resources resolve to.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back detached and the caller must add it to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_dash_board.
   */
  public static ActivityDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for this view.
    return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
  }
}
