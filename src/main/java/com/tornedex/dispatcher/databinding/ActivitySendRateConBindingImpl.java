/*
 * Concrete binding for activity_send_rate_con. A static table gives each view id a slot in a
 * bindings array, mapBindings fills a 32-slot array from the inflated tree, and the private
 * constructor casts each slot into the matching field of ActivitySendRateConBinding. One variable,
 * SendRateCon, is tracked in the mDirtyFlags bit word, which is only read or written under
 * synchronized(this). executeBindings only clears the flags, so no view is written from the
 * variable.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.BR;
import com.tornedex.dispatcher.R;

public class ActivitySendRateConBindingImpl extends ActivitySendRateConBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 of the bindings array is the root, so the ids are numbered 1 to 31 and mapBindings is
     * asked for 32 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here must match the index read in the constructor. For example,
        // R.id.button_companyMail is put at 17, and bindings[17] is cast to the RadioButton passed
        // as buttonCompanyMail. Changing one without the other hands a field the wrong view or
        // throws ClassCastException.
        sViewsWithIds.put(R.id.rateCon_heading, 1);
        sViewsWithIds.put(R.id.layout_driver1, 2);
        sViewsWithIds.put(R.id.rateCon_dr1, 3);
        sViewsWithIds.put(R.id.rateCon_driver1, 4);
        sViewsWithIds.put(R.id.rateCon_pn1, 5);
        sViewsWithIds.put(R.id.rateCon_driver1Phn, 6);
        sViewsWithIds.put(R.id.layout_driver2, 7);
        sViewsWithIds.put(R.id.rateCon_dr2, 8);
        sViewsWithIds.put(R.id.rateCon_driver2, 9);
        sViewsWithIds.put(R.id.rateCon_ph2, 10);
        sViewsWithIds.put(R.id.rateCon_driver2Phn, 11);
        sViewsWithIds.put(R.id.rateCon_sms, 12);
        sViewsWithIds.put(R.id.rateCon_eMail, 13);
        sViewsWithIds.put(R.id.cardView_rateConStop, 14);
        sViewsWithIds.put(R.id.layout_rateConStop, 15);
        sViewsWithIds.put(R.id.layout_eMail, 16);
        sViewsWithIds.put(R.id.button_companyMail, 17);
        sViewsWithIds.put(R.id.button_userEmail, 18);
        sViewsWithIds.put(R.id.layout_toMail, 19);
        sViewsWithIds.put(R.id.item_toMail, 20);
        sViewsWithIds.put(R.id.layout_subject, 21);
        sViewsWithIds.put(R.id.rateCon_sub, 22);
        sViewsWithIds.put(R.id.layout_message, 23);
        sViewsWithIds.put(R.id.rateCon_msg, 24);
        sViewsWithIds.put(R.id.pdf_view, 25);
        sViewsWithIds.put(R.id.zoom_icon, 26);
        sViewsWithIds.put(R.id.rateCon_pdf, 27);
        sViewsWithIds.put(R.id.item_loader, 28);
        sViewsWithIds.put(R.id.layout_sendCancel, 29);
        sViewsWithIds.put(R.id.rateCon_send, 30);
        sViewsWithIds.put(R.id.rateCon_cancel, 31);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySendRateConBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view whose id is in sViewsWithIds at its slot;
        // sIncludes is null, so no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySendRateConBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[28]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[24]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[26]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the root carried from the layout; setRootTag then associates root
        // with this binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, with all 64 bits set, has already run after the super call;
        // invalidateAll replaces it with 0x2L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping, kept apart from the SendRateCon bit 0x1L; plain
                // assignment, not |=, drops any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; for any other id the value is ignored and false tells
        // the caller it was not set here.
        if (9 == variableId) {
            setSendRateCon((com.tornedex.dispatcher.ui.load.ListLoadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendRateCon(@Nullable com.tornedex.dispatcher.ui.load.ListLoadData SendRateCon) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not refresh any view.
        this.mSendRateCon = SendRateCon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendRateCon((com.tornedex.dispatcher.ui.load.ListLoadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendRateCon(com.tornedex.dispatcher.ui.load.ListLoadData SendRateCon, int fieldId) {
        // Only a change to the whole object (BR._all) marks the variable dirty; a change to a
        // single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // |= adds bit 0x1L without clearing a pending 0x2L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit in one step; this is the only thing the method changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SendRateCon
        flag 1 (0x2L): null
    flag mapping end*/
}
