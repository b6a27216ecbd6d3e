/*
 * Turns an inflated fragment_form tree into the fields of FragmentFormBinding. mapBindings fills a
 * 13-slot array: slot 0 is the root RelativeLayout and slots 1 to 12 hold the ids in
 * sViewsWithIds. The private constructor casts those into the superclass, tags the root and calls
 * invalidateAll. The layout declares no variables, so setVariable stores nothing and
 * executeBindings only resets mDirtyFlags.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for fragment_form.
 */
public class FragmentFormBindingImpl extends FragmentFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mNoData, 1);
        sViewsWithIds.put(R.id.mLayoutView, 2);
        sViewsWithIds.put(R.id.mDriverName, 3);
        sViewsWithIds.put(R.id.mCoDriverName, 4);
        sViewsWithIds.put(R.id.mLoadNo, 5);
        sViewsWithIds.put(R.id.mCommodity, 6);
        sViewsWithIds.put(R.id.mOrigin, 7);
        sViewsWithIds.put(R.id.mDestination, 8);
        sViewsWithIds.put(R.id.mTrailerNo, 9);
        sViewsWithIds.put(R.id.mTotalDistance, 10);
        sViewsWithIds.put(R.id.mNotes, 11);
        sViewsWithIds.put(R.id.mRecyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, which is 12 for mRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the superclass parameter order: mCoDriverName comes first as slot 4
        // and mTrailerNo last as slot 9. Swapping two TextView slots would still compile and run
        // but would bind the wrong text fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 until the scheduled executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is answered with true even though nothing is stored, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
