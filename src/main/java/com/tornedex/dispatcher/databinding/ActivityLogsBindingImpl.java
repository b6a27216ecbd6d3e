/*
 * Turns an inflated activity_logs tree into the binding by mapping id-tagged views into array
 * slots and casting each slot into the parent's fields, including the Graph view. There are no
 * variables, so the flag methods only record whether a rebind was requested, and executeBindings
 * changes no view.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Portrait binding of the driver's daily log; it has no variables.
 */
public class ActivityLogsBindingImpl extends ActivityLogsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToolBar, 1);
        sViewsWithIds.put(R.id.mDriverName, 2);
        sViewsWithIds.put(R.id.mCurrentDate, 3);
        sViewsWithIds.put(R.id.mProgressDialog, 4);
        sViewsWithIds.put(R.id.mPreviousButton, 5);
        sViewsWithIds.put(R.id.mNextButton, 6);
        sViewsWithIds.put(R.id.mCycleType, 7);
        sViewsWithIds.put(R.id.mGraphView, 8);
        sViewsWithIds.put(R.id.mTabLayout, 9);
        sViewsWithIds.put(R.id.mViewPager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root LinearLayout in slot 0, and ten ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. mCurrentDate is slot 3, mGraphView slot 8
        // cast to Graph, and mViewPager slot 10. A layout in which one of these ids names a view
        // of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.tornedex.dispatcher.ui.views.Graph) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings consumed.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so a binding lookup on that view returns it.
        setRootTag(root);
        // Leaves one dirty bit set with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the instance lock that hasPendingBindings and executeBindings also
        // hold.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value discarded, as there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag to 0 and does nothing else; the views keep the state that other code
        // gave them.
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
