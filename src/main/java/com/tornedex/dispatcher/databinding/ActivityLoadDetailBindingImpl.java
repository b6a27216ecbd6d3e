/*
 * Binds the load detail layout. mapBindings fills an eleven-slot array, and the root
 * RelativeLayout at index 0 also serves as the container field. The constructor passes the views
 * to ActivityLoadDetailBinding with one observable local field. setVariable routes variable id 7
 * to setLoadlistmodel, and onFieldChange routes changes to field 0 to onChangeLoadlistmodel.
 * mDirtyFlags uses bit 0x1 for the model and 0x2 for a full invalidation, always accessed under
 * the instance lock.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.BR;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.load.ListLoadData;

public class ActivityLoadDetailBindingImpl extends ActivityLoadDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 10; index 0 is left for the root view.
        sViewsWithIds.put(R.id.nav_view1, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.ab_pickupLocation, 5);
        sViewsWithIds.put(R.id.pickUP_date, 6);
        sViewsWithIds.put(R.id.ab_deliverLocation, 7);
        sViewsWithIds.put(R.id.delivery_date, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
    }

    public ActivityLoadDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, matching case 0 in onFieldChange. bindings[0], the
        // root, is passed as container, so there is no separate root field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.tornedex.dispatcher.utils.CustomViewPager) bindings[9]
            );
        // container is the root, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The model bit 0x1 is set separately, by
                // onChangeLoadlistmodel.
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
        // Any other id leaves variableSet false, so callers can tell this binding did not take the
        // variable.
        if (7 == variableId) {
            setLoadlistmodel((ListLoadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadlistmodel(@Nullable ListLoadData Loadlistmodel) {
        this.mLoadlistmodel = Loadlistmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field index 0 is the only observed local field, so any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadlistmodel((ListLoadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadlistmodel(ListLoadData Loadlistmodel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model bit; any other fieldId returns
        // false and marks nothing. For example, mDirtyFlags at 0 becomes 0x1 and the method
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits. With no expressions, nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadlistmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
