/*
 * Binds a load-detail view model to a screen whose root is a RelativeLayout. Six text views show
 * fields of the model's current LoadDetailResponse, and three of them write user edits back into
 * that response. The view model, its ObservableField holding the response, and the response object
 * itself are observed under local ids 2, 0 and 1, and a change at any of these levels sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits, re-reads the
 * whole chain starting from mLoadDetail, and pushes the six strings into the views. It attaches
 * the three text watchers only when the full-invalidate bit is set. Every read and write of
 * mDirtyFlags is under the instance lock, so bits set by setters and change callbacks are not lost
 * while a rebind reads and clears them.
 */
package com.tornedex.dispatcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.fragments.LoadDetailViewModel;
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse;

public class LoadDetailFragmentBindingImpl extends LoadDetailFragmentBinding  {

    /**
     * There are no included layouts; this null is passed to mapBindings by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array filled by mapBindings. Slots
        // 7 to 39 are found by id; slots 0 to 6 are absent here and are located by the binding
        // tags that the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_load_detail, 7);
        sViewsWithIds.put(R.id.lyl_spinnerStatus, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.cust_call, 11);
        sViewsWithIds.put(R.id.item_customer_loading_indicator, 12);
        sViewsWithIds.put(R.id.item_flat_line_amt, 13);
        sViewsWithIds.put(R.id.update_flatLine, 14);
        sViewsWithIds.put(R.id.add_rateDetails, 15);
        sViewsWithIds.put(R.id.item_amount, 16);
        sViewsWithIds.put(R.id.item_special_notes, 17);
        sViewsWithIds.put(R.id.rateDetails_whole, 18);
        sViewsWithIds.put(R.id.item_close, 19);
        sViewsWithIds.put(R.id.table_layout, 20);
        sViewsWithIds.put(R.id.table_layout_rate_details, 21);
        sViewsWithIds.put(R.id.add_rateDetails_whole, 22);
        sViewsWithIds.put(R.id.edit_description, 23);
        sViewsWithIds.put(R.id.add_description, 24);
        sViewsWithIds.put(R.id.spn_description, 25);
        sViewsWithIds.put(R.id.item_units, 26);
        sViewsWithIds.put(R.id.item_per, 27);
        sViewsWithIds.put(R.id.rate_detail_item_amount, 28);
        sViewsWithIds.put(R.id.item_notes, 29);
        sViewsWithIds.put(R.id.item_add, 30);
        sViewsWithIds.put(R.id.btn_add_rate_details, 31);
        sViewsWithIds.put(R.id.btn_cancel_rate_details, 32);
        sViewsWithIds.put(R.id.item_lumper, 33);
        sViewsWithIds.put(R.id.update_lumper, 34);
        sViewsWithIds.put(R.id.stop_items, 35);
        sViewsWithIds.put(R.id.rv, 36);
        sViewsWithIds.put(R.id.ad_legs, 37);
        sViewsWithIds.put(R.id.button_assign, 38);
        sViewsWithIds.put(R.id.button_dispatch, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemLoadTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of itemLoadType. If the model, its response field or the response
        // is null at any step, the edit is dropped rather than stored. The assignment is a plain
        // field write, so it raises no change notification of its own and does not by itself
        // trigger a rebind.
        @Override
        public void onChange() {
            // write the edited text back to loadDetail.loadDetailResponse.get().equipmentType
            String text = TextViewBindingAdapter.getTextString(itemLoadType);
            LoadDetailViewModel loadDetail = mLoadDetail;
            if (loadDetail != null) {
                ObservableField<LoadDetailResponse> loadDetailResponse = loadDetail.getLoadDetailResponse();
                if (loadDetailResponse != null) {
                    LoadDetailResponse response = loadDetailResponse.get();
                    if (response != null) {
                        response.equipmentType = text;
                    }
                }
            }
        }
    };
    /**
     * Uses the same null-guarded chain as the load-type listener, but stores itemTemp's text into
     * temperature.
     */
    private InverseBindingListener itemTempandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to loadDetail.loadDetailResponse.get().temperature
            String text = TextViewBindingAdapter.getTextString(itemTemp);
            LoadDetailViewModel loadDetail = mLoadDetail;
            if (loadDetail != null) {
                ObservableField<LoadDetailResponse> loadDetailResponse = loadDetail.getLoadDetailResponse();
                if (loadDetailResponse != null) {
                    LoadDetailResponse response = loadDetailResponse.get();
                    if (response != null) {
                        response.temperature = text;
                    }
                }
            }
        }
    };
    /**
     * Uses the same pattern for loadNumber, storing into workOrderNumber. Customer name, reference
     * number and lumper-paid-by have no listener in this class, so edits to those views are not
     * written back.
     */
    private InverseBindingListener loadNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to loadDetail.loadDetailResponse.get().workOrderNumber
            String text = TextViewBindingAdapter.getTextString(loadNumber);
            LoadDetailViewModel loadDetail = mLoadDetail;
            if (loadDetail != null) {
                ObservableField<LoadDetailResponse> loadDetailResponse = loadDetail.getLoadDetailResponse();
                if (loadDetailResponse != null) {
                    LoadDetailResponse response = loadDetailResponse.get();
                    if (response != null) {
                        response.workOrderNumber = text;
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated tree into a 40-slot array (indices 0 to
     * 39) using sViewsWithIds, and the private constructor then casts each slot to its view type.
     */
    public LoadDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LoadDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots and matches the registration ids 0, 1 and 2
        // used with updateRegistration. Each cast must match the view actually at that slot in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.EditText) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TableLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            );
        // Clears the binding tags on the six bound views and on the root, so the tags used to
        // locate them during mapping are not left on the views.
        this.itemCustomer.setTag(null);
        this.itemLoadType.setTag(null);
        this.itemLumperPaidBy.setTag(null);
        this.itemRef.setTag(null);
        this.itemTemp.setTag(null);
        this.loadNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last, after every view field is assigned. It sets the full-invalidate bit and
        // schedules the first executeBindings, which fills the texts and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, which overwrites the all-ones start
                // value. The value 0x8 alone still passes both the 0xf text check and the 0x8
                // watcher check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all the bits at
     * once.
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

    /**
     * Only variable id 5, the load-detail view model, is accepted. Any other id leaves state
     * untouched and returns false, so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setLoadDetail((com.tornedex.dispatcher.ui.fragments.LoadDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadDetail(@Nullable com.tornedex.dispatcher.ui.fragments.LoadDetailViewModel LoadDetail) {
        // Moves registration slot 2 onto the new model before storing it, so later changes to the
        // model set bit 0x4 through onChangeLoadDetail.
        updateRegistration(2, LoadDetail);
        this.mLoadDetail = LoadDetail;
        synchronized(this) {
            // Sets only the model bit. The next executeBindings therefore refreshes the six texts
            // but does not re-add the text watchers, which are guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called for changes on the observables registered through updateRegistration. The local id
     * selects which level of the chain changed, and returning true asks for a rebind; an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadDetailLoadDetailResponse((androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse>) object, fieldId);
            case 1 :
                return onChangeLoadDetailLoadDetailResponseGet((com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse) object, fieldId);
            case 2 :
                return onChangeLoadDetail((com.tornedex.dispatcher.ui.fragments.LoadDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadDetailLoadDetailResponse(androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> LoadDetailLoadDetailResponse, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the slot dirty; a notification for any
        // other property id is ignored and returns false. The two handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadDetailLoadDetailResponseGet(com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse LoadDetailLoadDetailResponseGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadDetail(com.tornedex.dispatcher.ui.fragments.LoadDetailViewModel LoadDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and zeroes them under the lock. A change that arrives while the views
        // are being updated then leaves new bits for the next pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loadDetailLoadDetailResponseTemperature = null;
        java.lang.String loadDetailLoadDetailResponseLumperPaidby = null;
        java.lang.String loadDetailLoadDetailResponseWorkOrderNumber = null;
        androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> loadDetailLoadDetailResponse = null;
        com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse loadDetailLoadDetailResponseGet = null;
        java.lang.String loadDetailLoadDetailResponseRefNumber = null;
        java.lang.String loadDetailLoadDetailResponseEquipmentType = null;
        java.lang.String loadDetailLoadDetailResponseCustomerName = null;
        com.tornedex.dispatcher.ui.fragments.LoadDetailViewModel loadDetail = mLoadDetail;

        // The mask 0xf covers all four bits, so a change at any level, or a full invalidate,
        // re-reads the entire chain. For example, flags of 0x2 from a response change still call
        // getLoadDetailResponse again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (loadDetail != null) {
                    // read loadDetail.loadDetailResponse
                    loadDetailLoadDetailResponse = loadDetail.getLoadDetailResponse();
                }
                // Re-points slot 0 at whatever ObservableField the model holds now, or clears it
                // when the model is null, so observation follows a replaced field.
                updateRegistration(0, loadDetailLoadDetailResponse);


                if (loadDetailLoadDetailResponse != null) {
                    // read loadDetail.loadDetailResponse.get()
                    loadDetailLoadDetailResponseGet = loadDetailLoadDetailResponse.get();
                }
                // Likewise moves slot 1 to the response now held in the field. With a null field
                // or a null response the registration is cleared and all six strings stay null.
                updateRegistration(1, loadDetailLoadDetailResponseGet);


                if (loadDetailLoadDetailResponseGet != null) {
                    // read loadDetail.loadDetailResponse.get().temperature
                    loadDetailLoadDetailResponseTemperature = loadDetailLoadDetailResponseGet.temperature;
                    // read loadDetail.loadDetailResponse.get().lumperPaidby
                    loadDetailLoadDetailResponseLumperPaidby = loadDetailLoadDetailResponseGet.lumperPaidby;
                    // read loadDetail.loadDetailResponse.get().workOrderNumber
                    loadDetailLoadDetailResponseWorkOrderNumber = loadDetailLoadDetailResponseGet.workOrderNumber;
                    // read loadDetail.loadDetailResponse.get().refNumber
                    loadDetailLoadDetailResponseRefNumber = loadDetailLoadDetailResponseGet.refNumber;
                    // read loadDetail.loadDetailResponse.get().equipmentType
                    loadDetailLoadDetailResponseEquipmentType = loadDetailLoadDetailResponseGet.equipmentType;
                    // read loadDetail.loadDetailResponse.get().customerName
                    loadDetailLoadDetailResponseCustomerName = loadDetailLoadDetailResponseGet.customerName;
                }
        }
        // Uses the same mask as above, so the six views are always set together; when any link of
        // the chain was null, they all receive null.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCustomer, loadDetailLoadDetailResponseCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLoadType, loadDetailLoadDetailResponseEquipmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLumperPaidBy, loadDetailLoadDetailResponseLumperPaidby);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRef, loadDetailLoadDetailResponseRefNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTemp, loadDetailLoadDetailResponseTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadNumber, loadDetailLoadDetailResponseWorkOrderNumber);
        }
        // Watchers are added only under the full-invalidate bit, which invalidateAll sets, first
        // from the constructor. A model swap or a field change sets only 0x1, 0x2 or 0x4 and skips
        // this block.
        if ((dirtyFlags & 0x8L) != 0) {


                // Only the inverse listener is supplied; the three null callbacks mean no
                // before-change, on-change or after-change hooks run.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemLoadType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemLoadTypeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemTemp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTempandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loadNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loadNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): loadDetail.loadDetailResponse
        flag 1 (0x2L): loadDetail.loadDetailResponse.get()
        flag 2 (0x4L): loadDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
