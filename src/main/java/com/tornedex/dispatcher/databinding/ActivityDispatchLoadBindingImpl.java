/*
 * Finds all thirty views of the dispatch-load layout in one pass over the tree, casts each to its
 * declared type and passes them to the parent constructor. The layout declares no variables or
 * observed fields. The only state kept here is a dirty flag that marks a pending rebind, and a
 * rebind does nothing more than clear that flag.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class ActivityDispatchLoadBindingImpl extends ActivityDispatchLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ck_sub_hauler, 1);
        sViewsWithIds.put(R.id.lyl_owner, 2);
        sViewsWithIds.put(R.id.item_truck, 3);
        sViewsWithIds.put(R.id.item_trailer, 4);
        sViewsWithIds.put(R.id.item_out_side_trailer, 5);
        sViewsWithIds.put(R.id.item_first_driver, 6);
        sViewsWithIds.put(R.id.item_sec_driver, 7);
        sViewsWithIds.put(R.id.ownerOp_flat_line_amt, 8);
        sViewsWithIds.put(R.id.item_ownerOp_total, 9);
        sViewsWithIds.put(R.id.item_amount, 10);
        sViewsWithIds.put(R.id.startAdd_edit, 11);
        sViewsWithIds.put(R.id.starting_address, 12);
        sViewsWithIds.put(R.id.endAdd_edit, 13);
        sViewsWithIds.put(R.id.ending_address, 14);
        sViewsWithIds.put(R.id.lyl_carrier, 15);
        sViewsWithIds.put(R.id.item_carrier, 16);
        sViewsWithIds.put(R.id.item_commisiion, 17);
        sViewsWithIds.put(R.id.carrier_flat_line_amt, 18);
        sViewsWithIds.put(R.id.item_carrier_total, 19);
        sViewsWithIds.put(R.id.item_driver, 20);
        sViewsWithIds.put(R.id.item_driver_phone, 21);
        sViewsWithIds.put(R.id.carrier_truck, 22);
        sViewsWithIds.put(R.id.carrier_trailer, 23);
        sViewsWithIds.put(R.id.lyl_trailer_delivery, 24);
        sViewsWithIds.put(R.id.trailer_delivery, 25);
        sViewsWithIds.put(R.id.bol_required, 26);
        sViewsWithIds.put(R.id.lyl_bol_received, 27);
        sViewsWithIds.put(R.id.bol_received, 28);
        sViewsWithIds.put(R.id.bol_received_date, 29);
        sViewsWithIds.put(R.id.item_received_date, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs mapBindings on the root first, because the parent constructor needs the found views as
     * arguments.
     */
    public ActivityDispatchLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDispatchLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameter list. For
        // example, bolReceived comes first, and R.id.bol_received maps to 28, so bindings[28] is
        // cast to CheckBox and passed first. A zero local field count means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.CheckBox) bindings[25]
            );
        // The root in slot 0 must be a LinearLayout for this cast to succeed. Its plain tag is
        // then cleared before setRootTag attaches this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first rebind is requested during construction.
        invalidateAll();
    }

    /**
     * Sets the single used bit and requests a rebind. The write is synchronized because
     * hasPendingBindings and executeBindings read and clear the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves the views untouched and only clears the pending flag under the same lock as
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
