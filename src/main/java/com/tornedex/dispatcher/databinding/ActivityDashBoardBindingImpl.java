/*
 * Turns the inflated portrait dashboard into a binding. mapBindings walks the view tree into a
 * 24-slot array, the constructor casts the slots into the parent's fields and builds seven
 * numbered click callbacks, and executeBindings attaches them when a full rebind is pending. Dirty
 * state is one long guarded by the instance lock: 0x2 means full rebind and 0x1 means the
 * dashboard changed. A tap comes back through _internalCallbackOnClick with its callback number,
 * which picks the model call.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Portrait binding of the dashboard. Each status tile opens its status through
 * dashboard.openactivity(index) and the filter icon (slot 7) through
 * dashboard.openFilterActivity(); the listeners read the model when tapped.
 */
public class ActivityDashBoardBindingImpl extends ActivityDashBoardBinding implements com.tornedex.dispatcher.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 8 because slots 0 to 7 (the root drawer, the six tiles and the filter icon)
        // are found by their binding tags instead.
        sViewsWithIds.put(R.id.mToolBar, 8);
        sViewsWithIds.put(R.id.mNavigationView, 9);
        sViewsWithIds.put(R.id.mEditSearch, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
        sViewsWithIds.put(R.id.tvNum1, 12);
        sViewsWithIds.put(R.id.tvName1, 13);
        sViewsWithIds.put(R.id.tvNum2, 14);
        sViewsWithIds.put(R.id.tvName2, 15);
        sViewsWithIds.put(R.id.tvNum3, 16);
        sViewsWithIds.put(R.id.tvName3, 17);
        sViewsWithIds.put(R.id.tvNum4, 18);
        sViewsWithIds.put(R.id.tvName4, 19);
        sViewsWithIds.put(R.id.tvNum5, 20);
        sViewsWithIds.put(R.id.tvName5, 21);
        sViewsWithIds.put(R.id.tvNum6, 22);
        sViewsWithIds.put(R.id.tvName6, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * 24 is the array size: the 8 tagged slots plus 16 id slots numbered 8 to 23.
     */
    public ActivityDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the dashboard is observed, as field 0. The arguments
        // follow the parent's parameter order, not slot order, so tvName1 takes slot 13 and tvNum1
        // takes slot 12.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mDrawerLayout.setTag(null);
        this.whole1.setTag(null);
        this.whole2.setTag(null);
        this.whole3.setTag(null);
        this.whole4.setTag(null);
        this.whole5.setTag(null);
        this.whole6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on it returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 1);
        // Each callback's number comes back as sourceId in _internalCallbackOnClick: 1 to 6 belong
        // to whole1 to whole6, and 7 belongs to the filter icon.
        mCallback2 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 7);
        // Queues the first full rebind, the only pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped;
                // executeBindings acts only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from setDashboard or invalidateAll until executeBindings resets the flags to 0.
     */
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
        // Returns false for any other id, telling the caller that this binding has no such
        // variable.
        boolean variableSet = true;
        // 2 is the binding id of the "dashboard" variable
        if (2 == variableId) {
            setDashboard((com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboard(@Nullable com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel Dashboard) {
        // Moves the observer from the old model to the new one; passing null only removes it,
        // after which taps are ignored.
        updateRegistration(0, Dashboard);
        this.mDashboard = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings; with only 0x1 set, that pass attaches nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the dashboard, is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboard((com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboard(com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel Dashboard, int fieldId) {
        // fieldId 0 is a change of the whole object; a change to one property returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
        // Listeners are attached on a full rebind only; they read the variable when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.whole1.setOnClickListener(mCallback1);
            this.whole2.setOnClickListener(mCallback2);
            this.whole3.setOnClickListener(mCallback3);
            this.whole4.setOnClickListener(mCallback4);
            this.whole5.setOnClickListener(mCallback5);
            this.whole6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    /**
     * sourceId picks the action: 1 to 6 call openactivity with sourceId minus 1 (e.g. whole3 gives
     * openactivity(2)), and 7 calls openFilterActivity.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
                // A tap before setDashboard, or after a null model was set, does nothing.
                if ((dashboard) != (null)) {
                    dashboard.openactivity(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
                if ((dashboard) != (null)) {
                    dashboard.openactivity(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
                if ((dashboard) != (null)) {
                    dashboard.openactivity(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
                if ((dashboard) != (null)) {
                    dashboard.openactivity(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
                if ((dashboard) != (null)) {
                    dashboard.openactivity(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
                if ((dashboard) != (null)) {
                    dashboard.openactivity(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.tornedex.dispatcher.ui.dashboard.DashBoardViewModel dashboard = mDashboard;
                if ((dashboard) != (null)) {
                    // The filter icon is slot 7 and is held only in mboundView7, not in a field of
                    // the parent.
                    dashboard.openFilterActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
