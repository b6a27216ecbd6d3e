/*
 * Builds the legs_vertical_steps binding from a view tree. A static table gives each of eleven ids
 * a slot; mapBindings fills a twelve-slot array from it, and the private constructor picks the
 * slots in the parent's parameter order while keeping the root LinearLayout apart. A dirty-flag
 * long, guarded by the object's lock, records pending work that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports, and no view is changed during a rebind.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for legs_vertical_steps.
 */
public class LegsVerticalStepsBindingImpl extends LegsVerticalStepsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is held by the root view, so numbering runs from 1 to 11; a new id needs slot 12
        // and a larger array size where mapBindings is called.
        sViewsWithIds.put(R.id.veticle_bar_text, 1);
        sViewsWithIds.put(R.id.stop_type, 2);
        sViewsWithIds.put(R.id.verticle_bars_top, 3);
        sViewsWithIds.put(R.id.layout_tripsStopNo, 4);
        sViewsWithIds.put(R.id.trips_stopNumber, 5);
        sViewsWithIds.put(R.id.verticle_bars, 6);
        sViewsWithIds.put(R.id.facility_name, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.time_start, 9);
        sViewsWithIds.put(R.id.trips_editAddress, 10);
        sViewsWithIds.put(R.id.add_relay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LegsVerticalStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 is slot 0 for the root plus slots 1 to 11 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LegsVerticalStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are in alphabetical order, so the slots are taken as 11, 7, 4,
        // 8, 2, 9, 10, 5, 6, 3, 1; for example addRelay comes first and add_relay is stored at
        // slot 11, while veticleBarText comes last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException;
        // clearing its tag drops the marker mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then sets the dirty flag and requests the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; until the first executeBindings this is true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, as no variable exists to receive
        // it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
