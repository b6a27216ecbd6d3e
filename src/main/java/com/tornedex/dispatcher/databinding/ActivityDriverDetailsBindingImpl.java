/*
 * Finds the seventeen views of the driver-details layout in one pass over the tree and passes
 * them, cast, to the parent constructor. As in the other screens, the layout has no variables or
 * observed fields. A single dirty bit only tracks whether a rebind is pending, and the rebind just
 * clears it.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class ActivityDriverDetailsBindingImpl extends ActivityDriverDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppLayout, 1);
        sViewsWithIds.put(R.id.mToolBar, 2);
        sViewsWithIds.put(R.id.txt_DriverName, 3);
        sViewsWithIds.put(R.id.datePicker_lyt, 4);
        sViewsWithIds.put(R.id.mSelectedTime, 5);
        sViewsWithIds.put(R.id.mCalanderLayout, 6);
        sViewsWithIds.put(R.id.mCalanderIcon, 7);
        sViewsWithIds.put(R.id.clear_date, 8);
        sViewsWithIds.put(R.id.event_type_spinner, 9);
        sViewsWithIds.put(R.id.mFrameContainer, 10);
        sViewsWithIds.put(R.id.mBottomBar, 11);
        sViewsWithIds.put(R.id.mTripsLayout, 12);
        sViewsWithIds.put(R.id.tripsImg, 13);
        sViewsWithIds.put(R.id.txtTrips, 14);
        sViewsWithIds.put(R.id.mIncidentsLayout, 15);
        sViewsWithIds.put(R.id.incidentsImg, 16);
        sViewsWithIds.put(R.id.txtIncidents, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDriverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, one for the root plus 17 views, before the private
        // constructor needs them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDriverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order. For example, clearDate is
        // first, so bindings[8] is read first. A zero local field count means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the dashcam and
        // dispatch-load screens, so this cast changes with the layout's root type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested during construction.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock shared with hasPendingBindings and executeBindings, then requests
     * a rebind.
     */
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

    /**
     * No variables exist, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views and only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
