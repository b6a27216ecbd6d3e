/*
 * Holds the eleven views of the legs_vertical_steps layout that callers read: two ImageViews, five
 * TextViews and four LinearLayouts. Inflating or binding goes through ViewDataBinding with the
 * layout id; the concrete subclass locates the views and passes them to this constructor, which
 * keeps them in final fields. The public forms without a component fill in DataBindingUtil's
 * default one, so the caller always gets the concrete subclass typed as this class.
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

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.legs_vertical_steps; its fields are the views the code uses.
 */
public abstract class LegsVerticalStepsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addRelay;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final LinearLayout layoutTripsStopNo;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView stopType;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final ImageView tripsEditAddress;

  @NonNull
  public final TextView tripsStopNumber;

  @NonNull
  public final LinearLayout verticleBars;

  @NonNull
  public final LinearLayout verticleBarsTop;

  @NonNull
  public final LinearLayout veticleBarText;

  /**
   * The views arrive by position in alphabetical order of field name, and several share a type:
   * five TextViews and four LinearLayouts. A swap such as location with stopType would still
   * compile but would put text in the wrong view, so this order must stay in step with the
   * subclass's super call.
   */
  protected LegsVerticalStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addRelay, TextView facilityName, LinearLayout layoutTripsStopNo, TextView location,
      TextView stopType, TextView timeStart, ImageView tripsEditAddress, TextView tripsStopNumber,
      LinearLayout verticleBars, LinearLayout verticleBarsTop, LinearLayout veticleBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set once here, so a binding always refers to the views of the one
    // tree it was built from.
    this.addRelay = addRelay;
    this.facilityName = facilityName;
    this.layoutTripsStopNo = layoutTripsStopNo;
    this.location = location;
    this.stopType = stopType;
    this.timeStart = timeStart;
    this.tripsEditAddress = tripsEditAddress;
    this.tripsStopNumber = tripsStopNumber;
    this.verticleBars = verticleBars;
    this.verticleBarsTop = verticleBarsTop;
    this.veticleBarText = veticleBarText;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static LegsVerticalStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LegsVerticalStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<LegsVerticalStepsBinding>inflateInternal(inflater, R.layout.legs_vertical_steps, root, attachToRoot, component);
  }

  @NonNull
  public static LegsVerticalStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the step's root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LegsVerticalStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LegsVerticalStepsBinding>inflateInternal(inflater, R.layout.legs_vertical_steps, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from legs_vertical_steps.
   */
  public static LegsVerticalStepsBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a legs_vertical_steps tree so the
    // layout id lookup matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegsVerticalStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, and the cast narrows it to this class.
    return (LegsVerticalStepsBinding)bind(component, view, R.layout.legs_vertical_steps);
  }
}
