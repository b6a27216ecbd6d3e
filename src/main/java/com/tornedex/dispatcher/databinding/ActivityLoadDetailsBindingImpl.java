/*
 * Binds the load-detail screen: it finds 41 views, shows seven text fields of the current
 * LoadDetailResponse and writes edits in five of them back into that response. A
 * LoadDetailsViewModel given through setLoadDetail or setVariable is watched at observable slot 2.
 * Its ObservableField holding the response is watched at slot 0, and the response object itself at
 * slot 1. A whole-object change on any of them sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads the chain from view
 * model to field to response, re-points slots 0 and 1 at what it found and sets the view texts.
 * The text watchers that feed the inverse listeners are attached only on a pass where bit 0x8 is
 * set, and only invalidateAll sets that bit.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

public class ActivityLoadDetailsBindingImpl extends ActivityLoadDetailsBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 8 to 40 come from this map, slot 0 is
     * the root, and slots 1 to 7 are found by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_load_detail, 8);
        sViewsWithIds.put(R.id.lyl_spinnerStatus, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.status, 11);
        sViewsWithIds.put(R.id.cust_call, 12);
        sViewsWithIds.put(R.id.item_customer_loading_indicator, 13);
        sViewsWithIds.put(R.id.item_flat_line_amt, 14);
        sViewsWithIds.put(R.id.update_flatLine, 15);
        sViewsWithIds.put(R.id.add_rateDetails, 16);
        sViewsWithIds.put(R.id.item_amount, 17);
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
        sViewsWithIds.put(R.id.button_trips, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Sizes the bindings array at 41, one entry for each slot 0 to 40, and fills it from the view
     * tree before the private constructor hands the entries to the superclass.
     */
    public ActivityLoadDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityLoadDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration indices 0, 1 and 2
        // used by setLoadDetail and executeBindings; each cast must match the real view type in
        // the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.EditText) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TableLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[34]
            );
        // Clears the tags on the seven bound text views and, below, on the root layout; setRootTag
        // then ties the root view to this binding.
        this.itemCustomer.setTag(null);
        this.itemLoadType.setTag(null);
        this.itemLumperPaidBy.setTag(null);
        this.itemRef.setTag(null);
        this.itemSpecialNotes.setTag(null);
        this.itemTemp.setTag(null);
        this.loadNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers, including the inverse listeners and the all-ones start value of
        // mDirtyFlags, have already run by this point, so invalidateAll replaces that start value
        // with 0x8 and the first pass both sets the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x8 and drops any other pending bits; since the text block
                // tests mask 0xf, which includes 0x8, one pass still re-reads every value and also
                // reattaches the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use; any nonzero bit, for example 0x4 after
            // setLoadDetail, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the loadDetail variable
        if (5 == variableId) {
            setLoadDetail((com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel) variable);
        }
        else {
            // Any other variable id changes nothing and returns false, so the caller learns that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadDetail(@Nullable com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel LoadDetail) {
        // Moves the slot 2 listener from the old view model to the new one, so whole-object
        // changes on it reach onChangeLoadDetail; passing null just drops the old registration.
        updateRegistration(2, LoadDetail);
        this.mLoadDetail = LoadDetail;
        synchronized(this) {
            // Bit 0x4 alone is enough for a full re-read, because executeBindings tests all four
            // bits together.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that variable 5 changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the ObservableField holding
        // the response, 1 is the response object and 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadDetailLoadDetailResponse((androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse>) object, fieldId);
            case 1 :
                return onChangeLoadDetailLoadDetailResponseGet((com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse) object, fieldId);
            case 2 :
                return onChangeLoadDetail((com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadDetailLoadDetailResponse(androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> LoadDetailLoadDetailResponse, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1; ObservableField.set reports with id
        // 0, so storing a new response in the field lands here, while a change reported for a
        // single property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadDetailLoadDetailResponseGet(com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse LoadDetailLoadDetailResponseGet, int fieldId) {
        // Reacts only to whole-object notifications from the response object itself, setting bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadDetail(com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel LoadDetail, int fieldId) {
        // Reacts only to whole-object notifications from the view model, setting the same bit 0x4
        // as setLoadDetail.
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
        // Copying and zeroing the bits inside one lock means a change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loadDetailLoadDetailResponseCustomerName = null;
        java.lang.String loadDetailLoadDetailResponseTemperature = null;
        androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> loadDetailLoadDetailResponse = null;
        java.lang.String loadDetailLoadDetailResponseEquipmentType = null;
        java.lang.String loadDetailLoadDetailResponseWorkOrderNumber = null;
        com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse loadDetailLoadDetailResponseGet = null;
        java.lang.String loadDetailLoadDetailResponseNotes = null;
        java.lang.String loadDetailLoadDetailResponseRefNumber = null;
        // Read once into a local, so the whole pass works from one view model even if
        // setLoadDetail runs in the meantime.
        com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel loadDetail = mLoadDetail;
        java.lang.String loadDetailLoadDetailResponseLumperPaidby = null;

        // 0xf covers all four bits, so any change re-reads from the view model down; for example,
        // dirtyFlags 0x2 still fetches the field and the response again before the texts are set.
        if ((dirtyFlags & 0xfL) != 0) {


                if (loadDetail != null) {
                    // read loadDetail.loadDetailResponse
                    loadDetailLoadDetailResponse = loadDetail.getLoadDetailResponse();
                }
                // Points slot 0 at the current ObservableField, or clears it when the view model
                // is null, so a later set() on that field reaches
                // onChangeLoadDetailLoadDetailResponse.
                updateRegistration(0, loadDetailLoadDetailResponse);


                if (loadDetailLoadDetailResponse != null) {
                    // read loadDetail.loadDetailResponse.get()
                    loadDetailLoadDetailResponseGet = loadDetailLoadDetailResponse.get();
                }
                // Does the same for slot 1 and the response object; both registrations are renewed
                // on every pass, so they follow replaced objects.
                updateRegistration(1, loadDetailLoadDetailResponseGet);


                // If any link in the chain is null, all seven strings stay null and the views
                // below receive null.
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
                    // read loadDetail.loadDetailResponse.get().notes
                    loadDetailLoadDetailResponseNotes = loadDetailLoadDetailResponseGet.notes;
                    // read loadDetail.loadDetailResponse.get().customerName
                    loadDetailLoadDetailResponseCustomerName = loadDetailLoadDetailResponseGet.customerName;
                }
        }
        // Same mask as above, so the texts are set on exactly the passes that read them;
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, which
        // keeps the watchers from feeding the same value back in a loop.
        if ((dirtyFlags & 0xfL) != 0) {

            // itemCustomer is set one way only; none of the watchers below writes its edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCustomer, loadDetailLoadDetailResponseCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLoadType, loadDetailLoadDetailResponseEquipmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLumperPaidBy, loadDetailLoadDetailResponseLumperPaidby);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRef, loadDetailLoadDetailResponseRefNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSpecialNotes, loadDetailLoadDetailResponseNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTemp, loadDetailLoadDetailResponseTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadNumber, loadDetailLoadDetailResponseWorkOrderNumber);
        }
        // Bit 0x8 comes only from invalidateAll, so the watchers are attached on the first pass
        // and after any later invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change hook is given, so each text change runs the matching inverse
            // listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemLoadType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemLoadTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemRef, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemRefandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemSpecialNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemSpecialNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemTemp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTempandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loadNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loadNumberandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemLoadTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // After each edit, copies the text of itemLoadType into equipmentType of the current
        // response; a null view model, field or response makes the edit a no-op.
        @Override
        public void onChange() {
            // Inverse of loadDetail.loadDetailResponse.get().equipmentType
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemLoadType);
            // localize variables for thread safety
            // loadDetail
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel loadDetail = mLoadDetail;
            // loadDetail != null
            boolean loadDetailJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse
            androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> loadDetailLoadDetailResponse = null;
            // loadDetail.loadDetailResponse != null
            boolean loadDetailLoadDetailResponseJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse.get()
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse loadDetailLoadDetailResponseGet = null;
            // loadDetail.loadDetailResponse.get() != null
            boolean loadDetailLoadDetailResponseGetJavaLangObjectNull = false;



            // mLoadDetail was read into a local first, so this null test and the uses below see
            // the same reference.
            loadDetailJavaLangObjectNull = (loadDetail) != (null);
            if (loadDetailJavaLangObjectNull) {



                loadDetailLoadDetailResponse = loadDetail.getLoadDetailResponse();

                loadDetailLoadDetailResponseJavaLangObjectNull = (loadDetailLoadDetailResponse) != (null);
                if (loadDetailLoadDetailResponseJavaLangObjectNull) {


                    loadDetailLoadDetailResponseGet = loadDetailLoadDetailResponse.get();

                    loadDetailLoadDetailResponseGetJavaLangObjectNull = (loadDetailLoadDetailResponseGet) != (null);
                    if (loadDetailLoadDetailResponseGetJavaLangObjectNull) {




                        // Assigns the plain field directly, which sends no change notification, so
                        // no rebind follows and the typed value is not pushed back into the view.
                        loadDetailLoadDetailResponseGet.equipmentType = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same path as the equipmentType listener, carrying itemRef text into refNumber.
     */
    private androidx.databinding.InverseBindingListener itemRefandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loadDetail.loadDetailResponse.get().refNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemRef);
            // localize variables for thread safety
            // loadDetail
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel loadDetail = mLoadDetail;
            // loadDetail != null
            boolean loadDetailJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse
            androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> loadDetailLoadDetailResponse = null;
            // loadDetail.loadDetailResponse != null
            boolean loadDetailLoadDetailResponseJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse.get()
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse loadDetailLoadDetailResponseGet = null;
            // loadDetail.loadDetailResponse.get() != null
            boolean loadDetailLoadDetailResponseGetJavaLangObjectNull = false;



            loadDetailJavaLangObjectNull = (loadDetail) != (null);
            if (loadDetailJavaLangObjectNull) {



                loadDetailLoadDetailResponse = loadDetail.getLoadDetailResponse();

                loadDetailLoadDetailResponseJavaLangObjectNull = (loadDetailLoadDetailResponse) != (null);
                if (loadDetailLoadDetailResponseJavaLangObjectNull) {


                    loadDetailLoadDetailResponseGet = loadDetailLoadDetailResponse.get();

                    loadDetailLoadDetailResponseGetJavaLangObjectNull = (loadDetailLoadDetailResponseGet) != (null);
                    if (loadDetailLoadDetailResponseGetJavaLangObjectNull) {




                        loadDetailLoadDetailResponseGet.refNumber = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same path, carrying itemSpecialNotes text into notes.
     */
    private androidx.databinding.InverseBindingListener itemSpecialNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loadDetail.loadDetailResponse.get().notes
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemSpecialNotes);
            // localize variables for thread safety
            // loadDetail
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel loadDetail = mLoadDetail;
            // loadDetail != null
            boolean loadDetailJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse
            androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> loadDetailLoadDetailResponse = null;
            // loadDetail.loadDetailResponse != null
            boolean loadDetailLoadDetailResponseJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse.get()
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse loadDetailLoadDetailResponseGet = null;
            // loadDetail.loadDetailResponse.get() != null
            boolean loadDetailLoadDetailResponseGetJavaLangObjectNull = false;



            loadDetailJavaLangObjectNull = (loadDetail) != (null);
            if (loadDetailJavaLangObjectNull) {



                loadDetailLoadDetailResponse = loadDetail.getLoadDetailResponse();

                loadDetailLoadDetailResponseJavaLangObjectNull = (loadDetailLoadDetailResponse) != (null);
                if (loadDetailLoadDetailResponseJavaLangObjectNull) {


                    loadDetailLoadDetailResponseGet = loadDetailLoadDetailResponse.get();

                    loadDetailLoadDetailResponseGetJavaLangObjectNull = (loadDetailLoadDetailResponseGet) != (null);
                    if (loadDetailLoadDetailResponseGetJavaLangObjectNull) {




                        loadDetailLoadDetailResponseGet.notes = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same path, carrying itemTemp text into temperature.
     */
    private androidx.databinding.InverseBindingListener itemTempandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loadDetail.loadDetailResponse.get().temperature
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemTemp);
            // localize variables for thread safety
            // loadDetail
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel loadDetail = mLoadDetail;
            // loadDetail != null
            boolean loadDetailJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse.get()
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse loadDetailLoadDetailResponseGet = null;
            // loadDetail.loadDetailResponse
            androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> loadDetailLoadDetailResponse = null;
            // loadDetail.loadDetailResponse != null
            boolean loadDetailLoadDetailResponseJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse.get() != null
            boolean loadDetailLoadDetailResponseGetJavaLangObjectNull = false;



            loadDetailJavaLangObjectNull = (loadDetail) != (null);
            if (loadDetailJavaLangObjectNull) {




                loadDetailLoadDetailResponse = loadDetail.getLoadDetailResponse();

                loadDetailLoadDetailResponseJavaLangObjectNull = (loadDetailLoadDetailResponse) != (null);
                if (loadDetailLoadDetailResponseJavaLangObjectNull) {


                    // loadDetail.loadDetailResponse.get()
                    loadDetailLoadDetailResponseGet = loadDetailLoadDetailResponse.get();

                    loadDetailLoadDetailResponseGetJavaLangObjectNull = (loadDetailLoadDetailResponseGet) != (null);
                    if (loadDetailLoadDetailResponseGetJavaLangObjectNull) {


                        loadDetailLoadDetailResponseGet.temperature = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same path, carrying loadNumber text into workOrderNumber.
     */
    private androidx.databinding.InverseBindingListener loadNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loadDetail.loadDetailResponse.get().workOrderNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loadNumber);
            // localize variables for thread safety
            // loadDetail
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailsViewModel loadDetail = mLoadDetail;
            // loadDetail != null
            boolean loadDetailJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse
            androidx.databinding.ObservableField<com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse> loadDetailLoadDetailResponse = null;
            // loadDetail.loadDetailResponse != null
            boolean loadDetailLoadDetailResponseJavaLangObjectNull = false;
            // loadDetail.loadDetailResponse.get()
            com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse loadDetailLoadDetailResponseGet = null;
            // loadDetail.loadDetailResponse.get() != null
            boolean loadDetailLoadDetailResponseGetJavaLangObjectNull = false;



            loadDetailJavaLangObjectNull = (loadDetail) != (null);
            if (loadDetailJavaLangObjectNull) {



                loadDetailLoadDetailResponse = loadDetail.getLoadDetailResponse();

                loadDetailLoadDetailResponseJavaLangObjectNull = (loadDetailLoadDetailResponse) != (null);
                if (loadDetailLoadDetailResponseJavaLangObjectNull) {


                    loadDetailLoadDetailResponseGet = loadDetailLoadDetailResponse.get();

                    loadDetailLoadDetailResponseGetJavaLangObjectNull = (loadDetailLoadDetailResponseGet) != (null);
                    if (loadDetailLoadDetailResponseGetJavaLangObjectNull) {




                        // Reached only when the view model, its field and the response are all
                        // non-null.
                        loadDetailLoadDetailResponseGet.workOrderNumber = callbackArg_0;
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadDetail.loadDetailResponse
        flag 1 (0x2L): loadDetail.loadDetailResponse.get()
        flag 2 (0x4L): loadDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
