/*
 * Implements the stop row binding. The constructor resolves the row's views from the inflated
 * tree, then invalidates everything so a first pass fills the texts. setStop records the stop,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and copies the stop's number, type, location and facility name into four TextViews.
 * mDirtyFlags is the state shared between the setters and that pass.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

public class StopItemrowBindingImpl extends StopItemrowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Gives slots 5 through 11 of the bindings array by view id; slots 0 to 4 are not listed
        // and are found by mapBindings through the views' tags, which the constructor clears once
        // they are placed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 5);
        sViewsWithIds.put(R.id.item_time, 6);
        sViewsWithIds.put(R.id.layout_save, 7);
        sViewsWithIds.put(R.id.layout_action, 8);
        sViewsWithIds.put(R.id.pb_stop_details, 9);
        sViewsWithIds.put(R.id.expand_stop_details, 10);
        sViewsWithIds.put(R.id.stop_items_whole, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StopItemrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one slot for each index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StopItemrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields; the casts fix each field's slot, for example
        // stopNumber from slot 1 and rlWhole, the root, from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.itemStopAddress.setTag(null);
        this.itemStopFacility.setTag(null);
        this.itemType.setTag(null);
        this.rlWhole.setTag(null);
        this.stopNumber.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Schedules the first pass even before any stop is set, so the texts start with the values
        // of a null stop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 alone; because executeBindings tests 0x3, a full invalidation
                // still rewrites all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setStop or
            // invalidateAll until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only id accepted and the same one setStop reports through
        // notifyPropertyChanged; any other id returns false, and a non-Stop value throws
        // ClassCastException.
        if (10 == variableId) {
            setStop((com.tornedex.dispatcher.ui.loadDetails.Stop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStop(@Nullable com.tornedex.dispatcher.ui.loadDetails.Stop Stop) {
        this.mStop = Stop;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pass it
            // triggers sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so there is no change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setStop arriving during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every text in this pass comes from the same stop.
        com.tornedex.dispatcher.ui.loadDetails.Stop stop = mStop;
        java.lang.String stopStopType = null;
        java.lang.String stopNumberGetEt = null;
        java.lang.Integer stopNumber = null;
        java.lang.String stopLocation = null;
        java.lang.String stopFacilityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null stop leaves the location, type and facility values null, so those texts
                // are cleared rather than left stale.
                if (stop != null) {
                    // read stop.stopNumber
                    stopNumber = stop.stopNumber;
                    // read stop.stopType
                    stopStopType = stop.stopType;
                    // read stop.location
                    stopLocation = stop.location;
                    // read stop.facilityName
                    stopFacilityName = stop.facilityName;
                }


                // read String.valueOf(stopNumber), a missing number shows as 0
                stopNumberGetEt = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(stopNumber));
        }
        // Example: a setStop after construction leaves flags at 0x1 or 0x3; either passes this
        // test, and a stop numbered 3 sets stopNumber to "3".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStopAddress, stopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStopFacility, stopFacilityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, stopStopType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopNumber, stopNumberGetEt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): stop
        flag 1 (0x2L): null
    flag mapping end*/
}
