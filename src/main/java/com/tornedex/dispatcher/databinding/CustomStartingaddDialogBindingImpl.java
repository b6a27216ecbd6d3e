/*
 * Builds the start-address dialog binding from an inflated view tree. mapBindings places the root
 * and eleven id-tagged views into a twelve-slot array. The private constructor casts each slot to
 * the widget type the superclass expects, including the DelayAutoCompleteTextView search field, a
 * ProgressBar and two CardViews. Apart from the views, the only state is a dirty-flag word that
 * invalidateAll, hasPendingBindings and executeBindings read and write under this object's lock.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for the start-address dialog; it has no variables, so a rebind only
 * clears the dirty flag.
 */
public class CustomStartingaddDialogBindingImpl extends CustomStartingaddDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so these ids run from 1 to 11 in the order the
        // views are listed.
        sViewsWithIds.put(R.id.address_heading, 1);
        sViewsWithIds.put(R.id.search_address, 2);
        sViewsWithIds.put(R.id.search_address_loading_indicator_assign, 3);
        sViewsWithIds.put(R.id.clear_search, 4);
        sViewsWithIds.put(R.id.item_first_address, 5);
        sViewsWithIds.put(R.id.item_sec_address, 6);
        sViewsWithIds.put(R.id.city_name, 7);
        sViewsWithIds.put(R.id.state_name, 8);
        sViewsWithIds.put(R.id.item_zipCode, 9);
        sViewsWithIds.put(R.id.start_ok, 10);
        sViewsWithIds.put(R.id.start_cancel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomStartingaddDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomStartingaddDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by id name, not by slot: 1 address_heading, 7 city_name, 4
        // clear_search, 5 item_first_address, 6 item_sec_address, 9 item_zipCode, 2
        // search_address, 3 the loading indicator, 11 start_cancel, 10 start_ok, 8 state_name.
        // Each cast must match the widget at that id in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces whatever the word held, including
                // the all-ones initial value.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, since zero local fields were passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
