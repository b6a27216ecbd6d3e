/*
 * Implements the stop detail binding; of its views, only the phone number and phone extension
 * texts take data from the stop. The constructor places every view in a 33-slot array, clears the
 * tags of three views and invalidates so a first pass runs. setStop stores the stop and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock, follows stop to
 * loadDetailStop to its phone and extension, and writes both texts; a null at any step yields
 * empty text.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

public class StopItemrowDetailBindingImpl extends StopItemrowDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 3 through 32 are found by id through this table; slots 0, 1 and 2 (the root,
        // itemPhoneno and itemFacilityPhoneExt) are not listed and are found by their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.stop_number, 5);
        sViewsWithIds.put(R.id.img_truck_status, 6);
        sViewsWithIds.put(R.id.imgCheckOut, 7);
        sViewsWithIds.put(R.id.layout_save, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.layout_cancel, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.sv_whole, 12);
        sViewsWithIds.put(R.id.item_facility, 13);
        sViewsWithIds.put(R.id.change, 14);
        sViewsWithIds.put(R.id.lyl_address, 15);
        sViewsWithIds.put(R.id.item_address, 16);
        sViewsWithIds.put(R.id.ll_whole_phoneno, 17);
        sViewsWithIds.put(R.id.ll_phoneno, 18);
        sViewsWithIds.put(R.id.facility_phoneExt, 19);
        sViewsWithIds.put(R.id.from_date, 20);
        sViewsWithIds.put(R.id.to_date, 21);
        sViewsWithIds.put(R.id.item_arrived_on, 22);
        sViewsWithIds.put(R.id.item_loaded_on, 23);
        sViewsWithIds.put(R.id.item_puCo, 24);
        sViewsWithIds.put(R.id.item_po, 25);
        sViewsWithIds.put(R.id.item_seal_number, 26);
        sViewsWithIds.put(R.id.item_appt, 27);
        sViewsWithIds.put(R.id.item_notes, 28);
        sViewsWithIds.put(R.id.ll_h_stop_items, 29);
        sViewsWithIds.put(R.id.stops_options, 30);
        sViewsWithIds.put(R.id.items, 31);
        sViewsWithIds.put(R.id.btn_add_stop_items, 32);
    }

    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces this with 0x2
     * before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StopItemrowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the bindings array size, covering slots 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private StopItemrowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: btnAddStopItems comes from slot 32 and header from
        // slot 4, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // These tags are cleared once mapBindings has used them to place the views in slots 2, 1
        // and 0.
        this.itemFacilityPhoneExt.setTag(null);
        this.itemPhoneno.setTag(null);
        this.rlWhole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone; since executeBindings tests 0x3, this rewrites both phone
                // texts even when no stop has been set.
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
        // Id 10 is the only id accepted and matches the id setStop reports for stop; other ids
        // return false, and a non-Stop value throws ClassCastException.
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
            // The bit is set under the lock before the rebind is requested, so the triggered pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (0 local fields passed to the
        // base class).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a setStop arriving during this pass sets a new bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornedex.dispatcher.ui.loadDetails.Stop stop = mStop;
        java.lang.String stopLoadDetailStopPhoneExt = null;
        java.lang.String stopLoadDetailStopPhone = null;
        com.tornedex.dispatcher.model.LoadDetailStop stopLoadDetailStop = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link is checked in turn, so a null stop or a null loadDetailStop leaves
                // both strings null.
                if (stop != null) {
                    // read stop.loadDetailStop
                    stopLoadDetailStop = stop.loadDetailStop;
                }


                // Example: if getPhone returns a number and getPhoneExt returns null, itemPhoneno
                // shows the number and itemFacilityPhoneExt is left empty.
                if (stopLoadDetailStop != null) {
                    // read stop.loadDetailStop.phoneExt
                    stopLoadDetailStopPhoneExt = stopLoadDetailStop.getPhoneExt();
                    // read stop.loadDetailStop.phone
                    stopLoadDetailStopPhone = stopLoadDetailStop.getPhone();
                }
        }
        // Both texts are written on every pass, so a new stop replaces whatever text those views
        // held before.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFacilityPhoneExt, stopLoadDetailStopPhoneExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhoneno, stopLoadDetailStopPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): stop
        flag 1 (0x2L): null
    flag mapping end*/
}
