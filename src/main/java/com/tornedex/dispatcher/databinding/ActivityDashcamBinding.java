/*
 * Holds typed, non-null references to the views of the activity_dashcam layout, so screen code can
 * reach them without looking them up by id. The inflate overloads build a new view tree from that
 * layout, and the bind overloads attach to a tree that already exists. Both paths go through
 * ViewDataBinding, which returns a concrete subclass whose constructor supplies every view. Each
 * field is final and set once in the constructor, so the set of views cannot change afterwards.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.tornedex.dispatcher.R;

/**
 * Abstract, so callers get instances only from inflate or bind, never by direct construction.
 */
public abstract class ActivityDashcamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearDate;

  @NonNull
  public final MaterialCardView datePickerLyt;

  @NonNull
  public final AppBarLayout mAppLayout;

  @NonNull
  public final ImageView mCalanderIcon;

  @NonNull
  public final LinearLayout mCalanderLayout;

  @NonNull
  public final RecyclerView mDriversListRv;

  @NonNull
  public final TextView mNoData;

  @NonNull
  public final EditText mSelectedTime;

  @NonNull
  public final MaterialToolbar mToolBar;

  /**
   * Each view arrives already found and cast by the subclass and is stored unchanged;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityDashcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearDate, MaterialCardView datePickerLyt, AppBarLayout mAppLayout,
      ImageView mCalanderIcon, LinearLayout mCalanderLayout, RecyclerView mDriversListRv,
      TextView mNoData, EditText mSelectedTime, MaterialToolbar mToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearDate = clearDate;
    this.datePickerLyt = datePickerLyt;
    this.mAppLayout = mAppLayout;
    this.mCalanderIcon = mCalanderIcon;
    this.mCalanderLayout = mCalanderLayout;
    this.mDriversListRv = mDriversListRv;
    this.mNoData = mNoData;
    this.mSelectedTime = mSelectedTime;
    this.mToolBar = mToolBar;
  }

  /**
   * Uses the library's default component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ActivityDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_dashcam layout id, so the library builds the binding for this layout and
   * not another.
   */
  @NonNull
  @Deprecated
  public static ActivityDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashcamBinding>inflateInternal(inflater, R.layout.activity_dashcam, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static ActivityDashcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashcamBinding>inflateInternal(inflater, R.layout.activity_dashcam, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_dashcam. The cast in the overload
   * below relies on the library returning a binding for that layout.
   */
  public static ActivityDashcamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashcamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashcamBinding)bind(component, view, R.layout.activity_dashcam);
  }
}
