/*
 * Links the views of the vertical stops layout to the binding base class, and binds no data. A
 * static table gives each view with an id a slot index, mapBindings fills a 14-slot array from the
 * inflated root, and the private constructor passes those slots to the superclass in its parameter
 * order, keeping slot 0 for the root LinearLayout. With no variables or observed fields, the flag
 * methods only record whether a rebind was requested, and executeBindings just clears that record.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class VerticalStopsBindingImpl extends VerticalStopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.veticle_bar_text, 1);
        sViewsWithIds.put(R.id.stop_type, 2);
        sViewsWithIds.put(R.id.verticle_bars_layout, 3);
        sViewsWithIds.put(R.id.verticle_bars_top, 4);
        sViewsWithIds.put(R.id.layout_tripsStopNo, 5);
        sViewsWithIds.put(R.id.trips_stopNumber, 6);
        sViewsWithIds.put(R.id.verticle_bars, 7);
        sViewsWithIds.put(R.id.facility_name, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.layout_time, 10);
        sViewsWithIds.put(R.id.time_start, 11);
        sViewsWithIds.put(R.id.item_pallets, 12);
        sViewsWithIds.put(R.id.item_pieces, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll in
     * the constructor narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    public VerticalStopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerticalStopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts read slots in the superclass's parameter
        // order, not in slot order, so facility_name at slot 8 comes first and the item views at
        // slots 12 and 13 come next.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        // No variables exist, so the id and value are ignored and every call returns true.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
