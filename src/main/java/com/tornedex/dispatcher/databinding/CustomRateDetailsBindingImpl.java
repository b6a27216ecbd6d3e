/*
 * Concrete binding for the rate-details layout. A static table gives each of twenty-five child ids
 * a slot from 1 to 25, mapBindings walks the root and fills a twenty-six-slot array, and the
 * constructor casts each slot into the parent's matching parameter. Slot 0 holds the root
 * CardView, which becomes rateDetailsWhole. With no variables and no observed fields, the one-word
 * dirty flag only marks a pending rebind, and executeBindings clears it without writing any view
 * value.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class CustomRateDetailsBindingImpl extends CustomRateDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: add_description maps to 17, so bindings[17] is cast to ImageView and becomes
        // addDescription, the first view parameter of the parent constructor. Slot numbers need
        // not follow field order, but each must be unique and below 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rate_header, 1);
        sViewsWithIds.put(R.id.paid_layout, 2);
        sViewsWithIds.put(R.id.item_close, 3);
        sViewsWithIds.put(R.id.layout_lineItemDetails, 4);
        sViewsWithIds.put(R.id.ll_whole_rates, 5);
        sViewsWithIds.put(R.id.ll_rate_type, 6);
        sViewsWithIds.put(R.id.tv_type_header, 7);
        sViewsWithIds.put(R.id.item_type, 8);
        sViewsWithIds.put(R.id.ll_rate_per, 9);
        sViewsWithIds.put(R.id.tv_value_header, 10);
        sViewsWithIds.put(R.id.item_value, 11);
        sViewsWithIds.put(R.id.update_ownerFlatLineAmt, 12);
        sViewsWithIds.put(R.id.table_layout, 13);
        sViewsWithIds.put(R.id.table_layout_rate_details, 14);
        sViewsWithIds.put(R.id.add_rateDetails_whole, 15);
        sViewsWithIds.put(R.id.edit_description, 16);
        sViewsWithIds.put(R.id.add_description, 17);
        sViewsWithIds.put(R.id.spn_description, 18);
        sViewsWithIds.put(R.id.item_units, 19);
        sViewsWithIds.put(R.id.item_per, 20);
        sViewsWithIds.put(R.id.rate_detail_item_amount, 21);
        sViewsWithIds.put(R.id.item_notes, 22);
        sViewsWithIds.put(R.id.item_add, 23);
        sViewsWithIds.put(R.id.btn_add_rate_details, 24);
        sViewsWithIds.put(R.id.btn_cancel_rate_details, 25);
    }

    public CustomRateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot in the table, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CustomRateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: swapping two lines hands one view to the other's field, and a
        // type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        // The root's tag is cleared after the parent has stored the root. setRootTag then links
        // this binding to the root so a later bind on the same view can find it.
        this.rateDetailsWhole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just bit 0x1 under the lock, and requestRebind then
                // schedules executeBindings rather than running it inline.
                mDirtyFlags = 0x1L;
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
            // Nothing is stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
