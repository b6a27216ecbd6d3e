/*
 * Concrete binding for custom_assign. Static tables tell the library which views to collect and
 * where the add_relay_items include sits. The constructor maps the layout into 50 slots and hands
 * them to the parent class, and the other methods keep the included binding in step with this one.
 * Its state is the mDirtyFlags bit mask, guarded by synchronized(this): bit 0x1 records a change
 * reported by the include and 0x2 marks a full invalidation. Nothing of its own is bound, so
 * executeBindings only clears the mask and rebinds the include.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class CustomAssignBindingImpl extends CustomAssignBinding  {

    /**
     * Describes the include layouts per container slot and is built once in the static block
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the total slot count and must equal the count passed to mapBindings. Slot 1, the
        // LinearLayout later kept as mboundView1, holds one include, add_relay_items, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"add_relay_items"},
            new int[] {2},
            new int[] {R.layout.add_relay_items});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because
        // they are the root, the tagged container and the include. For example, R.id.filter_truck
        // maps to 5, and the constructor casts bindings[5] to DelayAutoCompleteTextView for
        // filterTruck.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_whole_assign, 3);
        sViewsWithIds.put(R.id.tv_truck_header, 4);
        sViewsWithIds.put(R.id.filter_truck, 5);
        sViewsWithIds.put(R.id.filter_truck_loading_indicator_assign, 6);
        sViewsWithIds.put(R.id.filter_trailer, 7);
        sViewsWithIds.put(R.id.filter_trailer_loading_indicator, 8);
        sViewsWithIds.put(R.id.item_out_side_trailer, 9);
        sViewsWithIds.put(R.id.tv_driver_header, 10);
        sViewsWithIds.put(R.id.driver1_lineAmt, 11);
        sViewsWithIds.put(R.id.item_first_driver, 12);
        sViewsWithIds.put(R.id.item_first_driver_loading_indicator_assign, 13);
        sViewsWithIds.put(R.id.img_first_driver_details, 14);
        sViewsWithIds.put(R.id.driver2_lineAmt, 15);
        sViewsWithIds.put(R.id.item_sec_driver, 16);
        sViewsWithIds.put(R.id.item_sec_driver_loading_indicator_assign, 17);
        sViewsWithIds.put(R.id.img_sec_driver_details, 18);
        sViewsWithIds.put(R.id.lyl_addRelay_loadAndStatus, 19);
        sViewsWithIds.put(R.id.addRelay_loadType, 20);
        sViewsWithIds.put(R.id.addRelay_status, 21);
        sViewsWithIds.put(R.id.item_amount, 22);
        sViewsWithIds.put(R.id.ll_total_miles, 23);
        sViewsWithIds.put(R.id.total_miles, 24);
        sViewsWithIds.put(R.id.img_calc_total_miles, 25);
        sViewsWithIds.put(R.id.own_lineAmount, 26);
        sViewsWithIds.put(R.id.ownerOp_flat_line_amt, 27);
        sViewsWithIds.put(R.id.update_flatLine, 28);
        sViewsWithIds.put(R.id.img_add_owner_rate_detail, 29);
        sViewsWithIds.put(R.id.item_ownerOp_total, 30);
        sViewsWithIds.put(R.id.lyl_addRelayNotes, 31);
        sViewsWithIds.put(R.id.addRelay_notes, 32);
        sViewsWithIds.put(R.id.layout_recentStartAdd, 33);
        sViewsWithIds.put(R.id.recent_load, 34);
        sViewsWithIds.put(R.id.ll_start_address, 35);
        sViewsWithIds.put(R.id.startAdd_edit, 36);
        sViewsWithIds.put(R.id.starting_address, 37);
        sViewsWithIds.put(R.id.ll_end_address, 38);
        sViewsWithIds.put(R.id.tv_ending_address, 39);
        sViewsWithIds.put(R.id.endAdd_edit, 40);
        sViewsWithIds.put(R.id.ending_address, 41);
        sViewsWithIds.put(R.id.lyl_trailer_delivery, 42);
        sViewsWithIds.put(R.id.trailer_delivery, 43);
        sViewsWithIds.put(R.id.rl_trailer_address, 44);
        sViewsWithIds.put(R.id.tv_trailer_address, 45);
        sViewsWithIds.put(R.id.trailerAdd_edit, 46);
        sViewsWithIds.put(R.id.trailer_address, 47);
        sViewsWithIds.put(R.id.ll_driver_viewed_on, 48);
        sViewsWithIds.put(R.id.edt_driver_viewed_on, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CustomAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 50-element array using the two tables;
        // the private constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private CustomAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the type its parent field expects, in the parent
        // constructor's parameter order. A slot that points at a different kind of view fails here
        // with ClassCastException. The leading 1 is the observed-field count that onFieldChange
        // relies on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[49]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.tornedex.dispatcher.databinding.AddRelayItemsBinding) bindings[2]
            , (android.widget.EditText) bindings[22]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[30]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            );
        // Links the include to this binding as its container, so its rebind requests go through
        // this one.
        setContainedBinding(this.incAddRelay);
        // Clearing the tags on the root and on the container removes the markers used while
        // mapping them.
        this.lylOwner.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which is how the library finds an existing binding
        // for that view later.
        setRootTag(root);
        // Sets the starting dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x2 replaces any pending bits, including 0x1
                // from the include, because a full pass covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass redo its bindings too.
        incAddRelay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any bit of this mask is set or when the include reports its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAddRelay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe with the same lifecycle as this binding.
        incAddRelay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAddRelay((com.tornedex.dispatcher.databinding.AddRelayItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAddRelay(com.tornedex.dispatcher.databinding.AddRelayItemsBinding IncAddRelay, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include sets bit 0x1 and returns true. Other ids leave the
            // mask unchanged and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock, and the include is then bound outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incAddRelay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
