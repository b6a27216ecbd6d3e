/*
 * Builds the concrete trip list binding from two slots, the root LinearLayout and the
 * RecyclerView. The private constructor hands the RecyclerView to the parent and reserves one
 * observed local field for triplist. setVariable sends a matching id to setTriplist, and
 * onFieldChange turns a triplist change into dirty bit 0x1.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for activity_trip_details. The triplist variable is stored but no
 * expression reads it, so executeBindings only clears the dirty flags.
 */
public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and rv, mapped above, at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; triplist is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from the 0x1 triplist bit.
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
        // 13 is the binding id of the "triplist" variable
        if (13 == variableId) {
            setTriplist((com.tornedex.dispatcher.ui.trips.TripsViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTriplist(@Nullable com.tornedex.dispatcher.ui.trips.TripsViewModel Triplist) {
        // Only stores the value; it sets no dirty bit and schedules no rebind.
        this.mTriplist = Triplist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTriplist((com.tornedex.dispatcher.ui.trips.TripsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTriplist(com.tornedex.dispatcher.ui.trips.TripsViewModel Triplist, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id of the model leaves
        // the flags as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): triplist
        flag 1 (0x2L): null
    flag mapping end*/
}
