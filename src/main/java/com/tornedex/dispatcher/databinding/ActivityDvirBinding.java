/*
 * Holds sixteen views of the DVIR screen as final fields, covering inspection header text, truck
 * and trailer details, defect text, and driver and mechanic signature images with their condition
 * text. Static factories either inflate activity_dvir or wrap an existing tree. Those without a
 * component forward with the default component to deprecated versions, which call
 * ViewDataBinding.inflateInternal or bind so that the concrete subclass fills every field.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.activity_dvir; its fields are the views the code uses.
 */
public abstract class ActivityDvirBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCarrier;

  /**
   * An ImageView rather than text, so the signature is shown as an image; the same holds for
   * mMechanicSignature.
   */
  @NonNull
  public final ImageView mDriverSignature;

  @NonNull
  public final TextView mDriverSignatureCondition;

  @NonNull
  public final TextView mDvirTime;

  @NonNull
  public final TextView mInspectionType;

  @NonNull
  public final TextView mLocation;

  /**
   * A LinearLayout group, not a single view, so showing or hiding it affects all the mechanic
   * views placed inside it in the layout.
   */
  @NonNull
  public final LinearLayout mMechanicLayout;

  @NonNull
  public final TextView mMechanicName;

  @NonNull
  public final ImageView mMechanicSignature;

  @NonNull
  public final TextView mMechanicSignatureCondition;

  @NonNull
  public final TextView mOdometer;

  @NonNull
  public final MaterialToolbar mToolBar;

  @NonNull
  public final TextView mTrailerDefects;

  @NonNull
  public final TextView mTrailerNo;

  @NonNull
  public final TextView mTruckDefects;

  @NonNull
  public final TextView mTruckNo;

  /**
   * The parameters are ordered by field name, not by position on screen, and a subclass must pass
   * its cast views in exactly this order. Two views of the same type next to each other, such as
   * the many TextViews, would not fail a cast if swapped, so a mistake here shows up only as wrong
   * text on screen. _localFieldCount is the number of observable fields.
   */
  protected ActivityDvirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCarrier, ImageView mDriverSignature, TextView mDriverSignatureCondition,
      TextView mDvirTime, TextView mInspectionType, TextView mLocation,
      LinearLayout mMechanicLayout, TextView mMechanicName, ImageView mMechanicSignature,
      TextView mMechanicSignatureCondition, TextView mOdometer, MaterialToolbar mToolBar,
      TextView mTrailerDefects, TextView mTrailerNo, TextView mTruckDefects, TextView mTruckNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCarrier = mCarrier;
    this.mDriverSignature = mDriverSignature;
    this.mDriverSignatureCondition = mDriverSignatureCondition;
    this.mDvirTime = mDvirTime;
    this.mInspectionType = mInspectionType;
    this.mLocation = mLocation;
    this.mMechanicLayout = mMechanicLayout;
    this.mMechanicName = mMechanicName;
    this.mMechanicSignature = mMechanicSignature;
    this.mMechanicSignatureCondition = mMechanicSignatureCondition;
    this.mOdometer = mOdometer;
    this.mToolBar = mToolBar;
    this.mTrailerDefects = mTrailerDefects;
    this.mTrailerNo = mTrailerNo;
    this.mTruckDefects = mTruckDefects;
    this.mTruckNo = mTruckNo;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityDvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that also takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, root only supplies layout parameters; if
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ActivityDvirBinding>inflateInternal(inflater, R.layout.activity_dvir, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDvirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root carries no container layout parameters.
    return ViewDataBinding.<ActivityDvirBinding>inflateInternal(inflater, R.layout.activity_dvir, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_dvir.
   */
  public static ActivityDvirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDvirBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class by R.layout.activity_dvir, so the view must come from
    // that layout for this cast.
    return (ActivityDvirBinding)bind(component, view, R.layout.activity_dvir);
  }
}
