/*
 * Implements the list row binding: it finds the row's views once, copies strings from the bound
 * ListLoadData into them, and refreshes only when that item reports a change. Setters and
 * onFieldChange record which input changed as bits in mDirtyFlags, under the object's lock, and
 * then ask for a rebind. executeBindings later takes and clears those bits and writes the item's
 * strings to the text views. The view model variable is stored but feeds no view, so only the item
 * bit or a full invalidation leads to any text being written.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class ListLoadItemBindingImpl extends ListLoadItemBinding {

    /**
     * This row includes no other layouts, so there is nothing extra to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 13 to
        // 34 are found by id and passed to the parent constructor. Slots 0 to 12 are not in this
        // map; they hold mboundView0 and the views whose text this class sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wodo_number, 13);
        sViewsWithIds.put(R.id.whole_card, 14);
        sViewsWithIds.put(R.id.item_pickUpDate, 15);
        sViewsWithIds.put(R.id.item_deliveryDate, 16);
        sViewsWithIds.put(R.id.cust_phoneCall, 17);
        sViewsWithIds.put(R.id.ref_layout, 18);
        sViewsWithIds.put(R.id.ref_number, 19);
        sViewsWithIds.put(R.id.lyl_spinnerStatus, 20);
        sViewsWithIds.put(R.id.status, 21);
        sViewsWithIds.put(R.id.item_view, 22);
        sViewsWithIds.put(R.id.layout_driver, 23);
        sViewsWithIds.put(R.id.layout_driverInfo, 24);
        sViewsWithIds.put(R.id.driver_phoneCall, 25);
        sViewsWithIds.put(R.id.first_driver_hos_history, 26);
        sViewsWithIds.put(R.id.second_driver, 27);
        sViewsWithIds.put(R.id.layout_truckNo, 28);
        sViewsWithIds.put(R.id.layout_trailerNO, 29);
        sViewsWithIds.put(R.id.layout_carrier, 30);
        sViewsWithIds.put(R.id.carrier_info, 31);
        sViewsWithIds.put(R.id.carrier_truck, 32);
        sViewsWithIds.put(R.id.carrier_trailer, 33);
        sViewsWithIds.put(R.id.layout_action, 34);
    }
    /**
     * These views have no public field in the parent class; apart from mboundView0, each receives
     * bound text in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * 35 is the size of the bindings array, one slot for each index from 0 to 34 used below.
     */
    public ListLoadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ListLoadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for the view model and slot 1 for the
        // item, matching the ids in onFieldChange. Each array slot is cast to the type the parent
        // expects, so a layout view whose type changed would fail here with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.carrierName.setTag(null);
        this.loadListCsName.setTag(null);
        this.loadListRefNumber.setTag(null);
        this.loadStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all text. If no item has been
        // set yet, each view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setLoadListBinding((com.tornedex.dispatcher.ui.load.LoadListViewModel) variable);
        }
        else if (7 == variableId) {
            setLoadlistmodel((com.tornedex.dispatcher.ui.load.ListLoadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It registers no listener, sets no dirty bit and requests no
     * rebind, so calling it alone changes nothing on screen.
     */
    public void setLoadListBinding(@Nullable com.tornedex.dispatcher.ui.load.LoadListViewModel LoadListBinding) {
        this.mLoadListBinding = LoadListBinding;
    }

    /**
     * The order of steps matters. updateRegistration first moves the change listener in slot 1
     * from the previous item to this one; then bit 0x2 marks the row for refresh, observers of
     * property 7 are notified, and a rebind is scheduled. Passing null unregisters the listener
     * and leads to every item text being set to null.
     */
    public void setLoadlistmodel(@Nullable com.tornedex.dispatcher.ui.load.ListLoadData Loadlistmodel) {
        updateRegistration(1, Loadlistmodel);
        this.mLoadlistmodel = Loadlistmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadListBinding((com.tornedex.dispatcher.ui.load.LoadListViewModel) object, fieldId);
            case 1 :
                return onChangeLoadlistmodel((com.tornedex.dispatcher.ui.load.ListLoadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadListBinding(com.tornedex.dispatcher.ui.load.LoadListViewModel LoadListBinding, int fieldId) {
        // Only field id 0 marks this variable dirty. A notification about any other property id
        // returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadlistmodel(com.tornedex.dispatcher.ui.load.ListLoadData Loadlistmodel, int fieldId) {
        // Same rule for the item. A field id 0 notification sets 0x2, and executeBindings then
        // re-reads every getter as if a new item had been set. Any other property id is dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step. A change recorded while the
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String loadlistmodelLoadStatus = null;
        java.lang.String loadlistmodelCarrierName = null;
        java.lang.String loadlistmodelPickUp = null;
        java.lang.String loadlistmodelCustomerName = null;
        java.lang.String loadlistmodelTrailerNumber = null;
        java.lang.String loadlistmodelRefNumber = null;
        java.lang.String loadlistmodelDriverName = null;
        java.lang.String loadlistmodelDelivery = null;
        // Reads the item once into a local, so the whole pass uses one item even if
        // setLoadlistmodel runs meanwhile.
        com.tornedex.dispatcher.ui.load.ListLoadData loadlistmodel = mLoadlistmodel;
        java.lang.String loadlistmodelTruckNumber = null;

        // 0x6 covers the item bit 0x2 and the full-invalidation bit 0x4. Example: if only the view
        // model notified, dirtyFlags is 0x1, 0x1 & 0x6 is 0, and no getter is called.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no item, every local stays null, so the views below are given null text.
                if (loadlistmodel != null) {
                    // read loadlistmodel.loadStatus
                    loadlistmodelLoadStatus = loadlistmodel.getLoadStatus();
                    // read loadlistmodel.carrierName
                    loadlistmodelCarrierName = loadlistmodel.getCarrierName();
                    // read loadlistmodel.pickUp
                    loadlistmodelPickUp = loadlistmodel.getPickUp();
                    // read loadlistmodel.customerName
                    loadlistmodelCustomerName = loadlistmodel.getCustomerName();
                    // read loadlistmodel.trailerNumber
                    loadlistmodelTrailerNumber = loadlistmodel.getTrailerNumber();
                    // read loadlistmodel.refNumber
                    loadlistmodelRefNumber = loadlistmodel.getRefNumber();
                    // read loadlistmodel.driverName
                    loadlistmodelDriverName = loadlistmodel.getDriverName();
                    // read loadlistmodel.delivery
                    loadlistmodelDelivery = loadlistmodel.getDelivery();
                    // read loadlistmodel.truckNumber
                    loadlistmodelTruckNumber = loadlistmodel.getTruckNumber();
                }
        }
        // Uses the same mask as the read step, so values are written only right after they are
        // read. Driver name, truck number and trailer number each feed two text views, so both
        // copies always show the same value.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierName, loadlistmodelCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadListCsName, loadlistmodelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadListRefNumber, loadlistmodelRefNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadStatus, loadlistmodelLoadStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loadlistmodelPickUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, loadlistmodelDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, loadlistmodelTruckNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, loadlistmodelTrailerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loadlistmodelDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loadlistmodelDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loadlistmodelTruckNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, loadlistmodelTrailerNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadListBinding
        flag 1 (0x2L): loadlistmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
