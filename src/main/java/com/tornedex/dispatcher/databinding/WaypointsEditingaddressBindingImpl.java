/*
 * Links the address-editing layout's views to its binding base, and binds no data. A static table
 * assigns slots 1 to 7, mapBindings fills an 8-slot array with slot 0 as the root LinearLayout,
 * and the constructor passes the slots on in the superclass's parameter order. The flag methods
 * only record whether a rebind is pending.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class WaypointsEditingaddressBindingImpl extends WaypointsEditingaddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot order here differs from the superclass parameter order, so the constructor reads
        // slot 7, wayPoints_cancel, first and slot 4 last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wayPoints_first_address, 1);
        sViewsWithIds.put(R.id.wayPoints_sec_address, 2);
        sViewsWithIds.put(R.id.wayPoints_city_name, 3);
        sViewsWithIds.put(R.id.wayPoints_state_name, 4);
        sViewsWithIds.put(R.id.wayPoints_item_zipCode, 5);
        sViewsWithIds.put(R.id.wayPoints_ok, 6);
        sViewsWithIds.put(R.id.wayPoints_cancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x1, so a rebind
     * is pending from the moment the binding is created.
     */
    private long mDirtyFlags = -1L;

    public WaypointsEditingaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WaypointsEditingaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; since nothing is registered, onFieldChange has no cases
        // and returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With no expressions to evaluate, a pass only marks the binding as clean for
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
