/*
 * Supplies the concrete views for the sub-hauler binding by mapping view ids to numbered slots and
 * handing each slot, cast, to the parent constructor. The public constructor has mapBindings walk
 * the root and fill a 14-slot array, with slot 0 holding the root LinearLayout, and the private
 * constructor distributes the slots. The layout has no variables or observed fields, so the rebind
 * cycle only moves mDirtyFlags. invalidateAll sets it to 0x1 and asks for a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings resets it to 0.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for custom_sub_hauler; it has no variables, so a rebind only clears the
 * dirty flag.
 */
public class CustomSubHaulerBindingImpl extends CustomSubHaulerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves views by id alone.
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.item_carrier, 1);
        sViewsWithIds.put(R.id.item_carrier_loading_indicator, 2);
        sViewsWithIds.put(R.id.img_carrier_info, 3);
        sViewsWithIds.put(R.id.item_commisiion, 4);
        sViewsWithIds.put(R.id.carrier_flat_line_amt, 5);
        sViewsWithIds.put(R.id.update_carrier_flatLine, 6);
        sViewsWithIds.put(R.id.item_carrier_total, 7);
        sViewsWithIds.put(R.id.img_add_carrier_rate_detail, 8);
        sViewsWithIds.put(R.id.item_driver, 9);
        sViewsWithIds.put(R.id.item_driver_loading_indicator, 10);
        sViewsWithIds.put(R.id.item_driver_phone, 11);
        sViewsWithIds.put(R.id.carrier_truck, 12);
        sViewsWithIds.put(R.id.carrier_trailer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomSubHaulerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 13 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomSubHaulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order; for example, slot 1
        // (item_carrier) is the sixth view argument, itemCarrier.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, the only flag this layout has.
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
            // Any variable id is accepted and nothing is stored, since this binding has no
            // variables; the result is true in every case.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
