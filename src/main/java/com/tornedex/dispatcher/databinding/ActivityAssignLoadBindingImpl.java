/*
 * Concrete binding for the assign-load layout. It looks up the 26 views and included layouts once,
 * passes them to the parent constructor, and ties the five nested bindings to this one. Dirty
 * state lives in the mDirtyFlags bit set, with one bit per observed field plus a bit for a full
 * rebind. onFieldChange sets bits, invalidateAll forces the full bit, and executeBindings clears
 * them and then runs each nested binding. executeBindings writes no values into this layout's own
 * views, so rebinding only forwards work to the included layouts.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.BR;
import com.tornedex.dispatcher.R;

public class ActivityAssignLoadBindingImpl extends ActivityAssignLoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots in all: the root at 0, the LinearLayout that hosts the includes at 1, the five
        // included layouts at 2 to 6, and the views with ids at 7 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // All five includes sit inside slot 1; each layout name is paired with its slot and layout
        // resource by array position, so "custom_sub_hauler" goes to slot 3 as
        // R.layout.custom_sub_hauler.
        sIncludes.setIncludes(1, 
            new String[] {"custom_assign", "custom_sub_hauler", "custom_rate_details", "custom_assign_details", "add_relay_stops"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.custom_assign, R.layout.custom_sub_hauler,
                R.layout.custom_rate_details, R.layout.custom_assign_details, R.layout.add_relay_stops});
        // Maps view ids to slots 7 to 25, and the constructor reads each slot back; for example,
        // R.id.toolbar goes to slot 8 and is passed on as the toolbar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.actionBar_pickUp, 10);
        sViewsWithIds.put(R.id.actionBar_pickUpDate, 11);
        sViewsWithIds.put(R.id.actionBar_delivery, 12);
        sViewsWithIds.put(R.id.actionBar_deliverDate, 13);
        sViewsWithIds.put(R.id.item_totalView, 14);
        sViewsWithIds.put(R.id.whole_nsv, 15);
        sViewsWithIds.put(R.id.trips_addRelayHeading, 16);
        sViewsWithIds.put(R.id.ll_sub_hauler, 17);
        sViewsWithIds.put(R.id.ck_sub_hauler, 18);
        sViewsWithIds.put(R.id.trip_spinnerStatus, 19);
        sViewsWithIds.put(R.id.tripDetails_status, 20);
        sViewsWithIds.put(R.id.layout_share_info, 21);
        sViewsWithIds.put(R.id.layout_startLocation, 22);
        sViewsWithIds.put(R.id.stating_location, 23);
        sViewsWithIds.put(R.id.ending_location, 24);
        sViewsWithIds.put(R.id.layout_save, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAssignLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 26-slot array from the view tree and creates the nested bindings
        // for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAssignLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching localFieldId 0 to 5 in onFieldChange;
        // the slots below follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (com.tornedex.dispatcher.databinding.AddRelayStopsBinding) bindings[6]
            , (com.tornedex.dispatcher.databinding.CustomRateDetailsBinding) bindings[4]
            , (com.tornedex.dispatcher.databinding.CustomAssignBinding) bindings[2]
            , (com.tornedex.dispatcher.databinding.CustomAssignDetailsBinding) bindings[5]
            , (com.tornedex.dispatcher.databinding.CustomSubHaulerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            );
        this.container.setTag(null);
        // Registers each nested binding as contained by this one, so a rebind requested by a
        // nested binding is routed through this binding.
        setContainedBinding(this.incAddRipsRelay);
        setContainedBinding(this.incAssignRatedetails);
        setContainedBinding(this.incCustomAssign);
        setContainedBinding(this.incCustomAssignDetails);
        setContainedBinding(this.incCustomSubHauler);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // Runs after the nested bindings are stored, since invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6, the full-rebind bit, and replaces any pending field bits; it
                // then invalidates each nested binding before scheduling a rebind.
                mDirtyFlags = 0x40L;
        }
        incCustomAssign.invalidateAll();
        incCustomSubHauler.invalidateAll();
        incAssignRatedetails.invalidateAll();
        incCustomAssignDetails.invalidateAll();
        incAddRipsRelay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any nested binding reports pending work;
        // the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCustomAssign.hasPendingBindings()) {
            return true;
        }
        if (incCustomSubHauler.hasPendingBindings()) {
            return true;
        }
        if (incAssignRatedetails.hasPendingBindings()) {
            return true;
        }
        if (incCustomAssignDetails.hasPendingBindings()) {
            return true;
        }
        if (incAddRipsRelay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the "assign" variable
        if (1 == variableId) {
            setAssign((com.tornedex.dispatcher.ui.assign.AssignViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssign(@Nullable com.tornedex.dispatcher.ui.assign.AssignViewModel Assign) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mAssign = Assign;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding so they all observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incCustomAssign.setLifecycleOwner(lifecycleOwner);
        incCustomSubHauler.setLifecycleOwner(lifecycleOwner);
        incAssignRatedetails.setLifecycleOwner(lifecycleOwner);
        incCustomAssignDetails.setLifecycleOwner(lifecycleOwner);
        incAddRipsRelay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed field changed, and 0 to 5 each map to one flag bit;
        // for example, 4 is incCustomSubHauler and sets 0x10. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAddRipsRelay((com.tornedex.dispatcher.databinding.AddRelayStopsBinding) object, fieldId);
            case 1 :
                return onChangeIncAssignRatedetails((com.tornedex.dispatcher.databinding.CustomRateDetailsBinding) object, fieldId);
            case 2 :
                return onChangeAssign((com.tornedex.dispatcher.ui.assign.AssignViewModel) object, fieldId);
            case 3 :
                return onChangeIncCustomAssignDetails((com.tornedex.dispatcher.databinding.CustomAssignDetailsBinding) object, fieldId);
            case 4 :
                return onChangeIncCustomSubHauler((com.tornedex.dispatcher.databinding.CustomSubHaulerBinding) object, fieldId);
            case 5 :
                return onChangeIncCustomAssign((com.tornedex.dispatcher.databinding.CustomAssignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAddRipsRelay(com.tornedex.dispatcher.databinding.AddRelayStopsBinding IncAddRipsRelay, int fieldId) {
        // Only a change of the whole object, BR._all, marks it dirty; a change of a single
        // property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAssignRatedetails(com.tornedex.dispatcher.databinding.CustomRateDetailsBinding IncAssignRatedetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssign(com.tornedex.dispatcher.ui.assign.AssignViewModel Assign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCustomAssignDetails(com.tornedex.dispatcher.databinding.CustomAssignDetailsBinding IncCustomAssignDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCustomSubHauler(com.tornedex.dispatcher.databinding.CustomSubHaulerBinding IncCustomSubHauler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCustomAssign(com.tornedex.dispatcher.databinding.CustomAssignBinding IncCustomAssign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run, so a change that
            // arrives during that work sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCustomAssign);
        executeBindingsOn(incCustomSubHauler);
        executeBindingsOn(incAssignRatedetails);
        executeBindingsOn(incCustomAssignDetails);
        executeBindingsOn(incAddRipsRelay);
    }
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll replaces it with 0x40;
     * bits 0 to 5 follow the localFieldId order, and bit 6 means a full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAddRipsRelay
        flag 1 (0x2L): incAssignRatedetails
        flag 2 (0x4L): assign
        flag 3 (0x8L): incCustomAssignDetails
        flag 4 (0x10L): incCustomSubHauler
        flag 5 (0x20L): incCustomAssign
        flag 6 (0x40L): null
    flag mapping end*/
}
