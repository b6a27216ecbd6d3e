/*
 * Fills the trips_item row from a LoadDetailResponse. The constructor collects the layout's views
 * into a 22-slot array, with slots 0 to 7 for the root and expression targets and slots 8 to 21
 * from sViewsWithIds. It passes the ID-mapped views to TripsItemBinding and keeps the expression
 * targets as mboundView fields. setTripdetail and onChangeTripdetail set bit 0x1 of mDirtyFlags
 * and invalidateAll sets bit 0x2. executeBindings runs after requestRebind, takes and clears the
 * mask under the lock, and writes seven strings into text views.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse;

public class TripsItemBindingImpl extends TripsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each pair gives the array slot of a view found by its ID; slots must stay below the 22
        // passed to mapBindings and match the indexes the constructor reads.
        sViewsWithIds.put(R.id.wo_number, 8);
        sViewsWithIds.put(R.id.whole_card, 9);
        sViewsWithIds.put(R.id.item_pickupDateTime, 10);
        sViewsWithIds.put(R.id.item_deliveryDateTime, 11);
        sViewsWithIds.put(R.id.layout_tripsCarrier, 12);
        sViewsWithIds.put(R.id.driver_phoneCall, 13);
        sViewsWithIds.put(R.id.lyl_spinnerStatus, 14);
        sViewsWithIds.put(R.id.trip_status, 15);
        sViewsWithIds.put(R.id.status, 16);
        sViewsWithIds.put(R.id.layout_driver, 17);
        sViewsWithIds.put(R.id.second_driver, 18);
        sViewsWithIds.put(R.id.driver2_phoneCall, 19);
        sViewsWithIds.put(R.id.layout_truckNo, 20);
        sViewsWithIds.put(R.id.layout_trailerNO, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public TripsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slots 0 to 7 for the root and expression targets plus fourteen
        // ID-mapped views at 8 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TripsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TripsItemBinding's parameter order, e.g. driver2PhoneCall takes slot
        // 19, the value put for R.id.driver2_phoneCall; tripsCarrierName takes slot 3 because it
        // carries an expression and is not in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // tripsCarrierName lives in the superclass but is an expression target, so its tag is
        // cleared like the mboundView ones.
        this.tripsCarrierName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; a mask holding 0x1 or 0x2 makes executeBindings
                // rewrite all seven texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable ID accepted, the same number setTripdetail passes to
        // notifyPropertyChanged; any other ID returns false.
        if (12 == variableId) {
            setTripdetail((LoadDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripdetail(@Nullable LoadDetailResponse Tripdetail) {
        // Registering the object as local field 0 before storing it routes its later change
        // notices to onFieldChange case 0.
        updateRegistration(0, Tripdetail);
        this.mTripdetail = Tripdetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 12 changed; requestRebind then
        // schedules executeBindings instead of writing the views at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripdetail((LoadDetailResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripdetail(LoadDetailResponse Tripdetail, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other field ID returns false and the texts stay as they are.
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
        synchronized(this) {
            // Copying then zeroing the mask under the lock means a change arriving while views are
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripdetailDeliveryLocation = null;
        java.lang.String tripdetailPickupLocation = null;
        java.lang.String tripdetailTruckNumber = null;
        java.lang.String tripdetailDriver2Name = null;
        com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse tripdetail = mTripdetail;
        java.lang.String tripdetailCarrierName = null;
        java.lang.String tripdetailTrailerNumber = null;
        java.lang.String tripdetailDriver1Name = null;

        // Mask 0x3 covers a new tripdetail (0x1) and a full refresh (0x2); e.g. right after
        // construction the mask is 0x2, 0x2 & 0x3 is nonzero, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tripdetail every string stays null, and the setText calls below
                // clear all seven texts.
                if (tripdetail != null) {
                    // read tripdetail.deliveryLocation
                    tripdetailDeliveryLocation = tripdetail.deliveryLocation;
                    // read tripdetail.pickupLocation
                    tripdetailPickupLocation = tripdetail.pickupLocation;
                    // read tripdetail.truckNumber
                    tripdetailTruckNumber = tripdetail.truckNumber;
                    // read tripdetail.driver2Name
                    tripdetailDriver2Name = tripdetail.driver2Name;
                    // read tripdetail.carrierName
                    tripdetailCarrierName = tripdetail.carrierName;
                    // read tripdetail.trailerNumber
                    tripdetailTrailerNumber = tripdetail.trailerNumber;
                    // read tripdetail.driver1Name
                    tripdetailDriver1Name = tripdetail.driver1Name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets pickupLocation, 2 deliveryLocation, 4 and 5 the two driver names, 6
            // truckNumber and 7 trailerNumber; TextViewBindingAdapter.setText leaves a view alone
            // when its text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tripdetailPickupLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tripdetailDeliveryLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tripdetailDriver1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tripdetailDriver2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tripdetailTruckNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tripdetailTrailerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripsCarrierName, tripdetailCarrierName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripdetail
        flag 1 (0x2L): null
    flag mapping end*/
}
