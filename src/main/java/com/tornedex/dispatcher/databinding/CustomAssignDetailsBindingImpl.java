/*
 * Binds the views of the assign-details layout to the fields its parent binding declares; there
 * are no data expressions to evaluate. A static table maps each view id to an array slot. The
 * public constructor has mapBindings fill an 18-slot array from the inflated root, and the private
 * constructor casts those slots into the parent's fields. The dirty-flag word is the only mutable
 * state: invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class CustomAssignDetailsBindingImpl extends CustomAssignDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root layout, so ids start at 1. Each number is the index where
        // mapBindings stores that view; for example, R.id.spn_relay_stop ends up in bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_accepted_date, 1);
        sViewsWithIds.put(R.id.edt_accepted_date, 2);
        sViewsWithIds.put(R.id.item_logInfo, 3);
        sViewsWithIds.put(R.id.lyl_add_relay, 4);
        sViewsWithIds.put(R.id.add_relay, 5);
        sViewsWithIds.put(R.id.bol_required, 6);
        sViewsWithIds.put(R.id.lyl_bol_received, 7);
        sViewsWithIds.put(R.id.bol_received, 8);
        sViewsWithIds.put(R.id.bol_received_date, 9);
        sViewsWithIds.put(R.id.item_received_date, 10);
        sViewsWithIds.put(R.id.relayInfo, 11);
        sViewsWithIds.put(R.id.drop_dateTime, 12);
        sViewsWithIds.put(R.id.pick_dateTime, 13);
        sViewsWithIds.put(R.id.relay_stop, 14);
        sViewsWithIds.put(R.id.spn_relay_stop, 15);
        sViewsWithIds.put(R.id.relay_facility, 16);
        sViewsWithIds.put(R.id.relay_facility_loading_indicator_assign, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomAssignDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot (17), which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomAssignDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, which is why
        // bindings[5] (add_relay) comes first. Changing either order would put views in the wrong
        // fields or fail a cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            );
        // The root is not in the id table, so it is taken from slot 0, and its tag is cleared
        // after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marking the binding dirty and requesting a rebind makes executeBindings run once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as a single "everything changed" flag.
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
        // No variable fields exist here, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count passed to super is 0), so no change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
