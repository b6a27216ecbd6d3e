/*
 * Builds the drive-details alert binding from an inflated view tree. mapBindings gathers the root
 * and seven id-tagged views into an eight-slot array, and the private constructor turns four of
 * those slots into status-card bindings and casts the rest. There are no variables or observed
 * fields, so the only state is a dirty-flag word kept under this object's lock. invalidateAll sets
 * that word, hasPendingBindings tests it and executeBindings zeroes it.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for alert_driver_drive_details.
 */
public class AlertDriverDriveDetailsBindingImpl extends AlertDriverDriveDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_driverName, 1);
        // The four status cards take slots 2 to 5 and are found by id like plain views, since
        // sIncludes is null.
        sViewsWithIds.put(R.id.item_log_status_drive, 2);
        sViewsWithIds.put(R.id.item_log_status_break, 3);
        sViewsWithIds.put(R.id.item_log_status_cycle, 4);
        sViewsWithIds.put(R.id.item_log_status_shift, 5);
        sViewsWithIds.put(R.id.ll_hosRecap, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertDriverDriveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertDriverDriveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Card arguments go in break, cycle, drive, shift order, which reads slots 3, 4, 2, 5.
        // Each present view is wrapped by ItemLogStatusBinding.bind, and an absent one yields
        // null. The remaining arguments read slot 6 for ll_hosRecap, 7 for rv and 1 for
        // tv_driverName.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? com.tornedex.dispatcher.databinding.ItemLogStatusBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.tornedex.dispatcher.databinding.ItemLogStatusBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? com.tornedex.dispatcher.databinding.ItemLogStatusBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[5] != null) ? com.tornedex.dispatcher.databinding.ItemLogStatusBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the dirty state and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces the all-ones starting value.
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
        // Zero local fields were passed to the superclass, so there is never a field change to
        // handle.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
