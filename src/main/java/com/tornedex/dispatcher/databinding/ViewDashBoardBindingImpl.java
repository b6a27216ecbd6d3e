/*
 * Fills the dashboard views from a LoadData: the status string goes into tvName, and the loads
 * count, turned into text, goes into tvNum. Setting the value, or a whole-object change notice
 * from it, sets dirty bit 0x1, invalidateAll sets 0x2, and either bit makes the next
 * executeBindings pass rewrite both views. The LoadData is watched through local field slot 0, so
 * onFieldChange sends its notices to onChangeDashboardlist.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornedex.dispatcher.ui.dashboard.LoadData;

public class ViewDashBoardBindingImpl extends ViewDashBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings finds all three views by their binding tags: whole at
        // index 0, tvNum at 1 and tvName at 2.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ViewDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, and setDashboardlist registers its value in slot
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of "dashboardlist"
        if (3 == variableId) {
            setDashboardlist((LoadData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDashboardlist(@Nullable LoadData Dashboardlist) {
        // Registering replaces whatever object held slot 0 before, so change notices from a
        // previously set LoadData no longer reach this binding.
        updateRegistration(0, Dashboardlist);
        this.mDashboardlist = Dashboardlist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 3 changed, then schedules executeBindings
        // instead of writing the views at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDashboardlist((LoadData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDashboardlist(LoadData Dashboardlist, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dashboardlistLoadsCount = 0;
        String dashboardlistLoadsCountString = null;
        LoadData dashboardlist = mDashboardlist;
        String dashboardlistStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null LoadData the status stays null and the count stays 0, so tvName gets
                // null text and tvNum shows 0.
                if (dashboardlist != null) {
                    dashboardlistStatus = dashboardlist.getStatus();



                    dashboardlistLoadsCount = dashboardlist.getLoadsCount();
                }


                // For example, a count of 12 becomes the text 12.
                dashboardlistLoadsCountString = String.valueOf(dashboardlistLoadsCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, dashboardlistStatus);
            TextViewBindingAdapter.setText(this.tvNum, dashboardlistLoadsCountString);
        }
    }
}
