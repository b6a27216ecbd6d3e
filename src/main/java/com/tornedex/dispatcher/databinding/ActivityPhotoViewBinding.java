/*
 * Holds the two image views of the photo viewer screen and offers static factories that inflate or
 * bind that layout into a binding. Every factory ends in inflateInternal or ViewDataBinding.bind
 * with the activity_photo_view id, using DataBindingUtil's default component when none is passed.
 * The concrete subclass for that layout supplies the views.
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

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.activity_photo_view; its fields are the views the code uses.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView photoView;

  /**
   * Only stores the views. The subclass decides which slot feeds each one, so closeView arrives
   * from slot 2 and photoView from slot 1.
   */
  protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.photoView = photoView;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_photo_view.
   */
  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this binding.
    return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
  }
}
