/*
 * View binding for an action bar layout with a LinearLayout root and two text views, one for an
 * item name and one for a total count. inflate creates the view tree and hands it to bind, which
 * looks up both children and throws if either is absent.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class LoadlistCustomActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTotalCount;

  @NonNull
  public final TextView loadListItemName;

  private LoadlistCustomActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTotalCount, @NonNull TextView loadListItemName) {
    this.rootView = rootView;
    this.itemTotalCount = itemTotalCount;
    this.loadListItemName = loadListItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadlistCustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadlistCustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent can still supply layout parameters, then adds the
    // view explicitly. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.loadlist_custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadlistCustomActionBarBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each break skips the constructor and falls through to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.item_totalCount;
      TextView itemTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalCount == null) {
        break missingId;
      }

      id = R.id.loadList_itemName;
      TextView loadListItemName = ViewBindings.findChildViewById(rootView, id);
      if (loadListItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LoadlistCustomActionBarBinding((LinearLayout) rootView, itemTotalCount,
          loadListItemName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
