/*
 * Binds the incident player screen's layout by collecting the root and eighteen id-tagged views
 * into typed fields, with no data variables to observe. The constructor calls mapBindings, which
 * fills an array indexed by the sViewsWithIds table, and casts each entry into the parent
 * constructor. It then tags the root and calls invalidateAll. The only binding state is
 * mDirtyFlags, read and written while synchronized on this: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class ActivityIncidentPlayerViewBindingImpl extends ActivityIncidentPlayerViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1; for example R.id.playerView maps to 8 and is read back as bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAppLayout, 1);
        sViewsWithIds.put(R.id.mToolBar, 2);
        sViewsWithIds.put(R.id.tvIncidentTitle, 3);
        sViewsWithIds.put(R.id.tvIncidentDate, 4);
        sViewsWithIds.put(R.id.mTagText, 5);
        sViewsWithIds.put(R.id.mRecyclerViewTag, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.playerView, 8);
        sViewsWithIds.put(R.id.mFullScreen, 9);
        sViewsWithIds.put(R.id.rlSource, 10);
        sViewsWithIds.put(R.id.mDriver, 11);
        sViewsWithIds.put(R.id.tvDriver, 12);
        sViewsWithIds.put(R.id.tvSource, 13);
        sViewsWithIds.put(R.id.ivSwitchMode, 14);
        sViewsWithIds.put(R.id.mContiner, 15);
        sViewsWithIds.put(R.id.mBottomLayout, 16);
        sViewsWithIds.put(R.id.btnCompleteCoaching, 17);
        sViewsWithIds.put(R.id.btnCoachingComplated, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIncidentPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array length: one slot for the root plus 18 mapped ids. It must exceed the
        // highest index in sViewsWithIds, or that view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIncidentPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields. Arguments follow the parent
        // constructor's parameter order rather than index order, so bindings[18] comes first and
        // bindings[3] last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single 0x1 bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because with only one flag bit, 0x1 already means
                // everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling a rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
