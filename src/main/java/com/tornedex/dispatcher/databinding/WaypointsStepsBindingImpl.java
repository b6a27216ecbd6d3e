/*
 * Wires the waypoint row's 26 id-bearing views into the WaypointsStepsBinding superclass and holds
 * the wayPointsDetails value. mapBindings fills a 27-slot array using the sViewsWithIds table. The
 * constructor casts each slot to its view type, passes it on, and then invalidates once. Setting
 * the variable through setVariable or setWayPointsDetails only stores it; the dirty flags change
 * only in invalidateAll and executeBindings.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for a waypoint row. The wayPointsDetails variable is stored for the
 * adapter; no expression reads it, so executeBindings only clears the dirty flags.
 */
public class WaypointsStepsBindingImpl extends WaypointsStepsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 26 and slot 0 is left for the root, so the size passed to
        // mapBindings is one more than the last slot.
        sViewsWithIds.put(R.id.veticle_bar_text, 1);
        sViewsWithIds.put(R.id.verticle_bars_top, 2);
        sViewsWithIds.put(R.id.verticle_bars_layout, 3);
        sViewsWithIds.put(R.id.layout_orderNumber, 4);
        sViewsWithIds.put(R.id.wayPoints_orderNumber, 5);
        sViewsWithIds.put(R.id.verticle_bars, 6);
        sViewsWithIds.put(R.id.stop_type, 7);
        sViewsWithIds.put(R.id.wayPoints_address, 8);
        sViewsWithIds.put(R.id.wayPoints_date, 9);
        sViewsWithIds.put(R.id.wayPoints_odometer, 10);
        sViewsWithIds.put(R.id.wayPoints_up, 11);
        sViewsWithIds.put(R.id.wayPoints_down, 12);
        sViewsWithIds.put(R.id.wayPoints_editLocation, 13);
        sViewsWithIds.put(R.id.wayPoints_delete, 14);
        sViewsWithIds.put(R.id.wayPoints_routeMap, 15);
        sViewsWithIds.put(R.id.wayPoints_routeMapIcon, 16);
        sViewsWithIds.put(R.id.wayPoints_mapView, 17);
        sViewsWithIds.put(R.id.routeMap_close, 18);
        sViewsWithIds.put(R.id.layout_addWayPoints, 19);
        sViewsWithIds.put(R.id.add_wayPoints_icon, 20);
        sViewsWithIds.put(R.id.add_wayPoints_close, 21);
        sViewsWithIds.put(R.id.wayPoints_stopType, 22);
        sViewsWithIds.put(R.id.wayPoints_location, 23);
        sViewsWithIds.put(R.id.wayPoints_addDate, 24);
        sViewsWithIds.put(R.id.wayPoints_addOdometer, 25);
        sViewsWithIds.put(R.id.layout_save, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WaypointsStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped ids plus the root in slot 0; a smaller count would leave no room for
        // slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WaypointsStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass constructor's parameter order, not in slot order: the
        // first argument is slot 21 (add_wayPoints_close) and the next is slot 20. Each cast must
        // match the view type at that id in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[11]
            );
        // Slot 0 is the root, kept here as a LinearLayout rather than passed up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag; flag 0 belongs to wayPointsDetails, which
                // no setter here marks.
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
        // 14 is the binding id of the "wayPointsDetails" variable
        if (14 == variableId) {
            setWayPointsDetails((com.tornedex.dispatcher.ui.waypoints.WayPoint) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the id was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWayPointsDetails(@Nullable com.tornedex.dispatcher.ui.waypoints.WayPoint WayPointsDetails) {
        // Stores the value only, with no dirty flag and no rebind, so this call does not change
        // the row's views.
        this.mWayPointsDetails = WayPointsDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never lead to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags; with no expressions bound, there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wayPointsDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
