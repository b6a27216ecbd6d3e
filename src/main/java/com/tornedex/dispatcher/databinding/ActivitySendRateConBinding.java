/*
 * Exposes the views of the activity_send_rate_con layout as public final fields and carries one
 * bindable ListLoadData variable, mSendRateCon. Instances come from the inflate overloads, which
 * inflate R.layout.activity_send_rate_con through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the references it
 * is handed, and setSendRateCon is abstract, so a concrete subclass supplies both the views and
 * the handling of the variable.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.load.ListLoadData;

/**
 * Screen code reads the views straight from these fields; each is final and so is fixed once the
 * constructor returns.
 */
public abstract class ActivitySendRateConBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buttonCompanyMail;

  @NonNull
  public final RadioButton buttonUserEmail;

  @NonNull
  public final CardView cardViewRateConStop;

  @NonNull
  public final ContentLoadingProgressBar itemLoader;

  @NonNull
  public final EditText itemToMail;

  @NonNull
  public final LinearLayout layoutDriver1;

  @NonNull
  public final LinearLayout layoutDriver2;

  @NonNull
  public final CardView layoutEMail;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutRateConStop;

  @NonNull
  public final RelativeLayout layoutSendCancel;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final LinearLayout layoutToMail;

  /**
   * This field is a CardView, not the PDF renderer; the PDFView widget that draws the document is
   * rateConPdf.
   */
  @NonNull
  public final CardView pdfView;

  @NonNull
  public final TextView rateConCancel;

  @NonNull
  public final ImageView rateConDr1;

  @NonNull
  public final ImageView rateConDr2;

  @NonNull
  public final TextView rateConDriver1;

  @NonNull
  public final TextView rateConDriver1Phn;

  @NonNull
  public final TextView rateConDriver2;

  @NonNull
  public final TextView rateConDriver2Phn;

  @NonNull
  public final RadioButton rateConEMail;

  @NonNull
  public final TextView rateConHeading;

  @NonNull
  public final EditText rateConMsg;

  /**
   * The PDFView widget from the pdfviewer library, which renders the document; it is a separate
   * object from the pdfView card.
   */
  @NonNull
  public final PDFView rateConPdf;

  @NonNull
  public final ImageView rateConPh2;

  @NonNull
  public final ImageView rateConPn1;

  @NonNull
  public final TextView rateConSend;

  @NonNull
  public final RadioButton rateConSms;

  @NonNull
  public final EditText rateConSub;

  @NonNull
  public final ImageView zoomIcon;

  @Bindable
  protected ListLoadData mSendRateCon;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots it
   * tracks. The views are stored without checks, and several parameters share a type (seven are
   * TextView), so a caller that swaps two of them still compiles and binds the wrong views.
   */
  protected ActivitySendRateConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonCompanyMail, RadioButton buttonUserEmail, CardView cardViewRateConStop,
      ContentLoadingProgressBar itemLoader, EditText itemToMail, LinearLayout layoutDriver1,
      LinearLayout layoutDriver2, CardView layoutEMail, LinearLayout layoutMessage,
      LinearLayout layoutRateConStop, RelativeLayout layoutSendCancel, LinearLayout layoutSubject,
      LinearLayout layoutToMail, CardView pdfView, TextView rateConCancel, ImageView rateConDr1,
      ImageView rateConDr2, TextView rateConDriver1, TextView rateConDriver1Phn,
      TextView rateConDriver2, TextView rateConDriver2Phn, RadioButton rateConEMail,
      TextView rateConHeading, EditText rateConMsg, PDFView rateConPdf, ImageView rateConPh2,
      ImageView rateConPn1, TextView rateConSend, RadioButton rateConSms, EditText rateConSub,
      ImageView zoomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCompanyMail = buttonCompanyMail;
    this.buttonUserEmail = buttonUserEmail;
    this.cardViewRateConStop = cardViewRateConStop;
    this.itemLoader = itemLoader;
    this.itemToMail = itemToMail;
    this.layoutDriver1 = layoutDriver1;
    this.layoutDriver2 = layoutDriver2;
    this.layoutEMail = layoutEMail;
    this.layoutMessage = layoutMessage;
    this.layoutRateConStop = layoutRateConStop;
    this.layoutSendCancel = layoutSendCancel;
    this.layoutSubject = layoutSubject;
    this.layoutToMail = layoutToMail;
    this.pdfView = pdfView;
    this.rateConCancel = rateConCancel;
    this.rateConDr1 = rateConDr1;
    this.rateConDr2 = rateConDr2;
    this.rateConDriver1 = rateConDriver1;
    this.rateConDriver1Phn = rateConDriver1Phn;
    this.rateConDriver2 = rateConDriver2;
    this.rateConDriver2Phn = rateConDriver2Phn;
    this.rateConEMail = rateConEMail;
    this.rateConHeading = rateConHeading;
    this.rateConMsg = rateConMsg;
    this.rateConPdf = rateConPdf;
    this.rateConPh2 = rateConPh2;
    this.rateConPn1 = rateConPn1;
    this.rateConSend = rateConSend;
    this.rateConSms = rateConSms;
    this.rateConSub = rateConSub;
    this.zoomIcon = zoomIcon;
  }

  /**
   * Implemented by the concrete subclass; a null value is allowed.
   */
  public abstract void setSendRateCon(@Nullable ListLoadData sendRateCon);

  /**
   * Returns whatever was last stored in mSendRateCon, or null if nothing has been stored.
   */
  @Nullable
  public ListLoadData getSendRateCon() {
    return mSendRateCon;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so a
   * component installed through DataBindingUtil applies here too.
   */
  @NonNull
  public static ActivitySendRateConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through to the inflation of R.layout.activity_send_rate_con,
   * along with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivitySendRateConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendRateConBinding>inflateInternal(inflater, R.layout.activity_send_rate_con, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: as the overload below shows, root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivitySendRateConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendRateConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendRateConBinding>inflateInternal(inflater, R.layout.activity_send_rate_con, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_rate_con instead of inflating a new one.
   */
  public static ActivitySendRateConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding returned for this layout id is an
   * ActivitySendRateConBinding, so view should be the root of that layout.
   */
  @Deprecated
  public static ActivitySendRateConBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendRateConBinding)bind(component, view, R.layout.activity_send_rate_con);
  }
}
