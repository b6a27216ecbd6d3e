/*
 * Fills the address dialog binding's fields from the inflated view tree; the layout has no data
 * expressions. A static table assigns each view id to an array slot. mapBindings fills an 11-slot
 * array, and the private constructor casts the slots into the parent's fields in parameter order.
 * One dirty-flag word is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class CustomEndingaddDialogBindingImpl extends CustomEndingaddDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the views in the table, starting at 1 because slot 0 holds the
        // root; for example, R.id.search_address goes to slot 1 and R.id.end_cancel to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_address, 1);
        sViewsWithIds.put(R.id.search_address_loading_indicator_assign, 2);
        sViewsWithIds.put(R.id.clear_search, 3);
        sViewsWithIds.put(R.id.item_first_address, 4);
        sViewsWithIds.put(R.id.item_sec_address, 5);
        sViewsWithIds.put(R.id.city_name, 6);
        sViewsWithIds.put(R.id.state_name, 7);
        sViewsWithIds.put(R.id.item_zipCode, 8);
        sViewsWithIds.put(R.id.end_ok, 9);
        sViewsWithIds.put(R.id.end_cancel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomEndingaddDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomEndingaddDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter list, not slot order, so
        // bindings[6] (city_name) is first. A mismatch would give a ClassCastException or swap two
        // EditText fields without any error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.EditText) bindings[7]
            );
        // The root is taken from slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // setRootTag attaches this binding to the root, and invalidateAll schedules the single
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks "rebind everything"; there are no other flags.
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
        // Since no variables are stored, every call reports success and changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to observe, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, so after it hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
