/*
 * Wraps the row_truck_data layout, giving typed access to the truck number, start and end
 * odometer, and distance text views. The inflate overloads create the tree and pass it to bind.
 * bind checks the four text children and builds the binding only when every one is found.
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

public final class RowTruckDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by no id: bind assigns the root view here, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mOdoEnd;

  @NonNull
  public final TextView mOdoStart;

  @NonNull
  public final TextView mTruckNo;

  private RowTruckDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull TextView mDistance, @NonNull TextView mOdoEnd, @NonNull TextView mOdoStart,
      @NonNull TextView mTruckNo) {
    this.rootView = rootView;
    this.llData = llData;
    this.mDistance = mDistance;
    this.mOdoEnd = mOdoEnd;
    this.mOdoStart = mOdoStart;
    this.mTruckNo = mTruckNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTruckDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTruckDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row receive matching layout params. Attaching is done
    // separately, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.row_truck_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTruckDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast first, before id is ever assigned. A non-LinearLayout root throws ClassCastException
      // here, so the missing-view path below never reads an unset id.
      LinearLayout llData = (LinearLayout) rootView;

      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mOdoEnd;
      TextView mOdoEnd = ViewBindings.findChildViewById(rootView, id);
      if (mOdoEnd == null) {
        break missingId;
      }

      id = R.id.mOdoStart;
      TextView mOdoStart = ViewBindings.findChildViewById(rootView, id);
      if (mOdoStart == null) {
        break missingId;
      }

      id = R.id.mTruckNo;
      TextView mTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (mTruckNo == null) {
        break missingId;
      }

      return new RowTruckDataBinding((LinearLayout) rootView, llData, mDistance, mOdoEnd,
          mOdoStart, mTruckNo);
    }
    // Only a failed lookup breaks out of the block, so id names a real missing child, for example
    // package:id/mOdoEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
