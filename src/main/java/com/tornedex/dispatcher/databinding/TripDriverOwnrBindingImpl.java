/*
 * Concrete binding for trip_driver_ownr that only collects views: it maps the tree into 25 slots,
 * passes 24 of them to the parent constructor and keeps the root LinearLayout privately. There are
 * no variables or expressions, so the dirty-flag cycle reduces to setting bit 0x1 in invalidateAll
 * and clearing it in executeBindings. A rebind therefore writes nothing into any view.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class TripDriverOwnrBindingImpl extends TripDriverOwnrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 24 are looked up by id; slot 0 is the root, the only view that is left to be
     * mapped by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyl_owner, 1);
        sViewsWithIds.put(R.id.filter_truck, 2);
        sViewsWithIds.put(R.id.filter_truck_loading_indicator_assign, 3);
        sViewsWithIds.put(R.id.filter_trailer, 4);
        sViewsWithIds.put(R.id.filter_trailer_loading_indicator, 5);
        sViewsWithIds.put(R.id.item_out_side_trailer, 6);
        sViewsWithIds.put(R.id.driver1_lineAmt, 7);
        sViewsWithIds.put(R.id.item_first_driver, 8);
        sViewsWithIds.put(R.id.driver2_lineAmt, 9);
        sViewsWithIds.put(R.id.item_sec_driver, 10);
        sViewsWithIds.put(R.id.item_amount, 11);
        sViewsWithIds.put(R.id.recent_load, 12);
        sViewsWithIds.put(R.id.total_miles, 13);
        sViewsWithIds.put(R.id.own_lineAmount, 14);
        sViewsWithIds.put(R.id.ownerOp_flat_line_amt, 15);
        sViewsWithIds.put(R.id.item_ownerOp_total, 16);
        sViewsWithIds.put(R.id.bol_required, 17);
        sViewsWithIds.put(R.id.trailer_delivery, 18);
        sViewsWithIds.put(R.id.endAdd_edit, 19);
        sViewsWithIds.put(R.id.ending_address, 20);
        sViewsWithIds.put(R.id.driver_viewedon, 21);
        sViewsWithIds.put(R.id.layout_acceptDate, 22);
        sViewsWithIds.put(R.id.starting_address, 23);
        sViewsWithIds.put(R.id.date_info, 24);
    }
    /**
     * Root of the layout, taken from slot 0 and kept here because the parent declares no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 25 slots, indices 0 through 24.
     */
    public TripDriverOwnrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up with the parent's parameter order; for example, bolRequired comes
     * first from slot 17, and lylOwner comes eighteenth from slot 1.
     */
    private TripDriverOwnrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, since the root is the one view mapped by tag rather than by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind pass, and that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
