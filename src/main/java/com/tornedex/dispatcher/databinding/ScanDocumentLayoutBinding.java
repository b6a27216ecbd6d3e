/*
 * Wraps scan_document_layout, a RelativeLayout holding four buttons, a ViewPager with a
 * CircleIndicator from me.relex.circleindicator, an image view, a text view and a LinearLayout.
 * The inflate overloads create the tree and hand it to bind. bind finds all nine children in
 * order, then builds the binding. Nothing here wires the pager to the indicator or attaches
 * listeners; callers use the exposed fields for that.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornedex.dispatcher.R;

import me.relex.circleindicator.CircleIndicator;

public final class ScanDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteButton;

  /**
   * Type comes from the me.relex.circleindicator library rather than the platform, so the layout
   * must declare that same class for this id.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button mediaButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button pdfButton;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final ImageView scannedImage;

  @NonNull
  public final TextView txtview;

  private ScanDocumentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteButton,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout linearLayout,
      @NonNull Button mediaButton, @NonNull ViewPager pager, @NonNull Button pdfButton,
      @NonNull Button scanButton, @NonNull ImageView scannedImage, @NonNull TextView txtview) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.indicator = indicator;
    this.linearLayout = linearLayout;
    this.mediaButton = mediaButton;
    this.pager = pager;
    this.pdfButton = pdfButton;
    this.scanButton = scanButton;
    this.scannedImage = scannedImage;
    this.txtview = txtview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only; attaching is done below, which keeps root as the
    // RelativeLayout that bind casts. A null parent is only valid with attachToParent false.
    View root = inflater.inflate(R.layout.scan_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanDocumentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every field here is a real child found by id; none is the root. The first id that returns
    // null ends the block.
    missingId: {
      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mediaButton;
      Button mediaButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaButton == null) {
        break missingId;
      }

      id = R.id.pager;
      // The assignment casts to the androidx ViewPager. A different pager class under this id
      // fails with ClassCastException instead of the missing-view message.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pdfButton;
      Button pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scannedImage;
      ImageView scannedImage = ViewBindings.findChildViewById(rootView, id);
      if (scannedImage == null) {
        break missingId;
      }

      id = R.id.txtview;
      TextView txtview = ViewBindings.findChildViewById(rootView, id);
      if (txtview == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nine lookups pass. A wrong root type is
      // therefore reported after any missing child.
      return new ScanDocumentLayoutBinding((RelativeLayout) rootView, deleteButton, indicator,
          linearLayout, mediaButton, pager, pdfButton, scanButton, scannedImage, txtview);
    }
    // id is left at the lookup that failed. For example, a layout without scanButton yields a
    // message ending in package:id/scanButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
