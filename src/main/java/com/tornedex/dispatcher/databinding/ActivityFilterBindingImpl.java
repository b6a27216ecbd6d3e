/*
 * Binds the filter screen: it finds the layout's views by index, routes six click sources to the
 * FilterViewModel, and records pending work in a bitmask. The constructor maps the views, clears
 * their tags and creates the listeners, then calls invalidateAll so the first executeBindings pass
 * attaches the listeners. setFilter registers the model for change notifications and sets bit 0x1.
 * Every click goes through _internalCallbackOnClick, which reads mFilter at click time, so a model
 * set after the listeners were attached still receives the clicks. Each read and write of
 * mDirtyFlags happens under this object's lock.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding implements com.tornedex.dispatcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 7 to 25 are views reached by id,
        // while slots 0 to 6 hold the root, the image view and the five clickable views found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterbar, 7);
        sViewsWithIds.put(R.id.filter_wo, 8);
        sViewsWithIds.put(R.id.filter_ref, 9);
        sViewsWithIds.put(R.id.po_layout, 10);
        sViewsWithIds.put(R.id.filter_po, 11);
        sViewsWithIds.put(R.id.filter_customer, 12);
        sViewsWithIds.put(R.id.filter_driver, 13);
        sViewsWithIds.put(R.id.filter_driver_loading_indicator, 14);
        sViewsWithIds.put(R.id.filter_truck, 15);
        sViewsWithIds.put(R.id.filter_truck_loading_indicator, 16);
        sViewsWithIds.put(R.id.filter_trailer, 17);
        sViewsWithIds.put(R.id.filter_trailer_loading_indicator, 18);
        sViewsWithIds.put(R.id.filter_carrier, 19);
        sViewsWithIds.put(R.id.filter_carrier_loading_indicator, 20);
        sViewsWithIds.put(R.id.filter_pickup_date_range, 21);
        sViewsWithIds.put(R.id.filter_delivery_date_range, 22);
        sViewsWithIds.put(R.id.filter_pickup_city, 23);
        sViewsWithIds.put(R.id.filter_delivery_city, 24);
        sViewsWithIds.put(R.id.ll_filter, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // dirty flag: 0x1L filter changed, 0x2L rebind all
    private  long mDirtyFlags = -1L;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots cover indexes 0 through 25 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of one means only the filter model, local field 0, is observed; each slot is
        // cast to the view type the layout must contain at that index.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slots 0 to 6 were located through their tags, so those tags are cleared once the views
        // are captured, and setRootTag then ties the root view to this binding.
        this.btnClear.setTag(null);
        this.btnSearch.setTag(null);
        this.filterDeliveryState.setTag(null);
        this.filterPickupState.setTag(null);
        this.filterStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tornedex.dispatcher.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the listeners are attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers whatever the 0x1
                // bit would have asked for.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether model change or full rebind, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the "filter" variable
        if (4 == variableId) {
            setFilter((com.tornedex.dispatcher.ui.filter.FilterViewModel) variable);
        }
        else {
            // Any id other than 4 is unknown to this layout, and returning false tells the caller
            // the value was not stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.tornedex.dispatcher.ui.filter.FilterViewModel Filter) {
        // Moves the change observer from the previous model to this one under local field id 0,
        // which is the id onFieldChange switches on.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding's own properties that the filter variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object, so every other id falls through and
                // returns false.
                return onChangeFilter((com.tornedex.dispatcher.ui.filter.FilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(com.tornedex.dispatcher.ui.filter.FilterViewModel Filter, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true requests a rebind; a change to a single property returns false and is
            // ignored, because no view here reads model properties.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so any bit set while
            // binding is running survives and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornedex.dispatcher.ui.filter.FilterViewModel filter = mFilter;
        // Listeners are attached only on a full rebind; after setFilter alone the flags are 0x1,
        // so this block is skipped, and the listeners need nothing new because they read mFilter
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClear.setOnClickListener(mCallback5);
            this.btnSearch.setOnClickListener(mCallback6);
            this.filterDeliveryState.setOnClickListener(mCallback4);
            this.filterPickupState.setOnClickListener(mCallback3);
            this.filterStatus.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * Runs on the listener's click and dispatches by source id; reading mFilter once keeps the
     * null check and the call on the same object, and a click made before any model is set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filter != null
        boolean filterJavaLangObjectNull = false;
        // filter
        com.tornedex.dispatcher.ui.filter.FilterViewModel filter = mFilter;



        switch(sourceId) {
            case 6: {
                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {



                    // Search button: source id 6.
                    filter.openActivity();
                }
                break;
            }
            case 4: {
                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {



                    // Delivery state field: source id 4.
                    filter.pop(3);
                }
                break;
            }
            case 2: {
                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {



                    // Status field: source id 2.
                    filter.pop(1);
                }
                break;
            }
            case 5: {
                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {



                    // Clear button: source id 5.
                    filter.clearFilter();
                }
                break;
            }
            case 3: {
                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {



                    // Pickup state field: source id 3.
                    filter.pop(2);
                }
                break;
            }
            case 1: {
                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {



                    // Image view in slot 1: source id 1.
                    filter.closeCurrentActivity();
                }
                break;
            }
        }
    }
}
