/*
 * Builds the trips edit-stop binding from a view tree by mapping its eighteen view ids to array
 * slots 1 through 18. Each slot, cast to its widget type, is passed to the parent constructor.
 * mapBindings fills the 19-slot array once in the public constructor; slot 0 is the root
 * LinearLayout, which keeps its own field here. With no variables and no observed fields, a rebind
 * does no view work. invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, executeBindings
 * zeroes the flags, and hasPendingBindings reads them.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for custom_tripsedit_stop.
 */
public class CustomTripseditStopBindingImpl extends CustomTripseditStopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers begin at 1, because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.trips_headLine, 1);
        sViewsWithIds.put(R.id.lay_trips_fromDate, 2);
        sViewsWithIds.put(R.id.trips_fromDate, 3);
        sViewsWithIds.put(R.id.trips_clearFdate, 4);
        sViewsWithIds.put(R.id.lay_trips_fromTime, 5);
        sViewsWithIds.put(R.id.trips_fromTime, 6);
        sViewsWithIds.put(R.id.trips_clearFtime, 7);
        sViewsWithIds.put(R.id.lay_trips_toDate, 8);
        sViewsWithIds.put(R.id.trips_toDate, 9);
        sViewsWithIds.put(R.id.trips_clearTdate, 10);
        sViewsWithIds.put(R.id.lay_trips_toTime, 11);
        sViewsWithIds.put(R.id.trips_toTime, 12);
        sViewsWithIds.put(R.id.trips_clearTtime, 13);
        sViewsWithIds.put(R.id.filter_facility_indicator, 14);
        sViewsWithIds.put(R.id.lay_facility, 15);
        sViewsWithIds.put(R.id.spn_contact_type, 16);
        sViewsWithIds.put(R.id.trips_save, 17);
        sViewsWithIds.put(R.id.trips_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomTripseditStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 18 ids plus the root slot, so the array covers the highest slot number, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CustomTripseditStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are taken out of
        // sequence: slot 14 (filter_facility_indicator) comes first, then 15, 2, 5, 8 and 11.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first rebind request makes hasPendingBindings return true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone flag 0x1 replaces the all-ones value the field starts with.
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
        // With no variables to hold, nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind needs here, because no binding expressions write
            // to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
