/*
 * Tracks three dirty bits: 0x1 and 0x2 mark a full change reported by the first or the second
 * included binding, and 0x4 marks a full invalidation of this screen. mapBindings turns the
 * includes into child bindings in slots 2 and 3. setContainedBinding links each child back, so its
 * changes arrive through onFieldChange as local field 0 or 1. Child changes only set bits; the
 * work happens when executeBindings clears the bits and runs each child's pending bindings.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.BR;
import com.tornedex.dispatcher.R;

/**
 * Concrete binding for the trip details screen; it forwards invalidation, lifecycle and
 * rebinds to the two included bindings (trip_driver_ownr and custom_sub_hauler) that sit
 * inside slot 1.
 */
public class ActivityTripDetailBindingImpl extends ActivityTripDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root; the includes sit inside slot 1, in the order named here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The names, target slots 2 and 3, and layout ids are parallel arrays and must stay in the
        // same order.
        sIncludes.setIncludes(1, 
            new String[] {"trip_driver_ownr", "custom_sub_hauler"},
            new int[] {2, 3},
            new int[] {R.layout.trip_driver_ownr, R.layout.custom_sub_hauler});
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_spinnerStatus, 4);
        sViewsWithIds.put(R.id.tripDetails_status, 5);
        sViewsWithIds.put(R.id.ck_sub_hauler, 6);
        sViewsWithIds.put(R.id.layout_startLocation, 7);
        sViewsWithIds.put(R.id.legs_part, 8);
        sViewsWithIds.put(R.id.stating_location, 9);
        sViewsWithIds.put(R.id.trips_detailsSave, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observed local fields, one per included binding, matching the two cases
        // in onFieldChange. Slots 2 and 3 hold bindings rather than views, which is why they get
        // binding casts.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[6]
            , (com.tornedex.dispatcher.databinding.TripDriverOwnrBinding) bindings[2]
            , (com.tornedex.dispatcher.databinding.CustomSubHaulerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Links each child so it reports changes back here; the fields used were set by the super
        // call above, so these lines must come after it.
        setContainedBinding(this.incTripDetails);
        setContainedBinding(this.incTripSubHauler);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the LinearLayout that holds both includes; its tag is cleared just as the
        // root's is.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this screen's own full-invalidation bit. The children are invalidated
                // separately so their own pending work is scheduled as well.
                mDirtyFlags = 0x4L;
        }
        incTripDetails.invalidateAll();
        incTripSubHauler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (incTripDetails.hasPendingBindings()) {
            return true;
        }
        if (incTripSubHauler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        incTripDetails.setLifecycleOwner(lifecycleOwner);
        incTripSubHauler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incTripDetails and 1 is incTripSubHauler; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTripDetails((com.tornedex.dispatcher.databinding.TripDriverOwnrBinding) object, fieldId);
            case 1 :
                return onChangeIncTripSubHauler((com.tornedex.dispatcher.databinding.CustomSubHaulerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTripDetails(com.tornedex.dispatcher.databinding.TripDriverOwnrBinding IncTripDetails, int fieldId) {
        // Only a full change (BR._all) from the child sets bit 0x1 and returns true. A change to a
        // single property is left to the child and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTripSubHauler(com.tornedex.dispatcher.databinding.CustomSubHaulerBinding IncTripSubHauler, int fieldId) {
        // Same rule with bit 0x2: starting from 0, a full change leaves mDirtyFlags at 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Runs each child's pending bindings in this same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(incTripDetails);
        executeBindingsOn(incTripSubHauler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTripDetails
        flag 1 (0x2L): incTripSubHauler
        flag 2 (0x4L): null
    flag mapping end*/
}
