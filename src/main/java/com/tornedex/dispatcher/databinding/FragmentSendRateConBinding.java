/*
 * Binds the rate-confirmation send layout: a LinearLayout root holding CheckBoxes, an EditText,
 * TextViews and nested LinearLayouts, each child found by id and stored in a public final field.
 * Callers either inflate the layout, which then goes through bind, or pass an already inflated
 * root to bind directly. bind looks up the twenty-one child views in a fixed order and builds the
 * binding only when every one is present; the first id it fails to find is named in a
 * NullPointerException, and the root must be a LinearLayout or the cast throws.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class FragmentSendRateConBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four CheckBox fields, with buttonDispatcherMail, rateConEMail and rateConSms; bind
   * assigns the result of the generic lookup to this type, so a view of another class under the
   * same id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CheckBox buttonCompanyMail;

  @NonNull
  public final CheckBox buttonDispatcherMail;

  /**
   * The only EditText field; the other text views are declared as plain TextView.
   */
  @NonNull
  public final EditText itemToMail;

  /**
   * The six LinearLayout fields from here to layoutToMail are nested containers found by id,
   * separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutEMail;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutPdfView;

  @NonNull
  public final LinearLayout layoutStopTable;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final LinearLayout layoutToMail;

  @NonNull
  public final TextView rateConCancel;

  @NonNull
  public final TextView rateConDriver1;

  @NonNull
  public final TextView rateConDriver1Phn;

  @NonNull
  public final TextView rateConDriver2;

  @NonNull
  public final TextView rateConDriver2Phn;

  @NonNull
  public final CheckBox rateConEMail;

  @NonNull
  public final TextView rateConMsg;

  @NonNull
  public final TextView rateConPdfView;

  @NonNull
  public final TextView rateConSend;

  @NonNull
  public final TextView rateConSlash;

  @NonNull
  public final CheckBox rateConSms;

  @NonNull
  public final TextView rateConSub;

  /**
   * Stores the views exactly as bind found them; it is private, so every instance comes from bind,
   * which has already checked each argument for null.
   */
  private FragmentSendRateConBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox buttonCompanyMail, @NonNull CheckBox buttonDispatcherMail,
      @NonNull EditText itemToMail, @NonNull LinearLayout layoutEMail,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutPdfView,
      @NonNull LinearLayout layoutStopTable, @NonNull LinearLayout layoutSubject,
      @NonNull LinearLayout layoutToMail, @NonNull TextView rateConCancel,
      @NonNull TextView rateConDriver1, @NonNull TextView rateConDriver1Phn,
      @NonNull TextView rateConDriver2, @NonNull TextView rateConDriver2Phn,
      @NonNull CheckBox rateConEMail, @NonNull TextView rateConMsg, @NonNull TextView rateConPdfView,
      @NonNull TextView rateConSend, @NonNull TextView rateConSlash, @NonNull CheckBox rateConSms,
      @NonNull TextView rateConSub) {
    this.rootView = rootView;
    this.buttonCompanyMail = buttonCompanyMail;
    this.buttonDispatcherMail = buttonDispatcherMail;
    this.itemToMail = itemToMail;
    this.layoutEMail = layoutEMail;
    this.layoutMessage = layoutMessage;
    this.layoutPdfView = layoutPdfView;
    this.layoutStopTable = layoutStopTable;
    this.layoutSubject = layoutSubject;
    this.layoutToMail = layoutToMail;
    this.rateConCancel = rateConCancel;
    this.rateConDriver1 = rateConDriver1;
    this.rateConDriver1Phn = rateConDriver1Phn;
    this.rateConDriver2 = rateConDriver2;
    this.rateConDriver2Phn = rateConDriver2Phn;
    this.rateConEMail = rateConEMail;
    this.rateConMsg = rateConMsg;
    this.rateConPdfView = rateConPdfView;
    this.rateConSend = rateConSend;
    this.rateConSlash = rateConSlash;
    this.rateConSms = rateConSms;
    this.rateConSub = rateConSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRateConBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRateConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_send_rate_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRateConBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the labelled block can name the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw; a full pass returns from inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so with several views absent
      // only the earliest is reported; findChildViewById searches the root's children, not the
      // root itself.
      id = R.id.button_companyMail;
      CheckBox buttonCompanyMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompanyMail == null) {
        break missingId;
      }

      id = R.id.button_DispatcherMail;
      CheckBox buttonDispatcherMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDispatcherMail == null) {
        break missingId;
      }

      id = R.id.item_toMail;
      EditText itemToMail = ViewBindings.findChildViewById(rootView, id);
      if (itemToMail == null) {
        break missingId;
      }

      id = R.id.layout_eMail;
      LinearLayout layoutEMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEMail == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_pdfView;
      LinearLayout layoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfView == null) {
        break missingId;
      }

      id = R.id.layout_stopTable;
      LinearLayout layoutStopTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopTable == null) {
        break missingId;
      }

      id = R.id.layout_subject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.layout_toMail;
      LinearLayout layoutToMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutToMail == null) {
        break missingId;
      }

      id = R.id.rateCon_cancel;
      TextView rateConCancel = ViewBindings.findChildViewById(rootView, id);
      if (rateConCancel == null) {
        break missingId;
      }

      id = R.id.rateCon_driver1;
      TextView rateConDriver1 = ViewBindings.findChildViewById(rootView, id);
      if (rateConDriver1 == null) {
        break missingId;
      }

      id = R.id.rateCon_driver1Phn;
      TextView rateConDriver1Phn = ViewBindings.findChildViewById(rootView, id);
      if (rateConDriver1Phn == null) {
        break missingId;
      }

      id = R.id.rateCon_driver2;
      TextView rateConDriver2 = ViewBindings.findChildViewById(rootView, id);
      if (rateConDriver2 == null) {
        break missingId;
      }

      id = R.id.rateCon_driver2Phn;
      TextView rateConDriver2Phn = ViewBindings.findChildViewById(rootView, id);
      if (rateConDriver2Phn == null) {
        break missingId;
      }

      // Example: if every view up to rateCon_driver2Phn is found but this one is not, id still
      // holds R.id.rateCon_eMail and the message reads "Missing required view with ID: " followed
      // by that id's package-qualified name.
      id = R.id.rateCon_eMail;
      CheckBox rateConEMail = ViewBindings.findChildViewById(rootView, id);
      if (rateConEMail == null) {
        break missingId;
      }

      id = R.id.rateCon_msg;
      TextView rateConMsg = ViewBindings.findChildViewById(rootView, id);
      if (rateConMsg == null) {
        break missingId;
      }

      id = R.id.rateCon_pdfView;
      TextView rateConPdfView = ViewBindings.findChildViewById(rootView, id);
      if (rateConPdfView == null) {
        break missingId;
      }

      id = R.id.rateCon_send;
      TextView rateConSend = ViewBindings.findChildViewById(rootView, id);
      if (rateConSend == null) {
        break missingId;
      }

      id = R.id.rateCon_slash;
      TextView rateConSlash = ViewBindings.findChildViewById(rootView, id);
      if (rateConSlash == null) {
        break missingId;
      }

      id = R.id.rateCon_sms;
      CheckBox rateConSms = ViewBindings.findChildViewById(rootView, id);
      if (rateConSms == null) {
        break missingId;
      }

      id = R.id.rateCon_sub;
      TextView rateConSub = ViewBindings.findChildViewById(rootView, id);
      if (rateConSub == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentSendRateConBinding((LinearLayout) rootView, buttonCompanyMail,
          buttonDispatcherMail, itemToMail, layoutEMail, layoutMessage, layoutPdfView,
          layoutStopTable, layoutSubject, layoutToMail, rateConCancel, rateConDriver1,
          rateConDriver1Phn, rateConDriver2, rateConDriver2Phn, rateConEMail, rateConMsg,
          rateConPdfView, rateConSend, rateConSlash, rateConSms, rateConSub);
    }
    // getResourceName gives the id as package:type/entry, and throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
