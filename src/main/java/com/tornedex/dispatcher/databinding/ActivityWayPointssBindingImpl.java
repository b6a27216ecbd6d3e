/*
 * Binds the way-points screen layout to fixed view references. The static id table tells
 * mapBindings which slot of a six-entry array each view lands in, and the private constructor
 * hands those slots, cast to their widget types, to the superclass. The binding has no variables
 * and no observed fields, so its only state is one dirty-flag word guarded by this object's lock.
 * invalidateAll sets that word, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for activity_way_pointss.
 */
public class ActivityWayPointssBindingImpl extends ActivityWayPointssBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root layout, so named views start at 1; these slot numbers must
        // match the indices the private constructor reads.
        sViewsWithIds.put(R.id.wayPoints_rv, 1);
        sViewsWithIds.put(R.id.wayPoints_dhBefore, 2);
        sViewsWithIds.put(R.id.wayPoints_dhAfter, 3);
        sViewsWithIds.put(R.id.wayPoints_loadedMiles, 4);
        sViewsWithIds.put(R.id.wayPoints_totalMiles, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWayPointssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids listed in the static block, 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWayPointssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange has nothing
        // to react to. Arguments are taken out of slot order: 3 (dhAfter), 2 (dhBefore), 4
        // (loadedMiles), 1 (the RecyclerView), 5 (totalMiles).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is the whole rebind here, since no expression in this layout reads
            // a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
