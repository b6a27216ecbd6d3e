/*
 * Binds the graph item layout, a LinearLayout root containing a MaterialCardView, a custom Graph
 * view, a RelativeLayout, a TextView and two nested LinearLayouts. Inflation always goes through
 * bind, which resolves six child views by id in order, throws a NullPointerException naming the
 * first one missing, and otherwise builds the binding. The root is exposed twice, privately
 * through getRoot and publicly as rootLayout, both the same LinearLayout object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.views.Graph;

public final class GraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView graphView;

  @NonNull
  public final LinearLayout graphViewLayout;

  @NonNull
  public final RelativeLayout isRestart;

  @NonNull
  public final LinearLayout logView;

  /**
   * Declared with the project's Graph class, so the view under R.id.mGraphView must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Graph mGraphView;

  @NonNull
  public final TextView restartDay;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private GraphItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView graphView,
      @NonNull LinearLayout graphViewLayout, @NonNull RelativeLayout isRestart,
      @NonNull LinearLayout logView, @NonNull Graph mGraphView, @NonNull TextView restartDay,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.graphView = graphView;
    this.graphViewLayout = graphViewLayout;
    this.isRestart = isRestart;
    this.logView = logView;
    this.mGraphView = mGraphView;
    this.restartDay = restartDay;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.graphView;
      MaterialCardView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.graphView_layout;
      LinearLayout graphViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphViewLayout == null) {
        break missingId;
      }

      id = R.id.is_restart;
      RelativeLayout isRestart = ViewBindings.findChildViewById(rootView, id);
      if (isRestart == null) {
        break missingId;
      }

      id = R.id.logView;
      LinearLayout logView = ViewBindings.findChildViewById(rootView, id);
      if (logView == null) {
        break missingId;
      }

      id = R.id.mGraphView;
      Graph mGraphView = ViewBindings.findChildViewById(rootView, id);
      if (mGraphView == null) {
        break missingId;
      }

      id = R.id.restart_day;
      TextView restartDay = ViewBindings.findChildViewById(rootView, id);
      if (restartDay == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root cannot be resolved that
      // way; it is cast directly instead, and a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new GraphItemBinding((LinearLayout) rootView, graphView, graphViewLayout, isRestart,
          logView, mGraphView, restartDay, rootLayout);
    }
    // Example: if is_restart is absent, the first two lookups succeed, id holds R.id.is_restart,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
