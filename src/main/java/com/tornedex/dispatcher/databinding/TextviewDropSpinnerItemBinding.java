/*
 * Wraps the textview_drop_spinner_item layout, whose root is a single TextView, and gives typed
 * access to it through getRoot; inflate builds that view and bind wraps one that already exists.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornedex.dispatcher.R;

public final class TextviewDropSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewDropSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewDropSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewDropSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to get layout params and attaches by hand afterwards;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.textview_drop_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewDropSpinnerItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, and a root that is not a TextView throws ClassCastException at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextviewDropSpinnerItemBinding((TextView) rootView);
  }
}
