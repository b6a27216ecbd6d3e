/*
 * Concrete binding for stop_itemrow_old: it maps the inflated view tree into 33 array slots, hands
 * those views to the parent constructor and copies text from the assigned Stop into ten text
 * views. setStop and invalidateAll set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the object lock and, if either bit was set,
 * reads the Stop and its loadDetailStop and writes the texts. No observable fields are watched, so
 * a change made inside a Stop appears only after setStop or invalidateAll is called again.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.loadDetails.Stop;

public class StopItemrowOldBindingImpl extends StopItemrowOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 11 to 32 for views that code reaches by field but that carry
     * no binding expression. Slots 0 to 10 hold the views that do carry expressions, and slot 0 is
     * the root RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 11);
        sViewsWithIds.put(R.id.item_time, 12);
        sViewsWithIds.put(R.id.img_checkIn, 13);
        sViewsWithIds.put(R.id.img_checkOut, 14);
        sViewsWithIds.put(R.id.layout_save, 15);
        sViewsWithIds.put(R.id.layout_action, 16);
        sViewsWithIds.put(R.id.pb_stop_details, 17);
        sViewsWithIds.put(R.id.expand_stop_details, 18);
        sViewsWithIds.put(R.id.stop_items_whole, 19);
        sViewsWithIds.put(R.id.item_facility, 20);
        sViewsWithIds.put(R.id.item_facility_loading_indicator, 21);
        sViewsWithIds.put(R.id.change, 22);
        sViewsWithIds.put(R.id.lyl_address, 23);
        sViewsWithIds.put(R.id.item_address, 24);
        sViewsWithIds.put(R.id.ll_phoneno, 25);
        sViewsWithIds.put(R.id.facility_phoneExt, 26);
        sViewsWithIds.put(R.id.from_date, 27);
        sViewsWithIds.put(R.id.to_date, 28);
        sViewsWithIds.put(R.id.item_arrived_on, 29);
        sViewsWithIds.put(R.id.item_loaded_on, 30);
        sViewsWithIds.put(R.id.items, 31);
        sViewsWithIds.put(R.id.btn_add_stop_items, 32);
    }

    /**
     * 33 is the slot count: the highest index used, 32, plus one.
     */
    public StopItemrowOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that belongs to the parent's parameter at that position. For
     * example, itemAppt, the ninth parameter, comes from bindings[9], and rlWhole from
     * bindings[0], the root. A mismatch would either throw ClassCastException or wire the wrong
     * view to a field.
     */
    private StopItemrowOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[28]
            );
        // Clears the tag on the eleven views in slots 0 to 10, the ones mapped by tag rather than
        // by id, which leaves their tags at null.
        this.itemAppt.setTag(null);
        this.itemFacilityPhoneExt.setTag(null);
        this.itemNotes.setTag(null);
        this.itemPhoneno.setTag(null);
        this.itemPo.setTag(null);
        this.itemSealNumber.setTag(null);
        this.itemStopAddress.setTag(null);
        this.itemStopFacility.setTag(null);
        this.itemType.setTag(null);
        this.rlWhole.setTag(null);
        this.stopNumber.setTag(null);
        // Records this binding on the root view so a later bind on that root can find it again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the texts are filled
        // even if setStop is never called. With mStop null the detail texts come out empty and the
        // stop number shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setStop((Stop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStop(@Nullable Stop Stop) {
        this.mStop = Stop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults cover a missing Stop or a missing loadDetailStop: the strings stay null and
        // the unboxed number stays 0.
        java.lang.String stopStopNumberToString = null;
        java.lang.String stopStopType = null;
        com.tornedex.dispatcher.model.LoadDetailStop stopLoadDetailStop = null;
        java.lang.Integer stopStopNumber = null;
        java.lang.String stopLocation = null;
        java.lang.String stopFacilityName = null;
        int stopStopNumberInt = 0;
        java.lang.String loadDetailStopGetPONumber = null;
        java.lang.String loadDetailStopGetNotes = null;
        java.lang.String loadDetailStopGetPhone = null;
        java.lang.String loadDetailStopGetAppNumber = null;
        java.lang.String loadDetailStopGetSealNumber = null;
        java.lang.String loadDetailStopGetPhoneExt = null;

        Stop stop = mStop;

        // Both flag bits lead to the same full refresh, since this layout has only one variable.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stop != null) {
                    // read stop.stopType
                    stopStopType = stop.stopType;
                    // read stop.loadDetailStop
                    stopLoadDetailStop = stop.loadDetailStop;
                    // read stop.stopNumber
                    stopStopNumber = stop.stopNumber;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // When loadDetailStop is null, all six detail strings stay null and the views
                    // that show them are emptied.
                    if(stopLoadDetailStop != null) {
                        // read stop.loadDetailStop.getPONumber()
                        loadDetailStopGetPONumber = stopLoadDetailStop.getPONumber();
                        // read stop.loadDetailStop.getNotes()
                        loadDetailStopGetNotes = stopLoadDetailStop.getNotes();
                        // read stop.loadDetailStop.getPhone()
                        loadDetailStopGetPhone = stopLoadDetailStop.getPhone();
                        // read stop.loadDetailStop.getAppNumber()
                        loadDetailStopGetAppNumber = stopLoadDetailStop.getAppNumber();
                        // read stop.loadDetailStop.getSealNumber()
                        loadDetailStopGetSealNumber = stopLoadDetailStop.getSealNumber();
                        // read stop.loadDetailStop.getPhoneExt()
                        loadDetailStopGetPhoneExt = stopLoadDetailStop.getPhoneExt();
                    }
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stop != null) {
                    // read stop.location
                    stopLocation = stop.location;
                    // read stop.facilityName
                    stopFacilityName = stop.facilityName;
                }
                if (stopStopNumber != null) {
                    // unbox stop.stopNumber, a missing number counts as 0
                    stopStopNumberInt = stopStopNumber;
                }

                // read String.valueOf(stop.stopNumber)
                stopStopNumberToString = java.lang.String.valueOf(stopStopNumberInt);
            }
        }
        // Writes all ten texts in one block. For example, a Stop with stopNumber 3 and no
        // loadDetailStop shows "3" in stopNumber, its type, location and facility name in their
        // views, and empty appointment, PO, seal, notes, phone and extension fields.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAppt, loadDetailStopGetAppNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFacilityPhoneExt, loadDetailStopGetPhoneExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNotes, loadDetailStopGetNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhoneno, loadDetailStopGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPo, loadDetailStopGetPONumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSealNumber, loadDetailStopGetSealNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStopAddress, stopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStopFacility, stopFacilityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, stopStopType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopNumber, stopStopNumberToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): stop
        flag 1 (0x2L): null
    flag mapping end*/
}
