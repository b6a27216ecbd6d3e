/*
 * Shows one work order and lets the user edit it. onActivityCreated reads the ListLoadData passed
 * through newInstance, asks the view model for the load details and equipment types, and wires the
 * layout's buttons, spinner, suggestion box and text watchers. Loaded data arrives through
 * LiveData observers and the navigator callbacks (loadRateDetails, loadDescription,
 * loadEquipment), which fill loadDetail, addDescriptions and the equipment lists that the click
 * handlers later read. Rate lines live in rateDetails and are redrawn by setRateDetail, which also
 * recomputes the totals and the lumper and flat line entries shared by the lumper button, the
 * delete observer and the activity logs. Saves, status changes and lumper updates go through Api
 * callbacks, and most successful ones call getLoadDetailsData again so the screen reloads from the
 * server.
 */
package com.tornedex.dispatcher.ui.fragments

import ai.awako.utils.loader.Loader
import ai.awako.utils.models.ShowLoader
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.Dapplication.Companion.listStatus
import com.tornedex.dispatcher.Dapplication.Companion.lumper_paid_by
import com.tornedex.dispatcher.Dapplication.Companion.status
import com.tornedex.dispatcher.Dapplication.Companion.status_id_status_unAssign_loadDetails
import com.tornedex.dispatcher.Dapplication.Companion.status_unAssign_loadDetails
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.AutoSuggestAdapter
import com.tornedex.dispatcher.adapter.LoadDetailStopAdapter
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper.Companion.PREF_KEY_LOGIN
import com.tornedex.dispatcher.databinding.CustomerCallpopBinding
import com.tornedex.dispatcher.databinding.DescriptionPopupBinding
import com.tornedex.dispatcher.databinding.LoadDetailFragmentBinding
import com.tornedex.dispatcher.databinding.RatedetailsNotesBinding
import com.tornedex.dispatcher.databinding.RatedetailsTableRowBinding
import com.tornedex.dispatcher.databinding.RatedetailsTotalRowBinding
import com.tornedex.dispatcher.model.DataStatus
import com.tornedex.dispatcher.model.SaveLumperRequestData
import com.tornedex.dispatcher.model.SaveWoDetaisRequestData
import com.tornedex.dispatcher.model.StatusChangeRequestData
import com.tornedex.dispatcher.model.WorkOrder
import com.tornedex.dispatcher.model.WorkOrderX
import com.tornedex.dispatcher.model.eventBus.HideTripDetails
import com.tornedex.dispatcher.model.eventBus.LoadDetails
import com.tornedex.dispatcher.model.eventBus.RefreshTripList
import com.tornedex.dispatcher.model.eventBus.StopItemsData
import com.tornedex.dispatcher.model.eventBus.TripListData
import com.tornedex.dispatcher.model.eventBus.loadDetailsDelivery
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.filter.FilterAdapterData
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.loadDetails.AddDescription
import com.tornedex.dispatcher.ui.loadDetails.AddRateDetail
import com.tornedex.dispatcher.ui.loadDetails.EquipmentResponse
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailsNavigator
import com.tornedex.dispatcher.ui.loadDetails.RateDetail
import com.tornedex.dispatcher.ui.loadDetails.ValidateRefNum
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.CommonUtils.decimalFormat
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.OnOneOffClickListener
import com.tornedex.dispatcher.utils.Status.Companion.getFromName
import com.tornedex.dispatcher.utils.Status.Companion.getFromValue
import com.tornedex.mvvmtrail.base.FragmentBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale

/**
 * Acts as its own LoadDetailsNavigator: the view model is built with this fragment, so results
 * come back through the navigator methods below as well as through the LiveData observed in
 * onActivityCreated.
 */
class LoadDetailFragment : FragmentBase<LoadDetailFragmentBinding, LoadDetailViewModel>(), LoadDetailsNavigator {
    /**
     * Set to element 0 of each list the view model emits; the click handlers and event handlers
     * read it and so rely on that first emission having arrived.
     */
    lateinit var loadDetail: LoadDetailResponse
    /**
     * 1-based number of the first stop with no from date, written by checkFromDate and shown in
     * the Assign/Dispatch warning.
     */
    var stopPosition: Int? = null
    lateinit var adapter: LoadDetailStopAdapter
    /**
     * First line whose description is LUMPER_AMOUNT_ID, found by setRateDetail, or null; the
     * lumper update button reuses its units, per, notes and id, or creates a new line when it is
     * null.
     */
    var lumperRateDetail: RateDetail? = null
    /**
     * First line whose description is FLAT_LINE_AMOUNT_ID, found by setRateDetail, or null when
     * the work order has none.
     */
    var flatLineRateDetail: RateDetail? = null
    /**
     * Baseline values from the last load; saveWoDetailsInfo compares the form against them to
     * decide whether an activity log is needed, and loadActivityLog sends only the fields that
     * differ.
     */
    var previousNotes = ""
    var previousTemp = ""
    var previousRef = ""
    var previousEquipmentType = ""
    var previousCustomer = ""
    /**
     * Sum of all line amounts, recomputed by setRateDetail and sent as LoadAmount by
     * rateDetailsActivityLog.
     */
    var activityTotalAmt: Double = 0.0
    var lumperAmount: Double = 0.0
    /**
     * Sum of every line whose trimmed name equals FLAT_LINE_AMOUNT_NAME ignoring case; unlike
     * flatLineRateDetail, all matching lines count, not just the first.
     */
    var flatLinetotal: Double = 0.0
    /**
     * Same sum as activityTotalAmt; shown in the total row and passed as the amount extra to
     * AssignLoadActivity.
     */
    var total: Double = 0.0
    /**
     * Built once with the fragment object, so getViewModel hands the base class the same instance
     * for the fragment's whole life.
     */
    private val loadDetailViewModel = LoadDetailViewModel(this)
    override fun getViewModel(): LoadDetailViewModel = loadDetailViewModel
    override fun getBindingVariable(): Int = 5
    override fun getLayoutId(): Int = R.layout.load_detail_fragment
    override fun handleError(throwable: Throwable) {}
    override fun openMainActivity() {}
    var list =  ArrayList<String>()
    /**
     * Names with a null or empty value are dropped here but kept in EquiplistObject, so positions
     * in the two lists need not match; saveWo therefore finds an id by name.
     */
    var Equiplist = ArrayList<String>()
    var EquiplistObject = ArrayList<EquipmentResponse>()
    /**
     * Both stay -1 while no flat line or lumper line exists; the lumper delete branch runs only
     * when lumperRateDetailIndex is above -1.
     */
    var flatLineRateDetailIndex = -1
    var lumperRateDetailIndex = -1
    /**
     * Spinner position p maps to addDescriptions[p - 1], because position 0 of the spinner is the
     * "Select Description" prompt.
     */
    var addDescriptions = ArrayList<AddDescription>()
    /**
     * Copied from the fragment arguments in onActivityCreated and used by every reload, rate line
     * request and activity log.
     */
    var woId = 0
    /**
     * Customer id and Ref# as last loaded; validateRefNummberAndCustomer compares them with the
     * current values to decide whether the server must check for a duplicate.
     */
    var custId: Int? = null
    var refNumber: String? = null
    lateinit var loadData: ListLoadData
    /**
     * Chosen in the spinner or taken from a tapped row; Save and Update refuse to run while it is
     * null, and clearRateDetail, close and cancel reset it.
     */
    var selectedDescription: AddDescription? = null
    var selectedDescriptionsPositionEdit = 0
    var fromDate: String? = null
    var rateDetails = ArrayList<RateDetail>()
    var selectedLumperPaidBy = 0
    var lumperPaidBy = ""
    /**
     * Whole list last emitted; legsPopUp shows one entry per element and showStatusDialog asks for
     * confirmation before unassigning when it holds more than one.
     */
    var loadDetails = ArrayList<LoadDetailResponse>()
    /**
     * Status id picked in the status dialogs and sent by saveStatus, unassignedStatusChange and
     * the legsPopUp requests.
     */
    var statusid = 0
    /**
     * Opened by validateRefAndCust and closed by whichever branch of the save flow ends it.
     */
    lateinit var pDialog: ProgressDialog
    /**
     * The loader currently on screen, if any; each observer dismisses it before showing a new one
     * so at most one stays referenced.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * Row last tapped in the table; when the button reads UPDATE its id goes into the request
     * instead of 0.
     */
    var rateDetail: RateDetail? = null
    var amtTotal: Double = 0.0
        private set
    /**
     * True once a customer is known, from a loaded non-empty name or a pick in the suggestion box;
     * validateRefNummberAndCustomer clears it at the start of each save.
     */
    var customerSeletion = false
    /**
     * Name of the status picked in showStatusDialog, compared with "Dispatched" before legsPopUp's
     * buttons dismiss the dialog.
     */
    var statusNum: String? = null
    /**
     * Navigator callback that fills the whole form from the loaded work order.
     */
    override fun loadRateDetails(loadDetailResponse: LoadDetailResponse) {
        setLoadDetailData(loadDetailResponse)
    }

    var finalStatusId : Int = 0
    /**
     * Keeps the list so a spinner position p maps to addDescriptions[p - 1]; with an empty list
     * the spinner shows only the prompt.
     */
    override fun loadDescription(addDescriptions: ArrayList<AddDescription>) {
        this.addDescriptions = addDescriptions
        val items: MutableList<String> = ArrayList()
        items.add("Select Description")
        for (descriptions in addDescriptions) {
            items.add(descriptions.name)
        }


        // Local adapter for the spinner only; the adapter field used for the stop list is not
        // touched.
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item, items
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching items to spinner

        mviewDataBinding.spnDescription.setAdapter(adapter)
    }

    /**
     * Replaces both equipment lists on every call; Equiplist is cleared first so repeated loads
     * never duplicate names.
     */
    override fun loadEquipment(equipmentResponse: ArrayList<EquipmentResponse>) {
        Equiplist.clear()
        EquiplistObject = equipmentResponse
        for (list in equipmentResponse) {
            if (list.name != null &&list.name .length> 0) {
                Equiplist.add(list.name)
            }
        }

    }

    /**
     * Requires LOAD_LIST_DATA in the arguments, as newInstance sets it; loadData is lateinit and
     * its WOId is read right after.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideKeyboard()
        pDialog = ProgressDialog(requireActivity())
        // Starts the scroll view at the top each time the view is set up.
        mviewDataBinding.nsLoadDetail.scrollTo(0, 0)
        hideKeyboard()
        if (arguments != null) {
            loadData = requireArguments().getSerializable(LOAD_LIST_DATA) as ListLoadData
        }
        woId = loadData.WOId
        AppLogger.d("WoId", "" + woId)
        viewModel.getLoadDetailsData(woId)
        viewModel.getEquipmentType()
        // Expects a non-empty list: element 0 becomes loadDetail and the baseline for change
        // detection, while the whole list goes to loadDetails for the leg picker.
        viewModel.arraylistMutableLiveData.observe(
            viewLifecycleOwner
        ) { loadDetailRespons: ArrayList<LoadDetailResponse>? ->

            hideKeyboard()
            if (loadDetailRespons != null) {
                loadDetail = loadDetailRespons[0]
                loadDetails = loadDetailRespons
                // A loaded non-empty customer name counts as a selection already made.
                if (loadDetail.customerName.length > 0){
                    customerSeletion = true
                }
                // Posts the full list for any EventBus subscriber of TripListData.
                EventBus.getDefault().post(TripListData(loadDetailRespons))
                //Trip Details post Eventbus

                if (loadDetail.stops.size > 0){
                    EventBus.getDefault().post(
                        LoadDetails(loadDetail.stops[0].fromDate,loadDetail.stops[0].fromTime,loadDetail.stops[0].city,loadDetail.stops[0].state)
                    )
                    EventBus.getDefault().post(
                        loadDetailsDelivery(loadDetail.stops[loadDetail.stops.size-1].fromDate,loadDetail.stops[loadDetail.stops.size-1].fromTime,loadDetail.stops[loadDetail.stops.size-1].city,loadDetail.stops[loadDetail.stops.size-1].state)
                    )
                }

                // A null note becomes "", while a null temperature, ref or equipment type leaves
                // that baseline at its value from the previous emission.
                previousNotes = if ((loadDetail.notes == null)) "" else loadDetail.notes
                if (loadDetail.temperature != null) {
                    previousTemp = loadDetail.temperature
                }
                if (loadDetail.refNumber != null) {
                    previousRef = loadDetail.refNumber
                }
                if (loadDetail.equipmentType != null) {
                    previousEquipmentType = loadDetail.equipmentType
                }
                previousCustomer = loadDetail.customerName
                // Captured so the next save can tell whether the Ref# or customer changed since
                // this load.
                custId = loadDetail.customerId
                refNumber = loadDetail.refNumber

            }
        }
        // Observed with the view lifecycle as owner, and registered twice below, so each emission
        // shows or dismisses the loader through both observers; a new loader replaces one showing.
        viewModel.canShowDialog.observe(viewLifecycleOwner) {
            if (it.canshow) {
                loadingDialog?.dismiss()
                val loader = Loader()
                loadingDialog = loader.showLoader(requireActivity(), it.message)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        // The emitted value is the index into rateDetails. chargeType is read before removeAt so
        // the log names the removed line's kind, and stays "" for a line that is neither flat line
        // nor lumper.
        viewModel.deleteRateDetail.observe(viewLifecycleOwner) {
            Log.e("delete RateDetails", "" + it)
            var chargeType = ""
            if (rateDetails[it].description != null && rateDetails[it].description == AppConstants.FLAT_LINE_AMOUNT_ID) {
                chargeType = AppConstants.FLAT_LINE_AMOUNT_NAME
            } else if (rateDetails[it].description != null && rateDetails[it].description == AppConstants.LUMPER_AMOUNT_ID) {
                chargeType = AppConstants.LUMPER_AMOUNT_NAME
            }
            rateDetails.removeAt(it)
            // The form is reset before the table is redrawn, so the totals logged below already
            // exclude the removed line.
            clearRateDetail()
            setRateDetail(rateDetails)
            // With no lines left the section reopens in add mode, hides the table and opens the
            // description spinner so a new line can be entered at once.
            if (loadDetail.rateDetails.isEmpty()) {
                mviewDataBinding.btnAddRateDetails.text = "ADD LINE ITEM"
                mviewDataBinding.btnAddRateDetails.performClick()
                mviewDataBinding.tableLayout.visibility = View.GONE
                mviewDataBinding.spnDescription.performClick()
            }
           // isAddUpdate false means only LoadAmount and the user name are logged, whatever kind
           // of line was removed.
           rateDetailsActivityLog(flatLinetotal, activityTotalAmt, loadDetail.wOId!!,chargeType,lumperAmount,isAddUpdate = false)
        }
        // Upserts by id: the emitted line replaces the entry with the same id or is appended. With
        // ids [4, 9], an emitted id 9 replaces the second entry and id 12 gives [4, 9, 12].
        viewModel.addRateDetailMutableLiveData.observe(viewLifecycleOwner) {
            val addRateDetail = RateDetail()
            if (it.description == AppConstants.FLAT_LINE_AMOUNT_ID) {
                addRateDetail.descriptionName = AppConstants.FLAT_LINE_AMOUNT_NAME
                // Posted, so the hide runs after this observer returns and after setRateDetail
                // below.
                Handler().post { mviewDataBinding.updateFlatLine.visibility = View.GONE }
            } else if (it.description == AppConstants.LUMPER_AMOUNT_ID) {
                addRateDetail.descriptionName = AppConstants.LUMPER_AMOUNT_NAME
                // Keeps loadDetail.lumper in step with the lumper line just saved.
                loadDetail.lumper = it.amount
                Handler().post { mviewDataBinding.updateLumper.visibility = View.GONE }
            }
            addRateDetail.descriptionName = it.descriptionName
            addRateDetail.description = it.description
            addRateDetail.id = it.id
            addRateDetail.units = it.units
            addRateDetail.pER = it.pER
            addRateDetail.amount = it.amount
            addRateDetail.notes = it.notes
            val size = rateDetails.size
            var isAdd = true
            if (size > 0) {
                for (i in 0 until size) {
                    val rateDetail = rateDetails[i]
                    if (rateDetail.id == addRateDetail.id) {
                        rateDetails[i] = addRateDetail
                        isAdd = false
                        break
                    }
                }
            }
            if (isAdd) {
                rateDetails.add(addRateDetail)
            }
            clearRateDetail()
            setRateDetail(rateDetails)
            // Logged after setRateDetail so activityTotalAmt, flatLinetotal and lumperAmount
            // include the new or changed line.
            rateDetailsActivityLog(flatLinetotal,activityTotalAmt,loadDetail.wOId!!,addRateDetail.descriptionName,lumperAmount,isAddUpdate = true)
        }
        viewModel.canShowDialog.observe(viewLifecycleOwner) {
            if (it.canshow) {
                loadingDialog?.dismiss()
                val loader = Loader()
                loadingDialog = loader.showLoader(requireActivity(), it.message)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        // Position 0 is the prompt and keeps the previous selection; any other position p picks
        // addDescriptions[p - 1]. The edit button is hidden first so it never stays visible from
        // an earlier pick.
        mviewDataBinding.spnDescription.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    mviewDataBinding.editDescription.visibility = View.GONE
                    mviewDataBinding.rateDetailItemAmount .requestFocus()
                    if (position > 0) {
                        // Stored spinner position, which includes the +1 prompt offset.
                        selectedDescriptionsPositionEdit =position
                        selectedDescription = addDescriptions[position - 1]
                        //if we get companyId for dropdown value it should be editable
                        if (selectedDescription?.company_Id != null) {
                            mviewDataBinding.editDescription.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        /*Customer Suggestion Setup*/
        mviewDataBinding.itemCustomer.setAdapter(
            AutoSuggestAdapter(
                mviewDataBinding.itemCustomer.context,
                AppConstants.SEARCH_CUSTOMER_FACILITY,
                "Name",
                "broker",
                object : AutoSuggestAdapter.SprogressBar {
                    // Visibility changes go through runOnUiThread and are skipped when the
                    // indicator already shows the requested state.
                    override fun set(set: Boolean) {
                        if (set) {
                            if (mviewDataBinding.itemCustomerLoadingIndicator.visibility == View.GONE)
                                requireActivity().runOnUiThread {
                                    mviewDataBinding.itemCustomerLoadingIndicator.visibility = View.VISIBLE
                                }
                        } else {
                            if (mviewDataBinding.itemCustomerLoadingIndicator.visibility == View.VISIBLE)
                                requireActivity().runOnUiThread {
                                    mviewDataBinding.itemCustomerLoadingIndicator.visibility = View.GONE
                                }
                        }
                    }
                },false
            )
        )
        // Drop-down is as wide as the screen rather than the input box.
        mviewDataBinding.itemCustomer.setDropDownWidth(
            CommonUtils.getScreenWidth(
                mviewDataBinding.itemCustomer.context
            )
        )

        // Opens the rate section if hidden, scrolls to it and loads descriptions for "workorder".
        // With no lines yet it also opens the entry form in SAVE mode and the spinner, so the
        // first line can be entered straight away.
        mviewDataBinding.addRateDetails.setOnClickListener {
            if (loadDetail.rateDetails != null && loadDetail.rateDetails.isNotEmpty()) {
                if (mviewDataBinding.rateDetailsWhole.visibility == View.GONE) {
                    mviewDataBinding.rateDetailsWhole.visibility = View.VISIBLE
                    // Posted so the scroll uses the section's top after it has been laid out
                    // visible.
                    Handler().post {
                        mviewDataBinding.nsLoadDetail.scrollTo(
                            0, mviewDataBinding.rateDetailsWhole.top
                        )
                    }
                    viewModel.getDescription("workorder")
                }
            } else {
                if (mviewDataBinding.rateDetailsWhole.visibility == View.GONE) {
                    mviewDataBinding.rateDetailsWhole.visibility = View.VISIBLE
                    Handler().post {
                        mviewDataBinding.nsLoadDetail.scrollTo(
                            0, mviewDataBinding.rateDetailsWhole.top
                        )
                    }
                    viewModel.getDescription("workorder")
                }
                mviewDataBinding.btnAddRateDetails.text = "SAVE"
                mviewDataBinding.tableLayout.visibility = View.GONE
                mviewDataBinding.addRateDetailsWhole.visibility = View.VISIBLE
                mviewDataBinding.btnCancelRateDetails.visibility = View.VISIBLE
                mviewDataBinding.spnDescription.performClick()
            }

        }

        // Hides the whole rate section and drops the chosen description; the entry fields keep
        // their text.
        mviewDataBinding.itemClose.setOnClickListener {
            if (mviewDataBinding.rateDetailsWhole.visibility == View.VISIBLE) {
                mviewDataBinding.rateDetailsWhole.visibility = View.GONE
                selectedDescription = null
            }
        }

        /* Calculate Amount for each Item*/
        val calculateRateDetailAmount: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Amount = per × units with two decimals, only when both fields pass
            // validateValueData; per 2.5 and units 4 give 10.00. Typing in the amount field itself
            // never runs this, so a typed amount stays until per or units change.
            override fun afterTextChanged(s: Editable?) {
                val per = mviewDataBinding.itemPer.text.toString()
                val units = mviewDataBinding.itemUnits.text.toString()
                if (CommonUtils.validateValueData(per) && CommonUtils.validateValueData(units)) {
                    mviewDataBinding.rateDetailItemAmount
                        .setText(
                            String.format(
                                "%.2f", (mviewDataBinding.itemPer.text.toString()
                                    .toDouble() * mviewDataBinding.itemUnits.text.toString().toDouble())
                            )
                        )
                }
            }
        }

        // One watcher on both fields, so editing either recomputes the amount.
        mviewDataBinding.itemUnits.addTextChangedListener(calculateRateDetailAmount)
        mviewDataBinding. itemPer.addTextChangedListener(calculateRateDetailAmount)

        /*Log the lumper amount typed by the user and offer its save*/
        val loadAmtValue: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only while the lumper field has focus, so values set by code are skipped; the
                // update button then saves the amount (0 deletes the lumper line).
                if ((!s.toString().isBlank() || (CommonUtils.validateValueData(s.toString().trim()) && s.toString().trim().toDouble() == 0.0)) && mviewDataBinding.itemLumper.isFocused) {
                    AppLogger.e("Lumper", s.toString())
                    mviewDataBinding.updateLumper.visibility = View.VISIBLE
                }
            }
        }
        // Attached only to the lumper amount field; the update button it reveals is hidden again
        // by setRateDetail.
        mviewDataBinding.itemLumper.addTextChangedListener(loadAmtValue)

        // Closes the form and section and puts the button back into add mode.
        mviewDataBinding.btnCancelRateDetails.setOnClickListener {
            if (mviewDataBinding.rateDetailsWhole.visibility == View.VISIBLE) {
                mviewDataBinding.rateDetailsWhole.visibility = View.GONE
                mviewDataBinding.addRateDetailsWhole.visibility = View.GONE
                mviewDataBinding.btnCancelRateDetails.visibility = View.GONE
                // Lower-case text still matches the add-mode check of btnAddRateDetails, which
                // ignores case.
                mviewDataBinding.btnAddRateDetails.text = "add line item"
                selectedDescription = null
            }
        }

        // The button text is its mode: "add line item" with the form hidden opens the form, SAVE
        // creates a line with id 0, and any other text, such as UPDATE after tapping a row,
        // resends the tapped row's id.
        mviewDataBinding. btnAddRateDetails.setOnClickListener(object : OnOneOffClickListener() {
            override  fun onOneClick(v: View) {
                if (mviewDataBinding.btnAddRateDetails.text.toString().equals("add line item", ignoreCase = true) && mviewDataBinding.addRateDetailsWhole.visibility==View.GONE ) {
                    mviewDataBinding.spnDescription.performClick()
                    mviewDataBinding.btnAddRateDetails.text = "SAVE"
                    mviewDataBinding.addRateDetailsWhole.visibility = View.VISIBLE
                    mviewDataBinding.btnCancelRateDetails.visibility = View.VISIBLE
                } else {
                    if (selectedDescription == null) {
                        toastMessage("select description")
                    } else {
                        if (mviewDataBinding.rateDetailItemAmount.text.toString()
                                .isBlank() && mviewDataBinding.rateDetailItemAmount.text.toString() == "-"
                        ) {
                            toastMessage("Enter Amount")
                        } else {
                            // Units, per and amount fall back to 0.0 when blank or a lone "-", so
                            // a half-typed negative number is sent as 0; notes fall back to "".
                            val addRateDetail: AddRateDetail
                            if (  mviewDataBinding.btnAddRateDetails.text.toString().equals("save", ignoreCase = true)) {
                                addRateDetail = AddRateDetail(
                                    woId,
                                    selectedDescription!!.id,
                                    selectedDescription!!.name,
                                    if (!mviewDataBinding.itemUnits.text.toString()
                                            .isBlank() && mviewDataBinding.itemUnits.text.toString() != "-"){
                                        mviewDataBinding.itemUnits.text.toString().toDouble()}else {0.0},
                                    if (!mviewDataBinding.itemPer.text.toString()
                                            .isBlank() && mviewDataBinding.itemPer.text.toString() != "-"){
                                        mviewDataBinding.itemPer.text.toString().toDouble()}else {0.0},
                                    if (!mviewDataBinding.rateDetailItemAmount.text.toString()
                                            .isBlank() && mviewDataBinding.rateDetailItemAmount.text.toString() != "-"){
                                        mviewDataBinding.rateDetailItemAmount.text.toString().toDouble()}else {0.0},
                                    if (!mviewDataBinding.itemNotes.text.toString()
                                            .isBlank()) mviewDataBinding.itemNotes.text.toString() else "", 0
                                )
                                AppLogger.d(
                                    "rateDetails", "" + selectedDescription!!.id
                                )
                                viewModel.addRateDetails(addRateDetail)
                                // Only the table's visibility changes here; the rows themselves
                                // are redrawn in the addRateDetailMutableLiveData observer.
                                mviewDataBinding.tableLayout.visibility = View.VISIBLE

                            } else {
                                // Requires rateDetail, set by tapping a row; the request goes
                                // through updateRateDetail with that row's id in place of 0.
                                addRateDetail = AddRateDetail(
                                    woId,
                                    selectedDescription!!.id,
                                    selectedDescription!!.name,
                                    if (!mviewDataBinding.itemUnits.text.toString()
                                            .isBlank() && mviewDataBinding.itemUnits.text.toString() != "-") {
                                        mviewDataBinding.itemUnits.text.toString().toDouble()
                                    }else {0.0},
                                    if (!mviewDataBinding.itemPer.text.toString()
                                            .isBlank() && mviewDataBinding.itemPer.text.toString() != "-") {
                                        mviewDataBinding.itemPer.text.toString().toDouble()
                                    }else {0.0},
                                    if (!mviewDataBinding.rateDetailItemAmount.text.toString()
                                            .isBlank() && mviewDataBinding.rateDetailItemAmount.text.toString() != "-") {
                                        mviewDataBinding.rateDetailItemAmount.text.toString().toDouble()
                                    }else {0.0},
                                    if (!mviewDataBinding.itemNotes.text.toString()
                                            .isBlank()) mviewDataBinding.itemNotes.text.toString() else "",
                                    rateDetail!!.id
                                )
                                AppLogger.d(
                                    "rateDetails", "" + selectedDescription!!.id
                                )
                                updateRateDetail(addRateDetail)
                            }
                        }
                    }
                }
            }})



        // Needs a lumper payer first. A non-blank, non-zero amount updates the existing lumper
        // line or creates one with 0 units, 0 per and id 0, then saves amount and payer on the
        // work order. A blank or zero amount with a lumper line present asks to delete that line;
        // with no line nothing happens.
        mviewDataBinding.updateLumper.setOnClickListener {
            if (mviewDataBinding.itemLumperPaidBy.text.toString().length > 0) {
                var addRateDetail: AddRateDetail? = null
                if (!mviewDataBinding.itemLumper.text.toString().isBlank() &&
                    !(CommonUtils.validateValueData(
                        mviewDataBinding.itemLumper.text.toString().trim()
                    ) &&
                        mviewDataBinding.itemLumper.text.toString().trim().toDouble() == 0.0)
                ) {
                    if (lumperRateDetail != null) {
                        addRateDetail =
                            AddRateDetail(
                                woId,
                                AppConstants.LUMPER_AMOUNT_ID,
                                AppConstants.LUMPER_AMOUNT_NAME,
                                lumperRateDetail!!.units!!,
                                lumperRateDetail!!.pER!!,
                                mviewDataBinding.itemLumper.text.toString().toDouble(),
                                lumperRateDetail!!.notes, lumperRateDetail!!.id!!
                            )
                    } else {
                        addRateDetail = AddRateDetail(
                            woId,
                            AppConstants.LUMPER_AMOUNT_ID,
                            AppConstants.LUMPER_AMOUNT_NAME,
                            0.0, 0.0,
                            mviewDataBinding.itemLumper.text.toString().toDouble(),
                            "", 0
                        )
                    }
                    updateRateDetail(addRateDetail)
                    // Sent right after the line request without waiting for it; both use the
                    // amount now in itemLumper.
                    saveLumperDetails(loadDetail)
                } else if (lumperRateDetailIndex > -1) {
                    // Confirming passes the lumper line's id and its index in rateDetails to the
                    // view model.
                    CommonUtils.showDialog(requireActivity(),
                        "DELETE " + lumperRateDetail!!.descriptionName, "Are you sure ?",
                        "OK", DialogInterface.OnClickListener { dialogInterface, i ->
                            viewModel.deleteRateDetails(
                                lumperRateDetail!!.id!!, lumperRateDetailIndex
                            )
                        }, "CANCEL",  DialogInterface.OnClickListener { dialogInterface, i ->
                            dialogInterface.dismiss()
                        }
                    )
                }
            } else {
                toastMessage("Please select lumper paid by")
            }
        }

        // Status, equipment and payer are chosen from dialogs rather than typed.
        mviewDataBinding.lylSpinnerStatus.setOnClickListener { showStatusDialog() }
        mviewDataBinding.itemLoadType.setOnClickListener { showEquipmentDialog() }
        mviewDataBinding.itemLumperPaidBy.setOnClickListener { showLumperDialog() }
        // The box suggests only while focused; a picked customer becomes the work order's
        // customer, which Save then checks with the Ref#.
        mviewDataBinding.itemCustomer.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> mviewDataBinding.itemCustomer.setFocus(hasFocus) }
        // The picked item is cast to FilterAdapterData; only its id and name are copied into
        // loadDetail, and nothing reaches the server until Save runs.
        mviewDataBinding.itemCustomer.setOnItemClickListener { parent, _, position, _ ->
            val customer = parent.getItemAtPosition(position) as FilterAdapterData
            loadDetail.customerId = customer.id
            loadDetail.customerName = customer.name
            customerSeletion = true
        }
        // Same popup for adding and editing; true prefills it from selectedDescription.
        mviewDataBinding.addDescription.setOnClickListener { addDescription(false) }
        mviewDataBinding.editDescription.setOnClickListener { addDescription(true) }
        // Assign and Dispatch share one validation; only the formType extra sent to
        // AssignLoadActivity differs.
        mviewDataBinding. buttonAssign.setOnClickListener {
            validateToAssignDispatchLoad(
                AssignLoadActivity.ASSIGN
            )
        }
        mviewDataBinding.buttonDispatch.setOnClickListener {
            validateToAssignDispatchLoad(
                AssignLoadActivity.DISPATCH
            )
        }

        // Opens the call popup only when a phone number is present, otherwise shows a toast.
        mviewDataBinding.custCall.setOnClickListener(object : OnOneOffClickListener() {
            override  fun onOneClick(v: View) {
                if ((loadDetail.customerPhone != null) &&(loadDetail.customerPhone.length > 0)) {

                    cutomerCall(loadDetail)
                }else {
                    MyToast.toastMessage("Phone Number Not Available..")}}})

    }

    /**
     * This Method is used to validate and to Assign/Dispatch status of the load details
     * @param loadStatusType [AssignLoadActivity.ASSIGN] or [AssignLoadActivity.DISPATCH]
     */
    fun validateToAssignDispatchLoad(loadStatusType: Int) {
        // Checks run in order and stop at the first failure: typed Ref#, then stop from dates,
        // then the saved Ref#.
        val workOrderNo = mviewDataBinding.itemRef.getText()
        if (workOrderNo.length==0) {
            // Both dialog buttons only dismiss; the user fixes the field and taps again.
            CommonUtils.showDialog(
                requireActivity(), "Please Enter Mandatory Field..!", "Please Enter Ref# and Save", "OK",
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        p0.dismiss()
                    }
                },"CANCEL",
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        p0.dismiss()
                    }
                }
            )
        }
        else if(checkFromDate(loadDetail)){
            CommonUtils.showDialog(
                requireActivity(), "Please enter From Date & Time..!","Please enter from date & time for stop# $stopPosition","OK",
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        p0.dismiss()
                    }
                },"CANCEL",
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        p0.dismiss()
                    }
                }
            )
        }
        else {
            // A typed ref is not enough; the saved refNumber must be non-empty. With no stops,
            // the stop dates and times are passed as null.
            if (loadDetail.refNumber != null && loadDetail.refNumber!="") {
                val firstStopDate= loadDetail.stops.firstOrNull()?.fromDate
                val firstStopTime= loadDetail.stops.firstOrNull()?.fromTime
                val laststopDate= loadDetail.stops.lastOrNull()?.fromDate

                val laststopTime= loadDetail.stops.lastOrNull()?.fromTime
                // The amount extra is total from the last setRateDetail, so it matches the lines
                // as last drawn.
                startActivity(
                    Intent(requireActivity(), AssignLoadActivity::class.java).putExtra("formType",
                        loadStatusType).putExtra("data", loadDetail as Serializable).putExtra("data1", loadData as Serializable
                    ).putExtra("amount", total).putExtra("firstStopDate", firstStopDate
                    ).putExtra("firstStopTime", firstStopTime).putExtra("lastStopDate", laststopDate).putExtra(
                        "lastStopTime", laststopTime))
            } else {
                CommonUtils.showDialog(
                    requireActivity(), "Please Save The Workorder..!", "Please click on save button to save entered Ref#", "OK",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface, p1: Int) {
                            p0.dismiss()
                        }
                    },"CANCEL",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface, p1: Int) {
                            p0.dismiss()
                        }
                    }
                )
            }
        }
    }

    /**
     * Returns true at the first stop whose fromDate is null or "" and records its 1-based number;
     * dates [set, "", null] give true with stopPosition 2. With no stops it returns false and
     * stopPosition keeps its old value.
     */
    fun checkFromDate(loadDetail: LoadDetailResponse) : Boolean{
        var flag = false
        for (i in 0 until loadDetail.stops.size){
            if(loadDetail.stops[i].fromDate == null ||loadDetail.stops[i].fromDate == "" ){
                flag = true
                stopPosition = i+1
                break
            } else{
                flag = false
            }
        }
        return flag
    }

    /**
     * The parameter shadows the loadDetail field, so every read in this method uses the argument
     * rather than the field.
     */
    fun setLoadDetailData(loadDetail: LoadDetailResponse) {
        AppLogger.d(
            "wOStatusId", loadDetail.wOStatusId.toString()
        )

        AppLogger.d(
            "dOStatusId", "" + loadDetail.dOStatusId
        )
        statusid = loadDetail.wOStatusId
        mviewDataBinding.tvStatus.text  = getFromValue(statusid)
        // Null, empty and the literal text "null" all show as an empty notes field.
        if ((loadDetail.notes == null) || (loadDetail.notes.length <= 0) || (loadDetail.notes == "null")) {
            mviewDataBinding.itemSpecialNotes.setText("")
        }else
            mviewDataBinding.itemSpecialNotes.setText(loadDetail.notes)

        mviewDataBinding.itemRef.setText(loadDetail.refNumber.toString())
        // adLegs is hidden in every branch; a DO id additionally shows the trips menu item when
        // the host is LoadDetailActivity, and stops without a DO id post HideTripDetails.
        if (loadDetail.dOId != null) {
            mviewDataBinding.adLegs.visibility = View.GONE
            (activity as? LoadDetailActivity)?.run { mviewDataBinding.navView.menu.findItem(R.id.navigation_trips).isVisible = true }
        } else if (loadDetail.stops.size > 0) {
            mviewDataBinding.adLegs.visibility = View.GONE
            EventBus.getDefault().post(
                HideTripDetails()
            )
        } else {
            mviewDataBinding.adLegs.visibility = View.GONE
        }
        // rateDetails now refers to the same list object as the loaded work order's rateDetails,
        // so later adds and removals change both.
        rateDetails = loadDetail.rateDetails
        setRateDetail(loadDetail.rateDetails)
        AppLogger.d(
            "load stops count", "" + loadDetail.stops.size
        )


        // The adapter field is only created when there are stops; updateStops later calls
        // notifyDataSetChanged on it.
        if (loadDetail.stops.size > 0) {
            adapter = LoadDetailStopAdapter(
                requireActivity(),
                loadDetail.stops,
              childFragmentManager,
                loadDetail
            )
            mviewDataBinding.rv.setHasFixedSize(true)
            mviewDataBinding.rv.layoutManager = LinearLayoutManager(
                requireActivity()
            )
            mviewDataBinding.rv.adapter = adapter
        }
        hideKeyboard()
    }

    /**
     * Rebuilds the table and recomputes all derived state: totals, the first flat line and lumper
     * lines and their indices. Everything is reset first, so an empty list leaves totals at 0,
     * indices at -1, no rows and no total row.
     */
    private fun setRateDetail(rateDetails: ArrayList<RateDetail>) {
        AppLogger.d("setRateDetail", "rateDetails")
        mviewDataBinding.tableLayoutRateDetails.removeAllViews()
        mviewDataBinding.itemAmount.setText("")
        mviewDataBinding.itemFlatLineAmt.setText("")
        // setText on itemLumper runs its watcher; any update button it shows is hidden again at
        // the end of this method.
        mviewDataBinding.itemLumper.setText("")
        flatLinetotal = 0.0
        lumperAmount = 0.0
        flatLineRateDetail = null
        lumperRateDetail = null
        flatLineRateDetailIndex = -1
        lumperRateDetailIndex = -1
        total = 0.0
        activityTotalAmt = 0.0
        if (rateDetails.size > 0) {
            AppLogger.d(
                "load rate details count", "" + rateDetails.size
            )
            for (i in rateDetails.indices) {
                val rateDetail = rateDetails[i]
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater,
                        R.layout.ratedetails_table_row,
                        null,
                        false
                    ) as RatedetailsTableRowBinding
                // amount, pER and units are read with !!, so each line must carry all three.
                binding.amount.text = "$" + decimalFormat(rateDetail.amount!!)
                binding.per.text = "" + decimalFormat(rateDetail.pER!!)
                binding.description.text = "" + rateDetail.descriptionName
                binding.units.text = "" + decimalFormat(rateDetail.units!!)
                // Tapping a row loads it into the form in UPDATE mode. The spinner index is the
                // description's position plus one; a description missing from addDescriptions
                // gives indexOfFirst -1, position 0 and a null selectedDescription, so Update then
                // asks for a description.
                binding.root.setOnClickListener {
                    this.rateDetail = rateDetail
                    selectedDescription = addDescriptions.firstOrNull { it.id == rateDetail.description }
                    mviewDataBinding.spnDescription.setSelection(addDescriptions.indexOfFirst { it.id == rateDetail.description } + 1)
                    mviewDataBinding.itemUnits.setText(decimalFormat(rateDetail.units!!))
                    mviewDataBinding.itemPer.setText(decimalFormat(rateDetail.pER!!))
                    // Set after units and per because those setText calls run the per × units
                    // watcher; setting the amount last keeps the stored value, so a 3 × 10 line
                    // saved as 25 still shows 25.
                    mviewDataBinding.rateDetailItemAmount.setText(decimalFormat(rateDetail.amount!!))
                    mviewDataBinding.itemNotes.setText(rateDetail.notes ?: "")
                    mviewDataBinding.btnAddRateDetails.text = "UPDATE"
                    mviewDataBinding.addRateDetailsWhole.visibility = View.VISIBLE
                    mviewDataBinding.btnCancelRateDetails.visibility = View.VISIBLE
                }
                // The notes icon appears only for lines with non-empty notes and opens them in a
                // dialog.
                if (rateDetail.notes != null && rateDetail.notes.length > 0) {
                    binding.rateDetailsNotes.visibility = View.VISIBLE
                    binding.rateDetailsNotes
                        .setOnClickListener {
                            val layoutView =
                                DataBindingUtil.inflate<RatedetailsNotesBinding>(
                                    layoutInflater,
                                    R.layout.ratedetails_notes,
                                    null,
                                    false
                                )
                            val rateNotesDialog = androidx.appcompat.app.AlertDialog
                                .Builder(requireActivity()).setView(layoutView.root)
                                .show()
                            layoutView.itemRateDetailsNotes.text = rateDetail.notes
                            layoutView.notesOk.setOnClickListener { rateNotesDialog.dismiss() }
                        }
                } else {
                    binding.rateDetailsNotes.visibility = View.GONE
                }
                // total and activityTotalAmt get the same sum; flatLinetotal matches by trimmed
                // name ignoring case, while the checks below match by description id.
                total += rateDetail.amount!!
                activityTotalAmt += rateDetail.amount!!
                if (rateDetail.descriptionName.trim().equals(AppConstants.FLAT_LINE_AMOUNT_NAME, ignoreCase = true)) {
                    flatLinetotal += rateDetail.amount!!
                }

                // Only the first flat line and first lumper line are tracked. Two lumper lines of
                // 50 and 30 give lumperAmount 50 and the first one's index, while total still
                // counts 80.
                if ((rateDetail.description != null) && (rateDetail.description == AppConstants.FLAT_LINE_AMOUNT_ID) && (flatLineRateDetail == null)) {
                    flatLineRateDetailIndex = i
                    flatLineRateDetail = rateDetail
                } else if (rateDetail.description != null && rateDetail.description == AppConstants.LUMPER_AMOUNT_ID) {
                    if (lumperRateDetail == null) {
                        lumperRateDetailIndex = i
                        lumperAmount += rateDetail.amount!!
                        lumperRateDetail = rateDetail
                    }
                }
                mviewDataBinding.tableLayoutRateDetails.addView(binding.root)
            }
            // The total row is added only when at least one line exists.
            val totalRow = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, R.layout.ratedetails_total_row, null, false
            ) as RatedetailsTotalRowBinding
            totalRow.itemTotal.text = "$" + decimalFormat(total)
            mviewDataBinding.tableLayoutRateDetails.addView(totalRow.root)
        }
        // Written after the loop so the fields show the final sums; with no lines all three show
        // the formatted zero.
        mviewDataBinding.itemAmount.setText(decimalFormat(total))
        mviewDataBinding.itemFlatLineAmt.setText(decimalFormat(flatLinetotal))
        mviewDataBinding.itemLumper.setText(decimalFormat(lumperAmount))
        // Hidden last, after the setText calls above that may have run the lumper watcher.
        mviewDataBinding.updateFlatLine.visibility = View.GONE
        mviewDataBinding.updateLumper.visibility = View.GONE
    }

    /**
     * OK requires a non-blank name that no loaded description already has, ignoring case; it sends
     * id 0 for a new description or selectedDescription's id when editing.
     */
    private fun addDescription(isEdit: Boolean) {
        val view =
            DataBindingUtil.inflate<DescriptionPopupBinding>(
                LayoutInflater.from(context),
                R.layout.description_popup,
                null,
                false
            )
        val mBuilder =
            androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setView(view.root)
        val mAlertDialog = mBuilder.show()
        if (isEdit) {
            view.itemName.setText(selectedDescription?.name)
            view.itemDescription.setText(selectedDescription?.description)

        }
        view.itemName.requestFocus() //Put focus on text field
        // The keyboard is opened here and closed on OK or cancel.
        showKeyboard(true)

        view.itemOk.setOnClickListener {
            if (view.itemName.text.trim().length > 0) {

                if (!isDescriptionNameExist(view.itemName.text.trim().toString())) {
                    viewModel.addDescription(
                        view.itemDescription.text.toString(),
                        "WorkOrder",
                        view.itemName.text.toString(),
                        if (isEdit) selectedDescription!!.id
                        else 0
                    )
                    showKeyboard(false)

                    mAlertDialog.dismiss()
                } else {
                    toastMessage(R.string.error_name_exist)
                }
            } else {
                toastMessage("please enter all fields")
            }
        }
        view.itemCancel.setOnClickListener {
            showKeyboard(false)
            mAlertDialog.dismiss()
        }
    }

    /**
     * Uses status when the work order has no driver1, driver2, owner-operator or carrier
     * settlement, and listStatus otherwise, preselecting the current status in that array. A blank
     * or UnAssigned status shows the shorter unassigned list with nothing preselected instead.
     */
    private fun showStatusDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        // indexOf gives -1 when the current status name is not in the array, which leaves no item
        // checked.
        val statusId = if (loadDetail.driver1Settlement_Id == null && loadDetail.driver2Settlement_Id == null && loadDetail.ownerOpSettlement_Id == null && (loadDetail.carrierSettlement_Id == null)) status.indexOf(
            getFromValue(loadDetail.wOStatusId)
        ) else listStatus.indexOf(getFromValue(loadDetail.wOStatusId))
        val status_array = if (loadDetail.driver1Settlement_Id == null && loadDetail.driver2Settlement_Id == null && loadDetail.ownerOpSettlement_Id == null && (loadDetail.carrierSettlement_Id == null)) status else listStatus
        builder.setTitle(Html.fromHtml("<font color='#303F9F'>STATUS</font>"))
        if ((mviewDataBinding.tvStatus.text.toString().isBlank()) || mviewDataBinding.tvStatus.text.toString()
                .equals("UnAssigned", ignoreCase = true)
        ) {
            // Both items take the same path: the name, the id from the parallel id array at the
            // same index, then an unassigned status change with the list item's DO id and relay
            // id.
            builder.setSingleChoiceItems(
                status_unAssign_loadDetails as Array<CharSequence>, -1,
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        if (  p1== 0) {
                            mviewDataBinding.tvStatus.text  = status_unAssign_loadDetails[p1]
                            statusid = status_id_status_unAssign_loadDetails[p1]
                            unassignedStatusChange(loadData)
                            p0.dismiss()
                        } else if(p1== 1){
                            mviewDataBinding.tvStatus.text  = status_unAssign_loadDetails[p1]
                            statusid = status_id_status_unAssign_loadDetails[p1]
                            unassignedStatusChange(loadData)
                            p0.dismiss()
                        }
                    }
                })
        } else {
            builder.setSingleChoiceItems(
                status_array as Array<CharSequence>,
                statusId,
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        // Without settlements, any status but UnAssigned goes through legsPopUp so
                        // the user picks the legs; UnAssigned applies at once, after a
                        // confirmation when there is more than one leg entry. With a settlement
                        // the pick always goes through legsPopUp.
                        mviewDataBinding.tvStatus.text=  status[p1]
                        statusid = getFromName(
                            status[p1]
                        )
                        if (loadDetail.driver1Settlement_Id == null && loadDetail.driver2Settlement_Id == null&& loadDetail.ownerOpSettlement_Id == null && (loadDetail.carrierSettlement_Id == null)) {
                            if (status[p1] != "UnAssigned") {
                                mviewDataBinding.tvStatus.text =  status[p1]
                                statusid = getFromName(
                                    status[p1]
                                )
                                statusNum = status[p1]
                                legsPopUp(loadData, loadDetails)
                                p0.dismiss()
                            } else {
                                p0.dismiss()
                                if (loadDetails.size > 1) {
                                    CommonUtils.showDialog(
                                        requireActivity(),
                                        "Alert!",
                                        "Are you sure want to Delete the Trips?",
                                        "OK",
                                        object :
                                            DialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface, which: Int) {
                                            mviewDataBinding.tvStatus.text =  status[p1]
                                            statusid = getFromName(
                                                status[p1]
                                            )
                                            unassignedStatusChange(loadData)
                                            dialog.dismiss()
                                        }
                                        },
                                        "CANCEL",object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface, which: Int) {
                                                dialog.dismiss()
                                            }
                                        })
                                } else {
                                    mviewDataBinding.tvStatus.text=  status[p1]
                                    statusid = getFromName(
                                        status[p1]
                                    )
                                    unassignedStatusChange(loadData)
                                    p0.dismiss()
                                }
                            }
                        } else {
                            mviewDataBinding.tvStatus.text=  listStatus[p1]
                            statusid = getFromName(
                                listStatus[p1]
                            )
                            statusNum = listStatus[p1]
                            legsPopUp(loadData, loadDetails)
                            p0.dismiss()
                        }
                    }
                })
        }
        builder.setNegativeButton(
            "CANCEL",
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface, p1: Int) {
                    p0.dismiss()
                }
            }
        )
        builder.show()
    }


    /**
     * Picking an item only sets itemLoadType's text; loadDetail.equipmentType, which saveWo uses
     * to find the equipment id, is not changed here.
     */
    private fun showEquipmentDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(Html.fromHtml("<font color='#303F9F'>Equipment Type</font>"))
        builder.setItems(
            Equiplist.toTypedArray(),
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface, p1: Int) {
                    mviewDataBinding.itemLoadType.setText(Equiplist[p1])
                }
            }
        )
        builder.setNegativeButton(
            "CANCEL",
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface, p1: Int) {
                    p0.dismiss()
                }
            }
        )
        builder.show()

    }


    /**
     * Picking a payer sets the field and, when the lumper amount from setRateDetail is above zero,
     * saves the lumper again with the new payer.
     */
    private fun showLumperDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(Html.fromHtml("<font color='#303F9F'>Lumper Paid By</font>"))
        builder.setItems(
            lumper_paid_by,
            object :DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface, p1: Int) {
                    mviewDataBinding.itemLumperPaidBy.setText(lumper_paid_by[p1])
                    if (lumperAmount > 0) saveLumperDetails(loadDetail)
                }}
        )
        builder.setNegativeButton(
            "CANCEL",
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface, p1: Int) {
                    p0.dismiss()
                }
            }
        )
        builder.show()
    }

    /**
     * Sends the line through the same addRateDetails call used for new lines; only the id in the
     * request differs.
     */
    fun updateRateDetail(addRateDetail: AddRateDetail) {
        AppLogger.d(
            "rateDetails", "" + addRateDetail.id
        )
        viewModel.addRateDetails(
            addRateDetail
        )
    }

    /**
     * Shows the phone and, when present, the extension; Call opens the dialer with "tel:" plus the
     * phone number only, so the extension is not part of the number dialed.
     */
    private fun cutomerCall( loadDetail : LoadDetailResponse) {
        val layoutView =
            DataBindingUtil.inflate<CustomerCallpopBinding>(
                LayoutInflater.from(context),
                R.layout.customer_callpop,
                null,
                false
            )
        val rateNotesDialog = androidx.appcompat.app.AlertDialog
            .Builder(requireActivity()).setView(layoutView.root)
            .show()
        layoutView.customerCall.text = (loadDetail.customerPhone)
        if (loadDetail.customerPhoneExt != null && loadDetail.customerPhoneExt.length > 0) {
            layoutView.layoutPhExt.visibility = View.VISIBLE
            layoutView.itemPhExt.text =   (loadDetail.customerPhoneExt)
        } else {
            layoutView.layoutPhExt.visibility = View.GONE
        }
        layoutView.actionOk.setOnClickListener { rateNotesDialog.dismiss() }
        layoutView.actionCall.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + loadDetail.customerPhone)
                )
            )
        }
    }

    /**
     * Resets the entry form to add mode; the spinner is reset only when descriptions are loaded.
     */
    fun clearRateDetail() {
        if (addDescriptions.size > 0)
            mviewDataBinding.spnDescription.setSelection(0)
        selectedDescription = null
        mviewDataBinding.itemPer.setText("")
        mviewDataBinding.itemUnits.setText("")
        mviewDataBinding.rateDetailItemAmount.setText("")
        mviewDataBinding.itemNotes.setText("")
        mviewDataBinding.btnAddRateDetails.setText("ADD LINE ITEM")
        mviewDataBinding. btnCancelRateDetails.visibility = View.GONE
        mviewDataBinding.addRateDetailsWhole.visibility = View.GONE
    }

    /**
     * Asks the server only when the Ref# or the customer changed since the last load, and saves
     * only on an answer with key "0"; key "1" shows the duplicate dialog, whose OK also closes the
     * progress dialog. With neither changed it saves directly.
     */
    private fun validateRefNummberAndCustomer(loadDetails: LoadDetailResponse) {
       customerSeletion = false
        mviewDataBinding.itemCustomer.clearFocus()
        // companyId is stored as a string in the login preferences; it must be present and numeric
        // to parse.
        val companyId = Integer.parseInt(
            AppPreferencesHelper(
                Dapplication.instance, PREF_KEY_LOGIN
            ).companyId!!
        )
        val refNum = mviewDataBinding.itemRef.text.toString()
        // The three changed cases send the same request and handle the answer the same way; they
        // differ only in which change was detected.
        if ((refNumber != refNum) && (custId != loadDetails.customerId)) {
            Api().validateRefNum(
                ValidateRefNum(
                    companyId,
                    loadDetails.customerId!!,
                    refNum
                ),
                object : Api.onCallBack {
                    override fun onSuccess(data: Any) {
                        // Only the first object of the returned array is checked; an answer with
                        // neither key does nothing, as does OnFailure.
                        val refRespo = (data as JSONArray).getJSONObject(0)
                        if (refRespo.has("1")) {
                            CommonUtils.showDialog(
                                requireActivity(),
                                "",
                                "WorkOrder with same Ref No. and Customer already exist..",
                                "OK",
                                object :  DialogInterface.OnClickListener {
                                    override fun onClick(p0: DialogInterface, p1: Int) {
                                        p0.dismiss()
                                        pDialog.dismiss()
                                    }
                                },"",object :  DialogInterface.OnClickListener {
                                    override fun onClick(p0: DialogInterface, p1: Int) {}
                                }
                            )
                        } else if (refRespo.has("0")) {
                            saveWo()
                        }
                    }
                    override fun OnFailure(data: Any) {}
                }
            )
        } else if (refNumber != refNum) {
            Api()
                .validateRefNum(
                    ValidateRefNum(
                        companyId,
                        loadDetails.customerId!!,
                        refNum
                    ),
                    object : Api.onCallBack {
                        override fun onSuccess(data: Any) {
                            val refRespo =
                                (data as JSONArray).getJSONObject(
                                    0
                                )
                            if (refRespo.has("1")) {
                                CommonUtils.showDialog(
                                    requireActivity(),
                                    "",
                                    "WorkOrder with same Ref No. and Customer already exist..",
                                    "OK",
                                    object : DialogInterface.OnClickListener{
                                        override fun onClick(p0: DialogInterface, p1: Int) {
                                            p0.dismiss()
                                            pDialog.dismiss()
                                        }},"", object : DialogInterface.OnClickListener{
                                        override fun onClick(p0: DialogInterface, p1: Int) {
                                        }}
                                )
                            } else if (refRespo.has("0")) {
                                saveWo()
                            }
                        }
                        override fun OnFailure(data: Any) {}
                    }
                )
        } else if (custId != loadDetails.customerId) {
            Api()
                .validateRefNum(
                    ValidateRefNum(
                        companyId,
                        loadDetails.customerId!!,
                        refNum
                    ),
                    object : Api.onCallBack {
                        override fun onSuccess(data: Any) {
                            val refRespo =
                                (data as JSONArray).getJSONObject(
                                    0
                                )
                            if (refRespo.has("1")) {
                                CommonUtils.showDialog(
                                    requireActivity(),
                                    "",
                                    "WorkOrder with same Ref No. and Customer already exist..",
                                    "OK",
                                    object :DialogInterface.OnClickListener{
                                        override fun onClick(p0: DialogInterface, p1: Int) {
                                            p0.dismiss()
                                            pDialog.dismiss()
                                        }},"", object : DialogInterface.OnClickListener{
                                        override fun onClick(p0: DialogInterface, p1: Int) {
                                        }}
                                )
                            } else if (refRespo.has("0")) {
                                saveWo()
                            }
                        }
                        override fun OnFailure(data: Any) {}
                    }
                )
        } else {
            saveWo()
        }
    }

    /**
     * Sends the form's notes, Ref# and temperature with the customer id, DO status id and
     * equipment id; toIntOrNull turns an empty id into null. On success, an unchanged form reloads
     * and reports success at once, otherwise loadActivityLog records the changes and ends the
     * flow.
     */
    private fun saveWoDetailsInfo(
        loadDetails: LoadDetailResponse, equipmentID: String
    ) {
        val temp = mviewDataBinding.itemTemp.text.toString()
        val ref = mviewDataBinding.itemRef.text.toString()
        val itemLoadType = mviewDataBinding.itemLoadType.text.toString()
        val note = mviewDataBinding.itemSpecialNotes.text.toString()
        Api().saveWoDetails(
            SaveWoDetaisRequestData(
                WorkOrder(
                    loadDetail.customerId,
                    loadDetails.dOStatusId,
                    equipmentID.toIntOrNull(),
                    loadDetails.wOId!!,
                    note, ref, temp
                )
            ),
            object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    (data as JSONObject)
                    hideKeyboard()
                    viewModel.getArrayList(woId)
                    // Equipment is compared through loadDetail.equipmentType, with null taken as
                    // "", not through the text in itemLoadType.
                    if (previousRef == ref &&
                        previousCustomer == loadDetail.customerName &&
                        previousTemp == temp &&
                        previousEquipmentType == (loadDetail.equipmentType ?: "") &&
                        previousNotes == note
                    ) {
                        viewModel.getLoadDetailsData(
                            woId
                        )
                        MyToast.toastMessage("Work Order Updated Successfully")
                        hideKeyboard()
                        pDialog!!
                            .dismiss()
                    } else {
                        loadActivityLog(
                            ref, temp,
                            loadDetail.equipmentType ?: "", note,woId)
                    }
                    hideKeyboard()
                }
                override fun OnFailure(data: Any) {
                    MyToast.toastMessage(R.string.not_saved)
                }
            })
    }

    /**
     * Changes the whole work order: null in the first slot and an empty relay list, with statusid
     * and the current user. On success the status is logged and the details reloaded.
     */
    private fun saveStatus(
        loadData: ListLoadData
    ) {
        val relayIds = ArrayList<Int>()
        val api = Api()
        val requestData = StatusChangeRequestData(
            null,
            relayIds,
            statusid,
            AppPreferencesHelper(
                Dapplication.instance, PREF_KEY_LOGIN
            ).currentUserId,
            loadData.WOId
        )
        api.statusChange(
            requestData,
            object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    woStatusLog(statusid, loadData.WOId)
                    viewModel.getLoadDetailsData(woId)
                }

                override fun OnFailure(data: Any) {
                    MyToast.toastMessage(R.string.not_saved)
                }
            }
        )
    }

    /**
     * Same request as saveStatus but carrying the list item's DO id and its single relay id.
     */
    private fun unassignedStatusChange(
        loadData: ListLoadData
    ) {
        val relayIds = ArrayList<Int>()
        val api = Api()
        relayIds.add(loadData.relayId)
        val requestData = StatusChangeRequestData(
            loadData.DOId,
            relayIds,
            statusid,
            AppPreferencesHelper(
                Dapplication.instance, PREF_KEY_LOGIN
            ).currentUserId,
            loadData.WOId
        )
        api
            .statusChange(
                requestData,
                object : Api.onCallBack {
                    override fun onSuccess(data: Any) {
                        woStatusLog(statusid, loadData.WOId)
                        viewModel.getLoadDetailsData(woId)
                    }

                    override fun OnFailure(data: Any) {
                        MyToast.toastMessage(R.string.not_saved)
                    }
                }
            )
    }

    /**
     * Parses itemLumper as a Double, so the field must hold a number when this is called; success
     * does nothing further and failure shows a toast.
     */
    private fun saveLumperDetails(
        loadDetails: LoadDetailResponse
    ) {
        val lumperPaidBy =
            mviewDataBinding.itemLumperPaidBy.text.toString()
        val lumper =
            mviewDataBinding.itemLumper.text.toString().toDouble()
        Api().saveLumper(
            SaveLumperRequestData(
                WorkOrderX(
                    loadDetails.wOId!!,
                    lumper, lumperPaidBy
                )
            ),
            object : Api.onCallBack {
                override fun onSuccess(data: Any) {}

                override fun OnFailure(data: Any) {
                    MyToast.toastMessage(R.string.not_saved)
                }
            }
        )
    }

    /**
     * Entry point for saving the work order. The progress dialog stays up until the save or the
     * activity log finishes, or until a duplicate or an empty Ref# is reported.
     */
    fun validateRefAndCust() {
        pDialog.show()
        pDialog.setMessage("Please Wait...")
        validateRefNummberAndCustomer(loadDetail)
    }

    /**
     * Sends the save only with a non-empty ref. Equipment id stays "" when no equipment name
     * matches, and saveWoDetailsInfo then sends no equipment.
     */
    fun saveWo() {
        val size = EquiplistObject.size
        var id = ""
        // id of the first equipment whose name matches the load's equipment type
        for (i in 0 until size) {
            if (EquiplistObject[i].name == loadDetail.equipmentType) {
                id = EquiplistObject[i].id.toString()
                break
            }
        }
        var equipmentID = id
        val req = mviewDataBinding.itemRef.text.toString()
        if (req.length > 0) {
            saveWoDetailsInfo(loadDetail, equipmentID)
        } else {
            // Closed here because no request follows when the Ref# is empty; OK also returns focus
            // to the Ref# field.
            pDialog.dismiss()
            CommonUtils.showDialog(
                requireActivity(), "Alert!", "Enter Reference Number..!", "OK",
                object :  DialogInterface.OnClickListener{
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        p0.dismiss()
                        mviewDataBinding.itemRef.requestFocus()
                    }},"CANCEL", object :  DialogInterface.OnClickListener{
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        p0.dismiss()
                    }}
            )}}

    /**
     * onStart runs on every return to the foreground while unregistering happens only in
     * onDestroy, and EventBus throws when the same subscriber registers twice, hence the check.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Unregistered only here, so events keep arriving while the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Writes an edited stop into loadDetail.stops at the event's position, converting dates to the
     * request formats, then refreshes the list and reloads. The from date's input pattern follows
     * the timeFormat preference: 1 reads a 24-hour value, anything else a 12-hour one with AM/PM;
     * check-in and check-out always read 24-hour values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStops(stopItemsData: StopItemsData) {
        val timeFormat = AppPreferencesHelper(requireActivity(), PREF_KEY_LOGIN).timeFormat
        val db = if (timeFormat != 1)
            CommonUtils.convertDateFormat(
                stopItemsData.fromDate,
                "MMM dd, yyyy hh:mm aa",
                "yyyy-MM-dd hh:mm aa"
            )
        else
            CommonUtils.convertDateFormat(
                stopItemsData.fromDate,
                "MMM dd, yyyy HH:mm",
                "yyyy-MM-dd HH:mm aa"
            )
        val checkInDate =  CommonUtils.convertDateFormat(
            stopItemsData.checkIn,
            "MMM dd, yyyy HH:mm",
            "yyyy-MM-dd HH:mm aa"
        )
        val checkOutDate =  CommonUtils.convertDateFormat(
            stopItemsData.checkOut,
            "MMM dd, yyyy HH:mm",
            "yyyy-MM-dd HH:mm aa"
        )

        loadDetail.stops[stopItemsData.position].facilityName = stopItemsData.facility
        loadDetail.stops[stopItemsData.position].location = stopItemsData.location
        loadDetail.stops[stopItemsData.position].fromDate = db
        loadDetail.stops[stopItemsData.position].fromTime = db
        loadDetail.stops[stopItemsData.position].arrivedDate = checkInDate
        loadDetail.stops[stopItemsData.position].loadedORUnLoadedDate = checkOutDate

        // Relies on the adapter field, which exists only after a load that had stops.
        adapter.notifyDataSetChanged()
        AppLogger.e(
            "updateStops", "" + stopItemsData.position
        )
        viewModel.getLoadDetailsData(
            woId
        )

    }

    /**
     * Lets the user choose which legs move to statusid. A leg can be checked only if it has a
     * carrier, or a truck and a first driver; a leg with status id 7 is unchecked again with a
     * dialog, and a leg with neither never enters the selection.
     */
    private fun legsPopUp(
        loadData: ListLoadData, loadDetails: ArrayList<LoadDetailResponse>
    ) {
        var selectedPosition: java.util.ArrayList<Int> = java.util.ArrayList()
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        val currentUserId = AppPreferencesHelper(
            Dapplication.instance, PREF_KEY_LOGIN
        ).currentUserId
        // array of multiple items to be shown in alert dialog
        val items: Array<CharSequence?> = arrayOfNulls<CharSequence>(loadDetails.size - 0)
        // Parallel arrays indexed by leg position, filled once so the click listener reads them by
        // the clicked index.
        val relayId: Array<Int?> = arrayOfNulls<Int>(loadDetails.size)
        val LegStatusId: Array<Int?> = arrayOfNulls<Int>(loadDetails.size)
        val carrierIds: Array<String?> = arrayOfNulls<String>(loadDetails.size)
        val Truck_Id: Array<Int?> = arrayOfNulls<Int>(loadDetails.size)
        val driver1Id: Array<Int?> = arrayOfNulls<Int>(loadDetails.size)

        for (i in 0 until loadDetails.size) {
            // One leg entry is labelled with the work order number; with several, each shows its
            // DO number.
            if (loadDetails.size == 1) items[i] =
                loadDetails[i].workOrderNumber else items[i] =
                loadDetails[i].dONum
            relayId[i] = loadDetails[i].relayId
            LegStatusId[i] = loadDetails[i].dOStatusId
            carrierIds[i] = loadDetails[i].carrierId
            Truck_Id[i] = loadDetails[i].Truck_Id
            driver1Id[i] = loadDetails[i].driver1Id
        }

        // boolean array for initial selected items
        val checkedItems = BooleanArray(loadDetails.size)
        builder.setTitle(Html.fromHtml("<font color='#303F9F'>Select legs status to update</font>"))
        builder.setMultiChoiceItems(
            items,
            checkedItems,
            object : DialogInterface.OnMultiChoiceClickListener {
                override fun onClick(p0: DialogInterface, p1: Int, p2: Boolean) {
                    if (carrierIds[p1] != null && LegStatusId[p1] != 7) {
                        if (p2) {
                            if (!selectedPosition.contains(p1)) {
                                selectedPosition.add(p1)
                            }
                        } else if (selectedPosition.contains(p1)) {
                            selectedPosition.remove(p1)
                        }

                    } else if (carrierIds[p1] != null && LegStatusId[p1] == 7)  {
                        // alertDialog is set by builder.show() at the end, so on a click it refers
                        // to this dialog; unchecking its list view undoes the tick the user just
                        // made.
                        if (alertDialog != null) {
                            checkedItems[p1] = false
                            alertDialog!!.listView.setItemChecked(
                                p1,
                                false
                            )
                        }

                        CommonUtils.showDialog(
                            requireActivity(), "Can't Select",
                            "You can't select UnAssigned trip to change status",
                            "OK",
                            object :DialogInterface.OnClickListener{
                                override fun onClick(p0: DialogInterface, p1: Int) {
                                    p0.dismiss()
                                }},"", object :DialogInterface.OnClickListener{
                                override fun onClick(p0: DialogInterface, p1: Int) {

                                }}
                        )

                    } else if (Truck_Id[p1] != null && driver1Id[p1] != null && LegStatusId[p1] != 7) {
                        if (p2) {
                            if (!selectedPosition.contains(p1)) {
                                selectedPosition.add(p1)
                            }
                        } else if (selectedPosition.contains(p1)) {
                            selectedPosition.remove(p1)
                        }


                    } else if (Truck_Id[p1] != null && driver1Id[p1] != null && LegStatusId[p1] == 7) {
                        if (alertDialog != null) {
                            checkedItems[p1] = false
                            alertDialog!!.listView.setItemChecked(
                                p1,
                                false
                            )
                        }
                        CommonUtils.showDialog(
                            requireActivity(), "Can't Select",
                            "You can't select UnAssigned trip to change status",
                            "OK",
                            object :DialogInterface.OnClickListener{
                            override fun onClick(p0: DialogInterface, p1: Int) {
                                p0.dismiss()
                            }},"", object :DialogInterface.OnClickListener{
                                override fun onClick(p0: DialogInterface, p1: Int) {

                                }}
                        )
                    }
                }
            }
        )

        // alert dialog shouldn't be cancelable
        builder.setCancelable(false)
        // handle the positive button of the dialog

        builder.setPositiveButton(
            "OK",
            object :DialogInterface.OnClickListener{
                // Sends the relay ids of the selected legs in selection order. No selection falls
                // back to saveStatus for the whole work order; a selection that includes position
                // 0 also sends the list item's DO id, otherwise null. Selecting legs 2 then 0
                // sends [relay of 2, relay of 0] with the DO id.
                override fun onClick(p0: DialogInterface, p1: Int) {
                    val LegsStatusId_CarrierId: Array<Int?> =
                        arrayOfNulls<Int>(selectedPosition.size)
                    var firstLegPosition: Int? = null
                    for (i in selectedPosition.indices) {
                        LegsStatusId_CarrierId[i] = relayId[selectedPosition[i]]!!
                        if (selectedPosition[i] == 0) firstLegPosition = selectedPosition[i]
                    }

                    if (selectedPosition.isEmpty()){
                        saveStatus(loadData)
                        if ((statusNum != "Dispatched"))
                            p0.dismiss()

                    } else if ((firstLegPosition != null) && (firstLegPosition == 0)) {
                        val api = Api()
                        val requestData = DataStatus(
                            loadData.DOId,
                            LegsStatusId_CarrierId.requireNoNulls(),
                            statusid,
                            currentUserId,
                            loadData.WOId
                        )
                        api.statusChange1(
                            requestData,
                            object : Api.onCallBack {
                                override fun onSuccess(data: Any) {
                                    woStatusLog(statusid, loadData.WOId)
                                    viewModel.getLoadDetailsData(woId)
                                }

                                override fun OnFailure(data: Any) {
                                    MyToast.toastMessage(R.string.not_saved)
                                }
                            }
                        )
                    } else {
                        val api1 = Api()
                        val requestData1 = DataStatus(
                            null,
                            LegsStatusId_CarrierId.requireNoNulls(),
                            statusid,
                            currentUserId,
                            loadData.WOId
                        )
                        api1.statusChange1(
                            requestData1,
                            object : Api.onCallBack {
                                override fun onSuccess(data: Any) {
                                    woStatusLog(statusid, loadData.WOId)
                                    viewModel.getLoadDetailsData(woId)
                                }

                                override fun OnFailure(data: Any) {
                                    MyToast.toastMessage(R.string.not_saved)
                                }
                            }
                        )
                    }
                    p0.dismiss()
                }
            }
        )

// handle the negative button of the alert dialog

        builder.setNegativeButton(
            "CANCEL",
            object :DialogInterface.OnClickListener{
                // Cancel still saves the status for the whole work order, the same as OK with no
                // legs selected.
                override fun onClick(p0: DialogInterface, p1: Int) {
                    saveStatus(loadData)

                    if ((statusNum != "Dispatched"))
                        p0.dismiss()

                }
            }
        )
        // Stored so the multi-choice listener can uncheck refused legs.
        alertDialog = builder.show()
    }

    // Logs the work order fields that changed since the last load
    fun loadActivityLog(
        ref: String,
        temperature: String,
        equipmentType: String,
        notes: String,woId: Int
    ) {
        // Only changed fields are added, plus the user name and the "Android" source.
        val obj = JSONObject()

        if (previousRef != ref) obj.put(
            "RefNumber",
            ref
        )
        // Customer is compared by name, so a different customer with the same name is not logged.
        if (previousCustomer != loadDetail.customerName) obj.put(
            "Customer",
            loadDetail.customerName
        )
        if (previousTemp != temperature) obj.put(
            "Temperature",
            temperature
        )
        if (previousEquipmentType != equipmentType) obj.put(
            "Equipment",
            equipmentType
        )
        if (previousNotes != notes) obj.put(
            "Notes",
            notes
        )
        obj.put(
            "UpdatedUserName",
            AppPreferencesHelper(
                Dapplication.instance, PREF_KEY_LOGIN
            ).currentUserName
        )
        obj.put("ChangedFrom", "Android")
        Api()
            .loadDetailsActivityLog(
                obj, woId,
                object : Api.onCallBack {
                    // Both outcomes close the progress dialog opened by validateRefAndCust; only
                    // success reloads the details.
                    override fun onSuccess(data: Any) {
                        viewModel.getLoadDetailsData(woId)
                        MyToast.toastMessage("Work Order Updated Successfully")
                        hideKeyboard()
                        pDialog.dismiss()

                    }

                    override fun OnFailure(data: Any) {
                        MyToast.toastMessage("Work Order Update failed")
                        pDialog.dismiss()
                    }
                }

            )
    }

    /**
     * isClose leaves through the activity's back handling; otherwise the loader is shown through
     * canShowDialog before the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshTripList: RefreshTripList) {
        if (refreshTripList.isClose){

            requireActivity().onBackPressed()

        }
        else{
            viewModel.canShowDialog.value=ShowLoader(true,"Getting Data\nPlease Wait...")
            viewModel.setIsLoading(false)
            viewModel.getLoadDetailsData(woId)
        }
    }

    companion object {
        const val LOAD_LIST_DATA = "load_list_data"

        /**
         * Puts loadData under LOAD_LIST_DATA, the key onActivityCreated reads back.
         */
        fun newInstance(loadData: ListLoadData): LoadDetailFragment {
            val fragment = LoadDetailFragment()
            val args = Bundle()
            args.putSerializable(LOAD_LIST_DATA, loadData)
            fragment.arguments = args
            return fragment
        }
    }

    /*Rate Details Activity Log */
    fun rateDetailsActivityLog(flatLinetotal:Double, loadAmtTotal: Double, woId: Int,descriptionName: String,lumperAmount: Double,isAddUpdate: Boolean) {

        // LoadAmount is always sent; on add or update, Lumper goes with the lumper name and
        // FlatLineHaul with the flat line name. Adding a first lumper line of 40 to lines worth
        // 100 sends LoadAmount "140.0" and Lumper "40.0". Results are ignored.
        val obj = JSONObject()
        obj.put("ChangedFrom", "Android")
        obj.put("LoadAmount", loadAmtTotal.toString())
        if (isAddUpdate){
            if(descriptionName == AppConstants.LUMPER_AMOUNT_NAME){
                obj.put("Lumper", lumperAmount.toString())
            }else if(descriptionName == AppConstants.FLAT_LINE_AMOUNT_NAME) {
                obj.put("FlatLineHaul", flatLinetotal.toString())
            }
        }
        obj.put( "UpdatedUserName", AppPreferencesHelper(Dapplication.instance, PREF_KEY_LOGIN).currentUserName
        )
        Api().loadDetailsRateDetailsActivityLog(obj, woId, object : Api.onCallBack {
            override fun onSuccess(data: Any) {}

            override fun OnFailure(data: Any) {}
        })
    }

    /*Load Details Move Status Activity Log */
    fun woStatusLog(dispatchStatus:Int, woId: Int) {
        // Both callbacks are empty, so the status log's outcome is never shown.
        Api().statusLog(dispatchStatus, woId, object : Api.onCallBack {
            override fun onSuccess(data: Any) {}

            override fun OnFailure(data: Any) {}
        })
    }

    /**
     * Case-insensitive match in the default locale, so "Detention" matches an existing
     * "detention"; the caller trims the typed name, while stored names are compared untrimmed.
     */
    private fun isDescriptionNameExist(descriptionName: String): Boolean {
        for (addDescriptions in addDescriptions) {
            val name =
                addDescriptions.name!!.lowercase(Locale.getDefault())
            if (name == descriptionName.lowercase(Locale.getDefault())) {
                return true
            }
        }
        return false
    }

}
