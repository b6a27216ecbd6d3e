/*
 * View binding, without data binding, for activity_toast_custom_view, whose root is a CardView.
 * inflate inflates the layout detached and then calls bind. bind looks up three child views by id
 * and builds the instance, or throws NullPointerException naming the missing id's resource if any
 * lookup fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class ActivityToastCustomViewBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final ImageView customToastImage;

  @NonNull
  public final TextView customToastText;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvCustomToast;

  @NonNull
  public final LinearLayout llCustomToast;

  private ActivityToastCustomViewBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull ImageView customToastImage, @NonNull TextView customToastText,
      @NonNull androidx.cardview.widget.CardView cvCustomToast,
      @NonNull LinearLayout llCustomToast) {
    this.rootView = rootView;
    this.customToastImage = customToastImage;
    this.customToastText = customToastText;
    this.cvCustomToast = cvCustomToast;
    this.llCustomToast = llCustomToast;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own CardView rather than the parent, which
    // bind needs. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toast_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToastCustomViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error below can name the view that failed.
    int id;
    // Any break leaves this block and falls through to the throw; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.customToastImage;
      ImageView customToastImage = ViewBindings.findChildViewById(rootView, id);
      if (customToastImage == null) {
        break missingId;
      }

      id = R.id.customToastText;
      TextView customToastText = ViewBindings.findChildViewById(rootView, id);
      if (customToastText == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is this view, so a root that is not a CardView
      // throws ClassCastException at this cast.
      androidx.cardview.widget.CardView cvCustomToast = (androidx.cardview.widget.CardView) rootView;

      id = R.id.ll_customToast;
      LinearLayout llCustomToast = ViewBindings.findChildViewById(rootView, id);
      if (llCustomToast == null) {
        break missingId;
      }

      return new ActivityToastCustomViewBinding((androidx.cardview.widget.CardView) rootView,
          customToastImage, customToastText, cvCustomToast, llCustomToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
