/*
 * Collects load search criteria and turns them into a ListLoadDataRequest. The criteria are work
 * order, reference, PO, customer, pickup and delivery city and state, two date ranges, a status,
 * and a truck, trailer, driver and carrier chosen from auto-suggest lists. The "from" intent extra
 * picks the flow: 4 prefills the form from a "data" extra and hands the new request back as the
 * activity result, while 2 opens LoadListActivity with it. Ids chosen from lists and dialogs live
 * in the fields, since the text boxes show only names. Date ranges arrive from DateRangePicker in
 * onActivityResult as "start to end" text that filter() later splits.
 */
package com.tornedex.dispatcher.ui.filter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.DateRangePicker
import com.tornedex.dispatcher.BR
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.AutoSuggestAdapter
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.ActivityFilterBinding
import com.tornedex.dispatcher.ui.load.ListLoadDataRequest
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.Status
import com.tornedex.mvvmtrail.base.BaseActivity

/**
 * Acts as the FilterNavigator, so its clear, close, pop and filter methods are the screen's button
 * actions.
 */
class FilterActivity : BaseActivity<ActivityFilterBinding, FilterViewModel>(), FilterNavigator {


    /**
     * Holds a Status code as text. It is set from the status dialog or the prefill, and the
     * literal "null" counts as unset in filter().
     */
    var statusId: String?=null
    /**
     * Set only by a pick in the truck list or by the prefill. Editing the text box alone leaves
     * the previous id in place.
     */
    var truckId: String?=null
    var trailerId: String?=null
    var driverId: String?=null
    var carrierId: String?=null
    /**
     * Holds the "from" extra, or -1 when it is missing. With -1, neither branch in onCreate or
     * filter() runs, so filter() just closes the screen.
     */
    var from:Int= -1
    var truckName = ""
    var trailerName = ""
    var driverName = ""
    var carrierName = ""

    var wo = ""
    var ref = ""
    var po = ""
    var customer = ""
    var pickupState = ""
    var deliveryupState = ""

    /**
     * The same instance is returned by getViewModel, which the base class uses for binding.
     */
    private var filterViewModel: FilterViewModel = FilterViewModel(this)

    /**
     * Assigned only when the intent carries a "data" extra, and read only inside that branch of
     * onCreate.
     */
    lateinit var filterData: ListLoadDataRequest

    /**
     * Returns RESULT_OK with no data Intent, so the caller gets a null intent and no request.
     */
    override fun clear() {
        setResult(Activity.RESULT_OK)
        finish()
    }


    override fun close() {
        onBackPressed()
    }

    /**
     * The type is handed straight to withItems: 1 opens the status list, 2 the pickup state list
     * and 3 the delivery state list.
     */
    override fun pop(type: Int) {
        withItems(type)
    }

    /**
     * Refuses to search when every text field is empty and every id is null, empty or "null". The
     * truck, trailer, driver and carrier boxes are not checked here; only their ids are.
     */
    override fun filter() {
        if (mviewDataBinding.filterWo.text.isEmpty()&&
            mviewDataBinding.filterRef.text.isEmpty()&&
            mviewDataBinding.filterPo.text.isEmpty()&&
            mviewDataBinding.filterPickupDateRange.text.isEmpty()&&
            mviewDataBinding.filterDeliveryDateRange.text.isEmpty()&&
            mviewDataBinding.filterCustomer.text.isEmpty()&&
            mviewDataBinding.filterPickupCity.text.isEmpty()&&
            mviewDataBinding.filterPickupState.text.isEmpty()&&
            mviewDataBinding.filterDeliveryCity.text.isEmpty()&&
            mviewDataBinding.filterDeliveryState.text.isEmpty()&&
            (statusId.isNullOrEmpty()||statusId=="null")&&
            (truckId.isNullOrEmpty()||truckId=="null")&&
            (trailerId.isNullOrEmpty()||trailerId=="null")&&
            (driverId.isNullOrEmpty()||driverId=="null")&&
            (carrierId.isNullOrEmpty()||carrierId=="null")
            ) {

            // Returns without closing, so the user can fill in a field and try again.
            toastMessage("Please enter atleast one field to search..!")
            return
        }
        // Each id is sent only when its text box is non-blank after trimming, and the literal
        // "null" is sent otherwise. For example, truckId "17" with a cleared truck box sends
        // "null". Each date text is split on "to": part 0 is the start and part 1 the end. Both
        // are trimmed, parsed with sdfmt_MMM_dd_YYYY and re-formatted with sdfmt_YYYY_MM_DDDD.
        // Text without "to" makes the [1] lookup throw, and companyId!! throws when no login
        // company id is stored.
        val userRequest = ListLoadDataRequest(
                AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN)
                        .companyId!!,
                "",
                mviewDataBinding.filterWo.text.toString(),
                mviewDataBinding.filterRef.text.toString(),
                mviewDataBinding.filterPo.text.toString(),
                statusId,
                mviewDataBinding.filterCustomer.text.toString(),
                if(mviewDataBinding.filterTruck.text.toString().trim().isNotEmpty()) truckId else"null",
                if(mviewDataBinding.filterTrailer.text.toString().trim().isNotEmpty()) trailerId else"null",
                if(mviewDataBinding.filterDriver.text.toString().trim().isNotEmpty()) driverId else"null",
                if(mviewDataBinding.filterCarrier.text.toString().trim().isNotEmpty()) carrierId else"null",
                mviewDataBinding.filterPickupCity.text.toString(),
                mviewDataBinding.filterPickupState.text.toString(),
                mviewDataBinding.filterDeliveryCity.text.toString(),
                mviewDataBinding.filterDeliveryState.text.toString(),
               if(mviewDataBinding.filterPickupDateRange.text.isNotEmpty()) DateRangePicker.sdfmt_YYYY_MM_DDDD.format(DateRangePicker.sdfmt_MMM_dd_YYYY.parse(mviewDataBinding.filterPickupDateRange.text.toString().split("to")[0].trim())) else"" ,
        if(mviewDataBinding.filterPickupDateRange.text.isNotEmpty()) DateRangePicker.sdfmt_YYYY_MM_DDDD.format(DateRangePicker.sdfmt_MMM_dd_YYYY.parse(mviewDataBinding.filterPickupDateRange.text.toString().split("to")[1].trim())) else"" ,
        if(mviewDataBinding.filterDeliveryDateRange.text.isNotEmpty()) DateRangePicker.sdfmt_YYYY_MM_DDDD.format(DateRangePicker.sdfmt_MMM_dd_YYYY.parse(mviewDataBinding.filterDeliveryDateRange.text.toString().split("to")[0].trim())) else"",
        if(mviewDataBinding.filterDeliveryDateRange.text.isNotEmpty()) DateRangePicker.sdfmt_YYYY_MM_DDDD.format(DateRangePicker.sdfmt_MMM_dd_YYYY.parse(mviewDataBinding.filterDeliveryDateRange.text.toString().split("to")[1].trim())) else"",
         0,0,truckName,trailerName,driverName,carrierName
        )



        // Paging values are set after construction, so the positional zeros above are overwritten
        // here for these two flows.
        when (from) {
            // Prefill flow. The caller gets the request under "data" with index 0 and offSet 20.
            4 -> {
                userRequest.index = 0
                userRequest.offSet = 20
                setResult(Activity.RESULT_OK, Intent().putExtra("data", userRequest))
            }
            // Opens a new LoadListActivity, tagged with FROM_FILTER, with offSet 0 instead of
            // returning a result.
            2 -> {
                userRequest.index = 0
                userRequest.offSet = 0
                startActivity(Intent(this@FilterActivity, LoadListActivity::class.java)
                        .putExtra("from",
                                FROM_FILTER)
                        .putExtra("data", userRequest))
            }
        }
        // Runs for every from value, so the screen always closes after a search that passes the
        // empty-form check.
        hideKeyboard()
        finish()
    }

    override fun getBindingVariable(): Int {
        return BR.filter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter
    }

    override fun getViewModel(): FilterViewModel {
        return filterViewModel
    }

    /**
     * Reads "from", sets which views are shown, prefills from any "data" extra, then wires the
     * four auto-suggest boxes and the two date pickers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        from = intent.getIntExtra("from",-1)
        when(from){
            2 -> {
                // The PO row is hidden in the list-opening flow and shown in the prefill flow.
                mviewDataBinding.poLayout.visibility = View.GONE
            }
            4 -> {
                mviewDataBinding.poLayout.visibility = View.VISIBLE
            }
        }
        if(from==4)
            // The unbraced if covers only this line. The prefill block below runs for any from
            // value whenever a "data" extra is present.
            mviewDataBinding.btnClear.visibility = View.GONE
            if(intent.getSerializableExtra("data")!=null) {
                filterData = intent.getSerializableExtra("data") as ListLoadDataRequest
                AppLogger.e("intent_FILTER", CommonUtils.objectToJsonWithNull(filterData))
                // Each id and name is copied only when the stored id is non-empty, and a null name
                // becomes "". This keeps the id and name fields consistent with what filter()
                // sends back.
                if (!filterData.truck_Id.isNullOrEmpty()) {
                    mviewDataBinding.filterTruck.setText(filterData.truckName)
                    truckId = filterData.truck_Id
                    truckName = filterData.truckName ?: ""
                }
                if (!filterData.trailer_Id.isNullOrEmpty()) {
                    mviewDataBinding.filterTrailer.setText(filterData.trailerName)
                    trailerId = filterData.trailer_Id
                    trailerName = filterData.trailerName ?: ""
                }
                if (!filterData.driver_Id.isNullOrEmpty()) {
                    mviewDataBinding.filterDriver   .setText(filterData.driverName)
                    driverId = filterData.driver_Id
                    driverName = filterData.driverName ?: ""
                }
                if (!filterData.carrier_Id.isNullOrEmpty()) {
                    mviewDataBinding.filterCarrier.setText(filterData.carrierName)
                    carrierId = filterData.carrier_Id
                    carrierName = filterData.carrierName ?: ""
                }
                if (filterData.customerName.isNotEmpty())
                    mviewDataBinding.filterCustomer.setText(filterData.customerName)
                if (filterData.toCity.isNotEmpty())
                    mviewDataBinding.filterDeliveryCity.setText(filterData.toCity)
                if (filterData.toState.isNotEmpty())
                    mviewDataBinding.filterDeliveryState.setText(filterData.toState)
                if (filterData.fromCity.isNotEmpty())
                    mviewDataBinding.filterPickupCity.setText(filterData.fromCity)
                if (filterData.fromState.isNotEmpty())
                    mviewDataBinding.filterPickupState.setText(filterData.fromState)
                if (filterData.pONum.isNotEmpty())
                    mviewDataBinding.filterPo.setText(filterData.pONum)
                if (filterData.refNum.isNotEmpty())
                    mviewDataBinding.filterRef.setText(filterData.refNum)
                // Skips the literal "null". Any other value must parse as an Int, or toInt throws
                // before Status.getFromValue turns it into display text.
                if (!(filterData.status_Id.isNullOrEmpty()) &&filterData.status_Id!="null") {
                    mviewDataBinding.filterStatus.setText(Status.getFromValue(filterData.status_Id!!.toInt()))
                    statusId = filterData.status_Id
                }
                if (filterData.wONum.isNotEmpty())
                    mviewDataBinding.filterWo.setText(filterData.wONum)
                // Only the start date is tested. The end date is converted as well and joined with
                // " to ", the same separator that filter() splits on.
                if (filterData.delFromDate.isNotEmpty())
                    mviewDataBinding.filterDeliveryDateRange.setText(
                        "${CommonUtils.convertDateFormat(filterData.delFromDate, AppConstants.DATE, AppConstants.DATE_DISPLAY)} to ${CommonUtils.convertDateFormat(filterData.delToDate, AppConstants.DATE, AppConstants.DATE_DISPLAY)}"
                    )
                if (filterData.pickupFromDate.isNotEmpty())
                    mviewDataBinding.filterPickupDateRange.setText(
                        "${CommonUtils.convertDateFormat(filterData.pickupFromDate, AppConstants.DATE, AppConstants.DATE_DISPLAY)} to ${CommonUtils.convertDateFormat(filterData.pickupToDate, AppConstants.DATE, AppConstants.DATE_DISPLAY)}"
                    )
            }
            //adapters

        //truck
        var adapter = AutoSuggestAdapter(this, AppConstants.SEARCH_TRUCK, "TruckNumber", null, object : AutoSuggestAdapter.SprogressBar {
            // Called by the adapter to show or hide the truck spinner. The visibility test skips a
            // redundant change, and runOnUiThread lets the change happen whichever thread calls
            // set.
            override fun set(check: Boolean) {
                if (check) {
                    if (mviewDataBinding.filterTruckLoadingIndicator.visibility == View.GONE)
                        runOnUiThread {
                            mviewDataBinding.filterTruckLoadingIndicator.visibility = View.VISIBLE
                        }
                } else {
                    if (mviewDataBinding.filterTruckLoadingIndicator.visibility == View.VISIBLE)
                        runOnUiThread {
                            mviewDataBinding.filterTruckLoadingIndicator.visibility = View.GONE
                        }
                }
            }}, false)
        // No threshold is set for trucks, so this box keeps the AutoCompleteTextView default of
        // two typed characters before suggesting. The other three boxes use one.
        mviewDataBinding.filterTruck.setAdapter(adapter)
        mviewDataBinding.filterTruck.setOnFocusChangeListener { view, hasFocus ->
            mviewDataBinding.filterTruck.setFocus(hasFocus)
        }
        mviewDataBinding.filterTruck.setOnItemClickListener(object : AdapterView.OnItemClickListener {

            // Every list item is cast to FilterAdapterData, and its numeric id is stored as text
            // for the request.
            override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                val item = adapterView!!.getItemAtPosition(position)
                val requestData = item as FilterAdapterData
                truckId = requestData.id.toString()
                truckName = requestData.name

            }

        })
        //trailer
         adapter = AutoSuggestAdapter(this, AppConstants.SEARCH_TRAILER, "TrailerNumber", null, object : AutoSuggestAdapter.SprogressBar {
            // Same spinner toggle as the truck box, driving the trailer loading indicator.
            override fun set(check: Boolean) {
                if (check) {
                    if (mviewDataBinding.filterTrailerLoadingIndicator.visibility == View.GONE)
                        runOnUiThread {
                            mviewDataBinding.filterTrailerLoadingIndicator.visibility = View.VISIBLE                        }
                } else {
                    if (mviewDataBinding.filterTrailerLoadingIndicator.visibility == View.VISIBLE)
                        runOnUiThread {
                            mviewDataBinding.filterTrailerLoadingIndicator.visibility = View.GONE
                        }
                }
            }}, false)
        // With threshold 1, suggestions are requested after the first typed character.
        mviewDataBinding.filterTrailer.threshold = 1
        mviewDataBinding.filterTrailer.setAdapter(adapter)
        mviewDataBinding.filterTrailer.setOnFocusChangeListener { view, hasFocus ->
            mviewDataBinding.filterTrailer.setFocus(hasFocus)


        }
        mviewDataBinding.filterTrailer.setOnItemClickListener(object : AdapterView.OnItemClickListener {

            // Stores the picked trailer's id and name, which filter() sends only if the trailer
            // box is still non-blank.
            override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                val item = adapterView!!.getItemAtPosition(position)
                val requestData = item as FilterAdapterData
                trailerId = requestData.id.toString()
                trailerName = requestData.name

            }

        })
        //driver
        adapter = AutoSuggestAdapter(this, AppConstants.SEARCH_DRIVER, "FirstName", null, object : AutoSuggestAdapter.SprogressBar {
            // Same spinner toggle, driving the driver loading indicator.
            override fun set(check: Boolean) {
                if (check) {
                    if (mviewDataBinding.filterDriverLoadingIndicator.visibility == View.GONE)
                        runOnUiThread {
                            mviewDataBinding.filterDriverLoadingIndicator.visibility = View.VISIBLE
                        }
                } else {
                    if (mviewDataBinding.filterDriverLoadingIndicator.visibility == View.VISIBLE)
                        runOnUiThread {
                            mviewDataBinding.filterDriverLoadingIndicator.visibility = View.GONE
                        }
                }
            }}, false)
        mviewDataBinding.filterDriver.threshold = 1
        mviewDataBinding.filterDriver.setAdapter(adapter)
        mviewDataBinding.filterDriver.setOnFocusChangeListener { view, hasFocus ->
            mviewDataBinding.filterDriver.setFocus(hasFocus)


        }
        mviewDataBinding.filterDriver.setOnItemClickListener(object : AdapterView.OnItemClickListener {

            // Records the picked driver. The list is built from the "FirstName" key passed to the
            // adapter.
            override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                val item = adapterView!!.getItemAtPosition(position)
                val requestData = item as FilterAdapterData
                driverId = requestData.id.toString()
                driverName = requestData.name

            }

        })
        //carrier
        adapter = AutoSuggestAdapter(this, AppConstants.SEARCH_CARRIER, "Name", null,object : AutoSuggestAdapter.SprogressBar {
            // Same spinner toggle, driving the carrier loading indicator.
            override fun set(check: Boolean) {
                if (check) {
                    if (mviewDataBinding.filterCarrierLoadingIndicator.visibility == View.GONE)
                        runOnUiThread {
                            mviewDataBinding.filterCarrierLoadingIndicator.visibility = View.VISIBLE
                        }
                } else {
                    if (mviewDataBinding.filterCarrierLoadingIndicator.visibility == View.VISIBLE)
                        runOnUiThread {
                            mviewDataBinding.filterCarrierLoadingIndicator.visibility = View.GONE
                        }
                }
            }}, false)
        mviewDataBinding.filterCarrier.threshold = 1
        mviewDataBinding.filterCarrier.setAdapter(adapter)
        mviewDataBinding.filterCarrier.setOnFocusChangeListener { view, hasFocus ->
            mviewDataBinding.filterCarrier.setFocus(hasFocus)


        }
        mviewDataBinding.filterCarrier.setOnItemClickListener(object : AdapterView.OnItemClickListener {

            // Records the picked carrier for filter().
            override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                val item = adapterView!!.getItemAtPosition(position)
                val requestData = item as FilterAdapterData
                carrierId = requestData.id.toString()
                carrierName = requestData.name

            }

        })

        //PickUp Date click Listener
        mviewDataBinding.filterPickupDateRange.setOnClickListener(object : View.OnClickListener {
            // Request code 1 marks a pickup range in onActivityResult, and the "header" extra
            // gives the picker's title.
            override fun onClick(v: View) {
                startActivityForResult(Intent(this@FilterActivity, DateRangePicker::class.java)
                        .putExtra("header", "Pickup Date Range")
                        , 1
                )

            }

        })

        //Deliver Date click Listener
        mviewDataBinding.filterDeliveryDateRange.setOnClickListener(object : View.OnClickListener {
            // Request code 2 marks a delivery range.
            override fun onClick(v: View) {
                startActivityForResult(Intent(this@FilterActivity, DateRangePicker::class.java)
                        .putExtra("header", "Delivery Date Range")
                        , 2
                )
            }
        })
    }




    val positiveButtonClick = { dialog: DialogInterface, which: Int ->
        toastMessage("ok")
    }

    /**
     * Builds a list dialog by type. Status (1) also sets statusId through Status.getFromName.
     * States (2 and 3) set only the text box, which filter() reads directly. Any other type shows
     * just the CANCEL button.
     */
    fun withItems(dialogType: Int) {
        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(this)

        when (dialogType) {
            1 -> {//status

                dialogBuilder.setTitle("STATUS")
                dialogBuilder.setItems(Dapplication.status) { dialog, which ->
                    dialog.dismiss()
                    mviewDataBinding.filterStatus.setText(Dapplication.status[which])
                    // The index is applied to Dapplication.status both for the shown text and for
                    // the name lookup, so the list order and the names must line up.
                    statusId = Status.getFromName(Dapplication.status[which]).toString()
                    AppLogger.e("statusId", statusId.toString())
                }
            }
            2 -> {//from state
                dialogBuilder.setTitle("Select From State")
                dialogBuilder.setItems(Dapplication.states) { dialog, which ->
                    dialog.dismiss()
                    mviewDataBinding.filterPickupState.setText(Dapplication.states[which])
                }
            }
            3 -> {//to state
                dialogBuilder.setTitle("Select To State")
                dialogBuilder.setItems(Dapplication.states) { dialog, which ->
                    dialog.dismiss()
                    mviewDataBinding.filterDeliveryState.setText(Dapplication.states[which])


                }
            }

        }

        // CANCEL sits in the positive-button slot and only dismisses the dialog, without changing
        // any selection.
        dialogBuilder.setPositiveButton("CANCEL",{ dialog, which ->
            dialog.dismiss()
        })
        dialogBuilder.show()
    }

    /**
     * Shows the status names as a single-choice list with a toast for each tap. The choice is not
     * stored in statusId or in any field.
     */
    fun withSingleItems() {

        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialog)

        // set title of alert dialog
        dialogBuilder.setTitle("Choose item")

        dialogBuilder.setSingleChoiceItems(Dapplication.status, -1, { dialog, which ->
            Toast.makeText(
                    this,
                    "Position: $which Value: ${Dapplication.status[which]}",
                    Toast.LENGTH_LONG
            ).show()
        })

        // positive button text and action
        dialogBuilder.setPositiveButton("Done",{ dialog, which ->
            dialog.dismiss()
        })

        // create dialog box
        val alert = dialogBuilder.create()
        // show alert dialog
        alert.show()
    }

    companion object {
       /**
        * Sent as the "from" extra when this screen opens LoadListActivity.
        */
       const val FROM_FILTER=3
    }

    /**
     * Puts the picker's text into the matching range box, with code 1 for pickup and 2 for
     * delivery. The text is stored unchanged, so filter() expects it to be "start to end". data!!
     * throws if RESULT_OK arrives with no intent, and any other result code leaves both boxes
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK){
            val date:String?= data!!.getStringExtra("data")
            when(requestCode){
                1->mviewDataBinding.filterPickupDateRange.setText(date)
                2->mviewDataBinding.filterDeliveryDateRange.setText(date)
            }
        }
    }
}
