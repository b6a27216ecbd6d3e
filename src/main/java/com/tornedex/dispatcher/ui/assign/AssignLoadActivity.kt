/*
 * Assigns or dispatches a load to a truck, trailer, one or two drivers, an owner-operator or a
 * carrier, or edits one trip leg and can add a relay leg to it, depending on the formType extra.
 * onCreate reads the intent, registers observers on the view model's LiveData, wires the shared
 * form and then fills it either for assign/dispatch or for a trip. Picking a truck, driver or
 * carrier in a server-backed search box starts view-model lookups whose answers come back through
 * the observers and fill in the start address, trailer, owner-operator and driver pay. Line items
 * are kept in one list per owner, and lineItemType says which list the rate panel, the line-item
 * observers and showLineItems work on. Without a dispatch order they are edited locally and sent
 * inside the saved order; once one exists, each change goes to the server on its own. Most
 * selections live in mutable fields that the callbacks write and save() reads at the end.
 */
package com.tornedex.dispatcher.ui.assign

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Filterable
import android.widget.ListAdapter
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.tornedex.dispatcher.BR
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.AutoSuggestAdapter
import com.tornedex.dispatcher.adapter.AutoSuggestCarrierDriverAdapter
import com.tornedex.dispatcher.adapter.CustomRecentAddressAdapter
import com.tornedex.dispatcher.adapter.LogInfoAdapter
import com.tornedex.dispatcher.adapter.PlaceAdapter
import com.tornedex.dispatcher.adapter.StopsAdapter
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.ActivityAssignLoadBinding
import com.tornedex.dispatcher.databinding.CustomCarrierInfoBinding
import com.tornedex.dispatcher.databinding.CustomEndingaddDialogBinding
import com.tornedex.dispatcher.databinding.CustomListDialogBinding
import com.tornedex.dispatcher.databinding.CustomStartingaddDialogBinding
import com.tornedex.dispatcher.databinding.CustomTripseditStopBinding
import com.tornedex.dispatcher.databinding.EditDescriptionBinding
import com.tornedex.dispatcher.databinding.EndLocationBinding
import com.tornedex.dispatcher.databinding.FacilitySelectinViewBinding
import com.tornedex.dispatcher.databinding.StartLocationBinding
import com.tornedex.dispatcher.dialog.DriverLogDialog
import com.tornedex.dispatcher.model.AddAddressRequestData
import com.tornedex.dispatcher.model.ChangeStatusRequestData
import com.tornedex.dispatcher.model.DataStatus
import com.tornedex.dispatcher.model.LogInfoResponseData
import com.tornedex.dispatcher.model.Trip.SaveTripRequestData
import com.tornedex.dispatcher.model.assign.Address
import com.tornedex.dispatcher.model.assign.AssignResponse
import com.tornedex.dispatcher.model.assign.CarrierDriverDetails
import com.tornedex.dispatcher.model.assign.DataFromDriver
import com.tornedex.dispatcher.model.assign.DispatchOrder
import com.tornedex.dispatcher.model.assign.GetAddress
import com.tornedex.dispatcher.model.assign.GetDriverInfo
import com.tornedex.dispatcher.model.assign.GetRecentLoad
import com.tornedex.dispatcher.model.assign.HOSResponse
import com.tornedex.dispatcher.model.assign.LineItem
import com.tornedex.dispatcher.model.eventBus.RefreshTripList
import com.tornedex.dispatcher.ui.addRelay.AddRelayRequestData
import com.tornedex.dispatcher.ui.addRelay.AddRelayResponseData
import com.tornedex.dispatcher.ui.addRelay.DOStop
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView
import com.tornedex.dispatcher.ui.filter.FilterAdapterData
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.loadDetails.AddDescription
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.loadDetails.Stop
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.dispatcher.ui.trips.DoStopRequestData
import com.tornedex.dispatcher.ui.trips.TripsData
import com.tornedex.dispatcher.ui.trips.TripsDataRequest
import com.tornedex.dispatcher.ui.trips.UpdateDoStopRequestData
import com.tornedex.dispatcher.ui.waypoints.WayPoint
import com.tornedex.dispatcher.ui.waypoints.WayPointsActivity
import com.tornedex.dispatcher.ui.waypoints.WaypointsRequestData
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.Status
import com.tornedex.mvvmtrail.base.BaseActivity

import java.io.Serializable
import java.util.Calendar

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The screen where a load is assigned or dispatched (formType ASSIGN or DISPATCH, opened from the
 * load details) to a truck, trailer, driver(s), owner-operator or carrier, and where a trip (leg)
 * is edited (formType TRIPS, opened for a result from the Trips tab).
 */
class AssignLoadActivity : BaseActivity<ActivityAssignLoadBinding, AssignViewModel>(), AssignNavigator {

    companion object {
        // Values of the "formType" extra
        const val ASSIGN = 1
        const val DISPATCH = 2
        const val TRIPS = 3

        // Line item owners; CommonUtils maps them to the line item endpoints
        const val DRIVER1 = 4
        const val DRIVER2 = 5
        const val OWNER_OPERATOR = 6
        const val CARRIER = 7

        /**
         * Request codes for startActivityForResult. onActivityResult tells the two results apart
         * only by these values, so they must stay different from each other.
         */
        private const val ADD_RELAY_REQUEST = 2
        private const val WAY_POINTS_REQUEST = 3
    }

    /**
     * Built in the field initializer with this activity as its navigator. getViewModel hands out
     * this same instance, so the observers in initObservers and every viewModel call in this class
     * share its LiveData.
     */
    private val viewModelInstance = AssignViewModel(this)

    override fun getViewModel(): AssignViewModel = viewModelInstance

    override fun getLayoutId(): Int = R.layout.activity_assign_load

    override fun getBindingVariable(): Int = BR.assign

    /**
     * Stays ASSIGN until onCreate reads the extra. It decides the title, which init branch runs,
     * the save path, the status sent by dispatchStatus and whether startFromForm lets a truck or
     * driver pick fetch a start address.
     */
    var formType = ASSIGN
    /**
     * Both lateinit objects are read from the intent at the start of onCreate, before any view is
     * wired. Nearly every later method reads loadData, and listLoadData is updated and handed on
     * to SendRateConActivity after a dispatch or a new relay.
     */
    lateinit var loadData: LoadDetailResponse
    lateinit var listLoadData: ListLoadData
    /**
     * These four stop values are kept as the raw strings from the intent. They are shown through
     * stopDate and stopTime, sent unchanged as the pick-up and drop fields of the dispatch order,
     * and firstStopDate is the first choice in pickUpDateOfLoad.
     */
    private var firstStopDate: String? = null
    private var firstStopTime: String? = null
    private var lastStopDate: String? = null
    private var lastStopTime: String? = null
    /**
     * Only showStatusDialog reads cou and pos. With cou 1, a new status goes straight to
     * tripStatusChange. When pos equals cou - 1 (say cou 3 and pos 2), the user is asked first.
     * Any other pos, say 0, only changes the trip through statusChange.
     */
    private var cou = 1
    private var pos = 0
    /**
     * Sent unchanged as PreviousRelay_Id when a relay is added; it is 0 when the extra is missing.
     */
    private var previousRelayId = 0

    // Read and written by the callbacks of this screen
    var startingLocationId: Int? = null
    var endingLocationId: Int? = null
    /**
     * Both request objects are replaced in saveAddress each time OK is pressed, so they always
     * hold the latest address sent.
     */
    var addAddressRequestData = AddAddressRequestData()
    var editAddressRequestData = EditAddressRequestData()
    /**
     * Turned on when a recent load gives the start address or when the waypoints screen returns.
     * Only saveTrip sends it, as IsCalculateMiles.
     */
    var calculateMiles = false
    /**
     * Rebuilt in editStop for each edit-stop dialog, then changed by that dialog's pickers and
     * clear buttons in onInitEditStop, and sent when the dialog saves. There is one of it for the
     * whole screen, so it only fits one open dialog at a time.
     */
    var doStopRequestData = DoStopRequestData()
    var contactType = ""
    /**
     * The trip status id. initTrips sets it from the load, showStatusDialog changes it, and it
     * goes out as Status_Id in saveTrip and in the status-change calls.
     */
    var statusid = 0
    var carrierId: Int? = null

    /**
     * A null truck or driver-1 id blocks save() unless the sub-hauler box is checked. The ids are
     * also sent as the Truck_Id and Driver_Id fields of every request.
     */
    private var truckId: Int? = null
    private var trailerId: Int? = null
    /**
     * Comes from the trip in fillFromTrip. When it is null, the trailer address dialog adds a new
     * address; otherwise it edits the stored one.
     */
    private var trailerLocationId: Int? = null
    private var driver1Id: Int? = null
    private var driver1Name: String? = null
    private var driver1Phone: String? = null
    private var driver1Email: String? = null
    private var driver1Rate: Double? = null
    private var driver1PayType: String? = null
    private var driver2Id: Int? = null
    private var driver2Name: String? = null
    private var driver2Phone: String? = null
    private var driver2Rate: Double? = null
    private var driver2PayType: String? = null
    /**
     * setOwnerOperator turns an id of 0 into null. A null owner-operator hides the owner-operator
     * amount row and makes OwnerOpRate null in every request.
     */
    private var ownerOpId: Int? = null
    private var ownerOpToken: String? = null
    private var ownerOpDeviceType: String? = null
    /**
     * Set together with the owner-operator from the truck or driver lookup, and sent unchanged as
     * DispatchPCT.
     */
    private var dispatchPCT: Double? = null
    private var carrierDriverName: String? = null
    private var carrierEmail: String? = null
    /**
     * Shown through addressText. startingAddress is required for a new assignment and is sent as
     * StartingAddress. trailerAddress is sent only while the trailer-delivery box is checked.
     */
    private var startingAddress: Address? = null
    private var endingAddress: Address? = null
    private var trailerAddress: Address? = null

    // Add relay
    private var afterStopNum: Int? = null
    private var relayContactId: Int? = null
    private var relayFacilityAddressId: Int? = null
    /**
     * pickDateTime fills each date and time pair together, as "yyyy-MM-dd" and "HH:mm:ss".
     * addRelay refuses to run while either date is still null.
     */
    private var dropDate: String? = null
    private var dropTime: String? = null
    private var pickUpDate: String? = null
    private var pickUpTime: String? = null

    // Line items per owner, and the ids deleted from them in this visit
    private val driver1LineItems = ArrayList<LineItem>()
    /**
     * Each list holds the line items of one owner. The four lists are replaced from the trip in
     * fillFromTrip and emptied when a relay is being added.
     */
    private val driver2LineItems = ArrayList<LineItem>()
    private val ownerOpLineItems = ArrayList<LineItem>()
    private val carrierLineItems = ArrayList<LineItem>()
    /**
     * Server ids of items removed from a list during this visit. Items that never had an id are
     * just dropped. saveTrip sends these ids in its delete lists.
     */
    private val deleteDriver1LineItems = ArrayList<Int>()
    private val deleteDriver2LineItems = ArrayList<Int>()
    private val deleteOwnOpLineItems = ArrayList<Int>()
    private val deleteCarrierLineItems = ArrayList<Int>()
    /**
     * Picks the owner whose list the rate panel edits. The add/update and delete-index observers
     * and showLineItems also use it. showRateDetails and updateFlatLine set it.
     */
    private var lineItemType = DRIVER1
    /**
     * -1 means the rate form adds a new item. editLineItem sets it to the row being edited, and
     * clearRateForm resets it.
     */
    private var editLineItemIndex = -1
    /**
     * Replaced by the description observer. The spinner's positions index straight into this list,
     * so the spinner and the list must change together, as setDescriptions does.
     */
    private var descriptions = ArrayList<AddDescription>()
    private var editDescription: AddDescription? = null

    /**
     * Tells onDriverInfo which driver an answer belongs to. It is set right before each
     * getDriverInfo call.
     */
    private var driverInfoFor = DRIVER1
    private var recentLoads = ArrayList<GetRecentLoad>()
    private var wayPoints = ArrayList<WayPoint>()
    /**
     * Created in onCreate after Places is initialised, and handed to every PlaceAdapter the
     * address dialogs open.
     */
    private lateinit var placesClient: PlacesClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every extra except "data" and "data1" has a default here. Those two are cast straight to
        // their types.
        formType = intent.getIntExtra("formType", ASSIGN)
        loadData = intent.getSerializableExtra("data") as LoadDetailResponse
        listLoadData = intent.getSerializableExtra("data1") as ListLoadData
        firstStopDate = intent.getStringExtra("firstStopDate")
        firstStopTime = intent.getStringExtra("firstStopTime")
        lastStopDate = intent.getStringExtra("lastStopDate")
        lastStopTime = intent.getStringExtra("lastStopTime")
        // A missing count defaults to 1, which showStatusDialog treats as one leg: the status
        // change goes to the trip and the work order together.
        cou = intent.getIntExtra("cou", 1)
        pos = intent.getIntExtra("pos", 0)
        previousRelayId = intent.getIntExtra("previousRelayId", 0)

        // The places replacement is started here; nothing else in the app initialises it
        Places.initialize(
            applicationContext,
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                ?.getString("com.google.android.geo.API_KEY") ?: ""
        )
        // Needs the Places.initialize call above to have run first. It is created once and shared
        // by all the address dialogs.
        placesClient = Places.createClient(this)

        mviewDataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The observers are registered before the views are wired and filled, so every answer to a
        // request made from the init calls below has a receiver.
        initObservers()
        // The three common setups run before the branch. initSubHauler hides the carrier rows and
        // initAssignViews hides the owner-operator amount, and fillFromTrip (in both branches when
        // a trip exists) may then show them again.
        initAssignViews()
        initSubHauler()
        initRateDetails()
        // initTrips and initAssignDispatch each hide the rows that belong only to the other mode.
        if (formType == TRIPS) initTrips() else initAssignDispatch()
        mviewDataBinding.layoutSave.setOnClickListener { save() }
    }

    private fun initObservers() {
        viewModel.addressMutableLiveData.observe(this, FunctionObserver<GetAddress?> { onTruckAddress(it) })
        viewModel.driverMutableLiveData.observe(this, FunctionObserver<GetDriverInfo?> { onDriverInfo(it) })
        viewModel.dataBydriverIdMutableLiveData.observe(this, FunctionObserver<DataFromDriver?> { onDriverData(it) })
        // The recent-start-address row is shown only while the truck has recent loads. An empty or
        // null answer hides it.
        viewModel.arrayRecentLoadMutableLiveData.observe(this, FunctionObserver<ArrayList<GetRecentLoad>?> {
            recentLoads = it ?: ArrayList()
            mviewDataBinding.incCustomAssign.layoutRecentStartAdd.visibility =
                if (recentLoads.isNotEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.arrayLogInfoMutableLiveData.observe(this, FunctionObserver<ArrayList<LogInfoResponseData>?> { showLogInfo(it ?: ArrayList()) })
        viewModel.saveAssignDispatch.observe(this, FunctionObserver<AssignResponse?> { onAssignSaved(it) })
        viewModel.addRelayData.observe(this, FunctionObserver<AddRelayResponseData?> { onRelayAdded(it) })
        // The server's copy of an added or updated item goes into the list of the owner
        // lineItemType names at the moment the answer arrives. putLineItem matches it by id, and
        // the change is logged in the work order's activity log.
        viewModel.addUpdateLineItemMutableLiveData.observe(this, FunctionObserver<LineItem?> { item ->
            item?.let { putLineItem(lineItems(lineItemType), it); logLineItem("Added/Updated", it) }
        })
        // This answer only writes the activity log. The item leaves the list through the
        // deleteLineItemIndex answer below.
        viewModel.deleteLineItem.observe(this, FunctionObserver<LineItem?> { item -> item?.let { logLineItem("Deleted", it) } })
        // A null index or one outside the current list is ignored. Otherwise the removed item's
        // server id, if it has one, is remembered for saveTrip, and the table is redrawn.
        viewModel.deleteLineItemIndex.observe(this, FunctionObserver<Int?> { index ->
            val items = lineItems(lineItemType)
            if (index != null && index in items.indices) {
                items[index].id?.let { deletedLineItems(lineItemType).add(it) }
                items.removeAt(index)
                showLineItems()
            }
        })
        viewModel.description.observe(this, FunctionObserver<ArrayList<AddDescription>?> { setDescriptions(it ?: ArrayList()) })
        // A true answer marks the screen's result as OK, so the caller knows something changed
        // even if the user backs out later.
        viewModel.activityLog.observe(this, FunctionObserver<Boolean?> { if (it == true) setResult(Activity.RESULT_OK) })
        // The hours-of-service answer for the driver picked in showHos opens in a DriverLogDialog.
        viewModel.mHOSResponse.observe(this, FunctionObserver<HOSResponse?> { response ->
            response?.let { DriverLogDialog.newInstance(it).show(supportFragmentManager, "driverLogDialog") }
        })
        viewModel.arraylistMutableLiveData.observe(this, FunctionObserver<ArrayList<WayPoint>?> { wayPoints = it ?: ArrayList() })
    }

    // ---------------------------------------------------------------- truck, trailer and drivers

    private fun initAssignViews() {
        val assign = mviewDataBinding.incCustomAssign
        // A truck passes only if validationTruckOrTrailer accepts its renewal and inspection
        // dates. If it fails, the id is dropped and the box is cleared. A valid truck always
        // fetches its recent loads, and it fetches its start data only when the start comes from
        // the truck.
        setSearch(assign.filterTruck, assign.filterTruckLoadingIndicatorAssign, AppConstants.SEARCH_TRUCK, "TruckNumber", null, true) { truck ->
            if (viewModel.validationTruckOrTrailer(truck.renewalDate, truck.inspectDate)) {
                truckId = truck.id
                // Example: a trip edited without adding a relay has startFromForm false, so
                // picking a truck leaves its stops alone. The answer to getDataByTruck arrives in
                // onTruckAddress.
                if (!startingLocationByDriver() && startFromForm()) viewModel.getDataByTruck(truck.id, pickUpDateOfLoad())
                viewModel.getRecentAddress(truck.id)
            } else {
                truckId = null
                assign.filterTruck.setText("", false)
                toastMessage("Truck renewal or inspection has expired")
            }
        }
        // Trailers follow the same expiry rule as trucks: an expired one is rejected and its box
        // is cleared.
        setSearch(assign.filterTrailer, assign.filterTrailerLoadingIndicator, AppConstants.SEARCH_TRAILER, "TrailerNumber", null, true) { trailer ->
            if (viewModel.validationTruckOrTrailer(trailer.renewalDate, trailer.inspectDate)) {
                trailerId = trailer.id
            } else {
                trailerId = null
                assign.filterTrailer.setText("", false)
                toastMessage("Trailer renewal or inspection has expired")
            }
        }
        // The pick sets the id, name and phone at once. getDriverInfo then fills the pay type,
        // rate and email through onDriverInfo. When the login says the start follows the driver,
        // getDataByDriverId also fills the start address, truck and trailer through onDriverData.
        setSearch(assign.itemFirstDriver, assign.itemFirstDriverLoadingIndicatorAssign, AppConstants.SEARCH_DRIVER, "FirstName", null, true) { driver ->
            driver1Id = driver.id
            driver1Name = driver.name
            driver1Phone = driver.phone
            driverInfoFor = DRIVER1
            viewModel.getDriverInfo(driver.id)
            if (startingLocationByDriver() && startFromForm()) viewModel.getDataByDriverId(driver.id, pickUpDateOfLoad())
        }
        // The second driver never fetches a start location. Only its contact and pay details come
        // back, through onDriverInfo with driverInfoFor set to DRIVER2.
        setSearch(assign.itemSecDriver, assign.itemSecDriverLoadingIndicatorAssign, AppConstants.SEARCH_DRIVER, "FirstName", null, true) { driver ->
            driver2Id = driver.id
            driver2Name = driver.name
            driver2Phone = driver.phone
            driverInfoFor = DRIVER2
            viewModel.getDriverInfo(driver.id)
        }
        // Opens the hours-of-service log of driver 1 or driver 2, or asks the user to pick one
        // first.
        assign.imgFirstDriverDetails.setOnClickListener { showHos(driver1Id, driver1Name) }
        assign.imgSecDriverDetails.setOnClickListener { showHos(driver2Id, driver2Name) }
        // A driver's line items need that driver picked first, because newLineItem stamps each
        // item with the driver id.
        assign.driver1LineAmt.setOnClickListener {
            if (driver1Id != null) showRateDetails(DRIVER1) else toastMessage("Select Driver 1")
        }
        assign.driver2LineAmt.setOnClickListener {
            if (driver2Id != null) showRateDetails(DRIVER2) else toastMessage("Select Driver 2")
        }
        assign.imgAddOwnerRateDetail.setOnClickListener { showRateDetails(OWNER_OPERATOR) }
        // Saves the typed flat amount as the owner-operator's flat line item.
        assign.updateFlatLine.setOnClickListener { updateFlatLine(OWNER_OPERATOR, assign.ownerOpFlatLineAmt) }
        assign.recentLoad.setOnClickListener { showRecentLoads() }
        // The start and trailer addresses share one dialog. The exact string "Start Location" is
        // what showStartAddressDialog compares against to choose the start fields; any other
        // string means the trailer.
        assign.startAddEdit.setOnClickListener { showStartAddressDialog("Start Location", assign.startingAddress) }
        assign.endAddEdit.setOnClickListener { showEndAddressDialog(assign.endingAddress) }
        assign.trailerAddEdit.setOnClickListener { showStartAddressDialog("Trailer Location", assign.trailerAddress) }
        // Only shows or hides the trailer address row. dispatchOrder separately reads the box to
        // decide whether TrailerAddress is sent.
        assign.trailerDelivery.setOnCheckedChangeListener { _, isChecked ->
            assign.rlTrailerAddress.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        mviewDataBinding.ckSubHauler.setOnCheckedChangeListener { _, isChecked -> showSubHauler(isChecked) }
        val details = mviewDataBinding.incCustomAssignDetails
        details.bolReceived.setOnCheckedChangeListener { _, isChecked ->
            details.bolReceivedDate.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // The tag holds the picked date in the server's format, while the text shows it in the
        // display format. saveTrip reads the tag and falls back to the load's own date when no
        // date was picked.
        details.itemReceivedDate.setOnClickListener {
            pickDate(details.itemReceivedDate) { details.itemReceivedDate.tag = it }
        }
        // Stays hidden until setOwnerOperator learns of an owner-operator.
        mviewDataBinding.incCustomAssign.ownLineAmount.visibility = View.GONE
    }

    /**
     * Wires a search box to the server's suggestions; picking one hands it to onPick.
     */
    private fun setSearch(
        view: DelayAutoCompleteTextView, progressBar: ProgressBar, url: String, field: String,
        type: String?, textColorChange: Boolean, onPick: (FilterAdapterData) -> Unit
    ): AutoSuggestAdapter {
        // The adapter asks url for matches on field and passes type on. Its loading bar is driven
        // through indicator.
        val adapter = AutoSuggestAdapter(this, url, field, type, indicator(progressBar), textColorChange)
        initSearchBox(view, adapter)
        // Picked rows are cast to FilterAdapterData, so the adapter must only offer rows of that
        // type.
        view.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            onPick(parent.getItemAtPosition(position) as FilterAdapterData)
        }
        return adapter
    }

    /** Suggestions from the adapter after one letter; the box shows its focus. */
    private fun <A> initSearchBox(view: DelayAutoCompleteTextView, adapter: A) where A : ListAdapter, A : Filterable {
        // Suggestions are asked for from the first typed letter.
        view.threshold = 1
        view.setAdapter(adapter)
        view.setOnFocusChangeListener { _, hasFocus -> view.setFocus(hasFocus) }
    }

    /**
     * The adapter may call set from a background thread, so the visibility change is posted to the
     * UI thread. true shows the bar and false hides it.
     */
    private fun indicator(progressBar: ProgressBar) = object : AutoSuggestAdapter.SprogressBar {
        override fun set(reset: Boolean) {
            runOnUiThread { progressBar.visibility = if (reset) View.VISIBLE else View.GONE }
        }
    }

    /**
     * The login says whether a load starts where the truck or where the driver is.
     */
    private fun startingLocationByDriver(): Boolean =
        AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getStartingLocationBy()
            .equals("Driver", true)

    /**
     * A trip already has its start (its stops list it); only an assignment or a relay being added
     * takes the start of the picked truck or driver.
     */
    private fun startFromForm(): Boolean = formType != TRIPS || mviewDataBinding.incCustomAssignDetails.addRelay.isChecked

    /**
     * Falls back to the from-date of the load's first stop, and to an empty string when neither
     * exists. The lookups use this date to find where the truck or driver will be.
     */
    private fun pickUpDateOfLoad(): String = firstStopDate ?: loadData.stops?.firstOrNull()?.fromDate ?: ""

    /**
     * The driver id is sent as text. The answer comes back through mHOSResponse, and its observer
     * opens the log dialog.
     */
    private fun showHos(driverId: Int?, driverName: String?) {
        if (driverId != null) viewModel.loadRecapLogs(driverName ?: "", "$driverId")
        else toastMessage("Select Driver")
    }

    /**
     * Answer to getDataByTruck. The truck's address becomes the start, and the stored id is
     * cleared so a later dialog OK adds it as a new address. A trailer or driver from the truck
     * fills only an empty slot and only when not deleted (deleted flag 1). The owner-operator is
     * always replaced, even with null.
     */
    private fun onTruckAddress(address: GetAddress?) {
        address ?: return
        val assign = mviewDataBinding.incCustomAssign
        startingAddress = Address(address.address1, address.address2, address.city, address.state, address.zip)
        startingLocationId = null
        assign.startingAddress.setText(addressText(startingAddress))
        if (address.trailer_Id != null && trailerId == null && address.trailerIsDeleted != 1 &&
            viewModel.validationTruckOrTrailer(address.trailerRenewalDate, address.trailerInspectedDate)
        ) {
            trailerId = address.trailer_Id
            assign.filterTrailer.setText(address.trailerNumber, false)
        }
        setOwnerOperator(address.ownerOperator_Id, address.dispatchPCT, address.owneropToken, address.ownerOpDeviceType)
        if (address.driver_Id != null && driver1Id == null && address.driverIsDeleted != 1) {
            driverInfoFor = DRIVER1
            // driverInfoFor was set just above, so this answer fills driver 1's id, name and pay
            // through onDriverInfo.
            viewModel.getDriverInfo(address.driver_Id)
        }
    }

    /**
     * Answer to getDataByDriverId, mirroring onTruckAddress: it sets the start address from the
     * driver, and fills the truck and trailer only when they are empty, not deleted and still
     * valid. The owner-operator is always replaced.
     */
    private fun onDriverData(data: DataFromDriver?) {
        data ?: return
        val assign = mviewDataBinding.incCustomAssign
        startingAddress = Address(data.address1, data.address2, data.city, data.state, data.zip)
        startingLocationId = null
        assign.startingAddress.setText(addressText(startingAddress))
        if (data.truckId != null && truckId == null && data.truckIsDeleted != 1 &&
            viewModel.validationTruckOrTrailer(data.truckRenewalDate, data.truckInspectedDate)
        ) {
            truckId = data.truckId
            assign.filterTruck.setText(data.truckNumber, false)
            // A truck taken from the driver loads its recent start addresses too, just as a
            // hand-picked truck does.
            viewModel.getRecentAddress(data.truckId!!)
        }
        if (data.trailerId != null && trailerId == null && data.trailerIsDeleted != 1 &&
            viewModel.validationTruckOrTrailer(data.trailerRenewalDate, data.trailerInspectedDate)
        ) {
            trailerId = data.trailerId
            assign.filterTrailer.setText(data.trailerNumber, false)
        }
        setOwnerOperator(data.ownerOpId, data.dispatchPCT, data.owneropToken, data.ownerOpDeviceType)
    }

    /**
     * Builds the name from first and last name, skipping nulls. A per-mile rate wins over an
     * hourly one: with 0.55 per mile and 20 per hour, the pay type is "PerMile" and the rate is
     * 0.55. With neither, both become null.
     */
    private fun onDriverInfo(info: GetDriverInfo?) {
        info ?: return
        val name = listOfNotNull(info.firstName, info.lastName).joinToString(" ")
        val payType = if (info.ratePerMile != null) "PerMile" else if (info.perHourRate != null) "PerHour" else null
        val rate = info.ratePerMile ?: info.perHourRate
        // Driver 1's id and name are filled only when empty, so a driver the user already picked
        // is kept. A missing phone keeps the old one. Any other driverInfoFor value is treated as
        // driver 2, whose id and name were already set by the pick.
        if (driverInfoFor == DRIVER1) {
            if (driver1Id == null) {
                driver1Id = info.id
                driver1Name = name
                mviewDataBinding.incCustomAssign.itemFirstDriver.setText(name, false)
            }
            driver1Phone = info.phone ?: driver1Phone
            driver1Email = info.email
            driver1PayType = payType
            driver1Rate = rate
        } else {
            driver2Phone = info.phone ?: driver2Phone
            driver2PayType = payType
            driver2Rate = rate
        }
    }

    /**
     * An id of 0 counts as no owner-operator. Example: (0, 12.5, t, d) clears ownerOpId, but
     * dispatchPCT still becomes 12.5. The amount row follows ownerOpId.
     */
    private fun setOwnerOperator(id: Int?, pct: Double?, token: String?, deviceType: String?) {
        ownerOpId = if (id == 0) null else id
        dispatchPCT = pct
        ownerOpToken = token
        ownerOpDeviceType = deviceType
        mviewDataBinding.incCustomAssign.ownLineAmount.visibility = if (ownerOpId != null) View.VISIBLE else View.GONE
    }

    /**
     * Every load is unselected each time the dialog opens, so OK only takes a row picked in this
     * dialog. Only the first selected row is used.
     */
    private fun showRecentLoads() {
        if (recentLoads.isEmpty()) {
            toastMessage("No recent loads for this truck")
            return
        }
        val binding = DataBindingUtil.inflate<CustomListDialogBinding>(layoutInflater, R.layout.custom_list_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        recentLoads.forEach { it.isSelected = false }
        binding.listHeader.text = "Recent Loads"
        binding.listview.adapter = CustomRecentAddressAdapter(this, recentLoads)
        binding.layoutOkCancel.visibility = View.VISIBLE
        binding.endCancel.setOnClickListener { dialog.dismiss() }
        binding.endOk.setOnClickListener {
            recentLoads.firstOrNull { it.isSelected }?.let { load ->
                startingAddress = Address(load.delAddress1, load.delAddress2, load.delCity, load.delState, load.delZip)
                // A recent load's address already has a stored id, so a later dialog OK edits it
                // rather than adding a new one. Miles are marked for recalculation as well.
                startingLocationId = load.addressId
                mviewDataBinding.incCustomAssign.startingAddress.setText(addressText(startingAddress))
                if (load.trailer_Id != null && trailerId == null) {
                    trailerId = load.trailer_Id
                    mviewDataBinding.incCustomAssign.filterTrailer.setText(load.trailerNumber, false)
                }
                calculateMiles = true
            }
            dialog.dismiss()
        }
    }

    // ---------------------------------------------------------------- carrier (sub hauler)

    private fun initSubHauler() {
        // Picking a carrier fills its email and commission and clears the carrier-driver box,
        // because a driver picked for the previous carrier no longer fits. A null DispatchPCT
        // leaves the commission empty.
        val sub = mviewDataBinding.incCustomSubHauler
        setSearch(sub.itemCarrier, sub.itemCarrierLoadingIndicator, AppConstants.SEARCH_CARRIER, "Name", null, true) { carrier ->
            carrierId = carrier.id
            carrierEmail = carrier.email
            sub.itemCommisiion.setText(carrier.DispatchPCT?.let { CommonUtils.decimalFormat(it) } ?: "")
            sub.itemDriver.setText("", false)
            carrierDriverName = null
        }
        initSearchBox(sub.itemDriver, AutoSuggestCarrierDriverAdapter(this, AppConstants.GET_CARRIER_DRIVERS, sub.itemDriverLoadingIndicator))
        // Only the driver's name is kept; the phone number is read from its own text box when
        // saving.
        sub.itemDriver.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            carrierDriverName = (parent.getItemAtPosition(position) as CarrierDriverDetails).name
        }
        sub.imgCarrierInfo.setOnClickListener { showCarrierInfo() }
        sub.imgAddCarrierRateDetail.setOnClickListener {
            if (carrierId != null) showRateDetails(CARRIER) else toastMessage("Select Carrier")
        }
        sub.updateCarrierFlatLine.setOnClickListener {
            if (carrierId != null) updateFlatLine(CARRIER, sub.carrierFlatLineAmt) else toastMessage("Select Carrier")
        }
        // Starts hidden. fillFromTrip shows it again when the trip already has a carrier.
        showSubHauler(false)
    }

    /**
     * A carrier (sub hauler) hauls with its own truck and driver: the company's truck, trailer,
     * driver and owner-operator rows give way to the carrier's.
     */
    private fun showSubHauler(subHauler: Boolean) {
        // Hides the company's truck, outside-trailer and driver rows while a carrier hauls, and
        // shows them otherwise. The search boxes are hidden through their parent views, so the
        // whole row goes.
        val assign = mviewDataBinding.incCustomAssign
        mviewDataBinding.incCustomSubHauler.root.visibility = if (subHauler) View.VISIBLE else View.GONE
        listOf(
            assign.tvTruckHeader, assign.filterTruck.parent as View, assign.itemOutSideTrailer, assign.tvDriverHeader,
            assign.itemFirstDriver.parent as View, assign.itemSecDriver.parent as View
        ).forEach { it.visibility = if (subHauler) View.GONE else View.VISIBLE }
        // The owner-operator amount shows only for a company haul that has an owner-operator.
        assign.ownLineAmount.visibility = if (!subHauler && ownerOpId != null) View.VISIBLE else View.GONE
    }

    private fun showCarrierInfo() {
        val sub = mviewDataBinding.incCustomSubHauler
        val binding = CustomCarrierInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        // Blank lines are dropped, so an empty driver or phone leaves no gap. The truck and
        // trailer labels show only when their text is not blank.
        binding.carrierDriver.text = listOf(sub.itemDriver.text.toString(), sub.itemDriverPhone.text.toString())
            .filter { it.isNotBlank() }.joinToString("\n")
        binding.carrierTruck.text = sub.carrierTruck.text
        binding.carrierTrailer.text = sub.carrierTrailer.text
        binding.carrierTruckNo.visibility = if (sub.carrierTruck.text.isNotBlank()) View.VISIBLE else View.GONE
        binding.carrierTrailerNo.visibility = if (sub.carrierTrailer.text.isNotBlank()) View.VISIBLE else View.GONE
        binding.itemCancel.setOnClickListener { dialog.dismiss() }
    }

    // ---------------------------------------------------------------- addresses

    private fun addressText(address: Address?): String =
        if (address == null) "" else listOf(address.address1, address.address2, address.city, address.state, address.zip)
            .filter { !it.isNullOrBlank() }.joinToString(", ")

    /**
     * The start and trailer addresses: a place found through the places search fills the form; OK
     * adds the address (no id yet) or edits the stored one.
     */
    private fun showStartAddressDialog(locationType: String, location: TextView) {
        // locationType chooses between the start fields and the trailer fields. It also decides
        // whether OK adds an address (no id yet) or edits the stored one.
        val binding = DataBindingUtil.inflate<CustomStartingaddDialogBinding>(layoutInflater, R.layout.custom_startingadd_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        val id = if (locationType == "Start Location") startingLocationId else trailerLocationId
        val current = if (locationType == "Start Location") startingAddress else trailerAddress
        binding.addressHeading.text = locationType
        val adapter = PlaceAdapter(this, binding.searchAddressLoadingIndicatorAssign, placesClient)
        // The place listener is chosen when the dialog opens: the trailer always gets
        // TrailerPlaceClickListener, and the start gets the add listener or the edit listener
        // depending on whether it has an id.
        adapter.setClickListener(
            if (locationType != "Start Location") TrailerPlaceClickListener(binding)
            else if (id == null) AddAddressPlaceListener(binding) else EditAddressPlaceListener(binding)
        )
        initSearchBox(binding.searchAddress, adapter)
        binding.clearSearch.setOnClickListener { binding.searchAddress.setText("") }
        // Prefills the fields with the current address. With none, the fields stay empty.
        fillAddress(current, binding.itemFirstAddress, binding.itemSecAddress, binding.cityName, binding.stateName, binding.itemZipCode)
        binding.startCancel.setOnClickListener { dialog.dismiss() }
        binding.startOk.setOnClickListener {
            // readAddress returns null on a missing required field; the click then ends and the
            // dialog stays open.
            val address = readAddress(binding.itemFirstAddress, binding.itemSecAddress, binding.cityName, binding.stateName, binding.itemZipCode)
                ?: return@setOnClickListener
            // The field takes the typed address before the request is sent. The dialog and the
            // text view are passed on to the callback.
            if (locationType == "Start Location") startingAddress = address else trailerAddress = address
            saveAddress(locationType, id, address, location, dialog)
        }
    }

    /**
     * The end address always uses endingLocationId to choose between adding and editing. Only
     * showStops sets that id.
     */
    private fun showEndAddressDialog(location: TextView) {
        val binding = DataBindingUtil.inflate<CustomEndingaddDialogBinding>(layoutInflater, R.layout.custom_endingadd_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        val adapter = PlaceAdapter(this, binding.searchAddressLoadingIndicatorAssign, placesClient)
        adapter.setClickListener(EndingPlaceClickListener(binding))
        initSearchBox(binding.searchAddress, adapter)
        binding.clearSearch.setOnClickListener { binding.searchAddress.setText("") }
        fillAddress(endingAddress, binding.itemFirstAddress, binding.itemSecAddress, binding.cityName, binding.stateName, binding.itemZipCode)
        binding.endCancel.setOnClickListener { dialog.dismiss() }
        binding.endOk.setOnClickListener {
            val address = readAddress(binding.itemFirstAddress, binding.itemSecAddress, binding.cityName, binding.stateName, binding.itemZipCode)
                ?: return@setOnClickListener
            endingAddress = address
            saveAddress("End Location", endingLocationId, address, location, dialog)
        }
    }

    /**
     * Copies the five parts into the dialog's fields. A null address leaves them as they are.
     */
    private fun fillAddress(address: Address?, address1: EditText, address2: EditText, city: EditText, state: EditText, zip: EditText) {
        address ?: return
        address1.setText(address.address1)
        address2.setText(address.address2)
        city.setText(address.city)
        state.setText(address.state)
        zip.setText(address.zip)
    }

    private fun readAddress(address1: EditText, address2: EditText, city: EditText, state: EditText, zip: EditText): Address? {
        if (address1.text.isBlank() || city.text.isBlank() || state.text.isBlank() || zip.text.isBlank()) {
            toastMessage("Please enter Address, City, State and Zip")
            return null
        }
        return Address(
            address1.text.toString().trim(), address2.text.toString().trim(), city.text.toString().trim(),
            state.text.toString().trim(), zip.text.toString().trim()
        )
    }

    /**
     * A null id adds a new address for the current user and offset. Any other id edits that
     * address. Both callbacks get the text view to update and the dialog to close.
     */
    private fun saveAddress(locationType: String, id: Int?, address: Address, location: TextView, dialog: AlertDialog) {
        val userId = AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserId()
        if (id == null) {
            addAddressRequestData = AddAddressRequestData().apply {
                address1 = address.address1
                address2 = address.address2
                city = address.city
                state = address.state
                zip = address.zip
                offSet = AppConstants.offSet
                user_Id = userId
            }
            Api().addAddressApp(addAddressRequestData, AddAddressCallback(locationType, this, location, dialog))
        } else {
            editAddressRequestData = EditAddressRequestData().apply {
                this.id = id
                address1 = address.address1
                address2 = address.address2
                city = address.city
                state = address.state
                zip = address.zip
                offSet = AppConstants.offSet
                user_Id = userId
            }
            Api().editAddressApp(editAddressRequestData, EditAddressCallback(this, location, dialog))
        }
    }

    // ---------------------------------------------------------------- rates and line items

    private fun initRateDetails() {
        // The panel starts hidden. showRateDetails opens it for one owner, and the close button
        // only hides it.
        val rate = mviewDataBinding.incAssignRatedetails
        rate.root.visibility = View.GONE
        rate.itemClose.setOnClickListener { rate.root.visibility = View.GONE }
        // Cancel only clears the form; the items already in the list stay.
        rate.btnCancelRateDetails.setOnClickListener { clearRateForm() }
        rate.addDescription.setOnClickListener { showDescriptionDialog(null) }
        rate.editDescription.setOnClickListener {
            // Edits the description chosen in the spinner. Nothing happens when the spinner
            // position is not in the list.
            descriptions.getOrNull(rate.spnDescription.selectedItemPosition)?.let { showDescriptionDialog(it) }
        }
        // The amount is units times per whenever both fields parse. Example: 3 units and 2.5 per
        // give 7.5, formatted by decimalFormat. If either field does not parse, the amount is left
        // as it is. Writing the amount does not set off the watcher again, because it only watches
        // units and per.
        val amountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val units = rate.itemUnits.text.toString().toDoubleOrNull()
                val per = rate.itemPer.text.toString().toDoubleOrNull()
                if (units != null && per != null) rate.rateDetailItemAmount.setText(CommonUtils.decimalFormat(units * per))
            }
        }
        rate.itemUnits.addTextChangedListener(amountWatcher)
        rate.itemPer.addTextChangedListener(amountWatcher)
        rate.btnAddRateDetails.setOnClickListener { addRateDetail() }
    }

    /**
     * The description category sent to the server: both drivers share "driver", and any owner that
     * is not a driver or the owner-operator uses "carrier".
     */
    private fun descriptionType(type: Int): String = when (type) {
        DRIVER1, DRIVER2 -> "driver"
        OWNER_OPERATOR -> "owneroperator"
        else -> "carrier"
    }

    /**
     * Switches the panel to one owner: it clears the form, asks for that category's descriptions
     * (the answer reaches setDescriptions) and lists the owner's items.
     */
    private fun showRateDetails(type: Int) {
        lineItemType = type
        val rate = mviewDataBinding.incAssignRatedetails
        rate.rateHeader.text = when (type) {
            DRIVER1 -> "Driver 1 Line Items"
            DRIVER2 -> "Driver 2 Line Items"
            OWNER_OPERATOR -> "Owner Operator Line Items"
            else -> "Carrier Line Items"
        }
        rate.root.visibility = View.VISIBLE
        rate.addRateDetailsWhole.visibility = View.VISIBLE
        clearRateForm()
        viewModel.getDescription(descriptionType(type))
        showLineItems()
    }

    /**
     * The spinner is rebuilt from the names, so position i always means descriptions[i].
     */
    private fun setDescriptions(list: ArrayList<AddDescription>) {
        descriptions = list
        mviewDataBinding.incAssignRatedetails.spnDescription.adapter =
            ArrayAdapter(this, R.layout.spinner_item, list.map { it.name })
    }

    /**
     * A null description creates a new one (sent with id 0), otherwise it edits that one. The name
     * must not be empty, and no other description may have it in any letter case. Example: adding
     * "fuel" when "Fuel" exists with another id is refused.
     */
    private fun showDescriptionDialog(description: AddDescription?) {
        val binding = EditDescriptionBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        editDescription = description
        description?.let {
            binding.itemName.setText(it.name)
            binding.itemDescription.setText(it.description)
        }
        binding.itemCancel.setOnClickListener { dialog.dismiss() }
        binding.itemOk.setOnClickListener {
            val name = binding.itemName.text.toString().trim()
            if (name.isEmpty()) {
                toastMessage("please enter all fields")
            } else if (descriptions.any { it.name.equals(name, true) && it.id != description?.id }) {
                toastMessage(R.string.error_name_exist)
            } else {
                viewModel.addDescription(binding.itemDescription.text.toString(), descriptionType(lineItemType), name, description?.id ?: 0)
                dialog.dismiss()
            }
        }
    }

    /**
     * Resetting the edit index makes the next ADD append a new item instead of replacing one.
     */
    private fun clearRateForm() {
        val rate = mviewDataBinding.incAssignRatedetails
        editLineItemIndex = -1
        rate.itemUnits.setText("")
        rate.itemPer.setText("")
        rate.rateDetailItemAmount.setText("")
        rate.itemNotes.setText("")
        rate.btnAddRateDetails.text = "ADD"
    }

    /**
     * When the owner is not DRIVER1, DRIVER2 or OWNER_OPERATOR, the carrier's list is returned.
     */
    fun lineItems(type: Int): ArrayList<LineItem> = when (type) {
        DRIVER1 -> driver1LineItems
        DRIVER2 -> driver2LineItems
        OWNER_OPERATOR -> ownerOpLineItems
        else -> carrierLineItems
    }

    private fun deletedLineItems(type: Int): ArrayList<Int> = when (type) {
        DRIVER1 -> deleteDriver1LineItems
        DRIVER2 -> deleteDriver2LineItems
        OWNER_OPERATOR -> deleteOwnOpLineItems
        else -> deleteCarrierLineItems
    }

    /**
     * True once the load has a dispatch order: line items are then saved one by one on the server,
     * before that they travel inside the dispatch order.
     */
    private fun hasDispatchOrder(): Boolean = loadData.dOId != null && loadData.dOId != 0

    /**
     * The dispatch order and relay ids go on the item only once an order exists; a relay id of 0
     * goes as null. The owner's id comes from the current selection. An item without an id is
     * marked "added", one with an id "updated".
     */
    private fun newLineItem(type: Int, id: Int?, description: Int?, name: String?, units: Double, per: Double, amount: Double, notes: String?): LineItem {
        val item = LineItem(
            id, amount, description, name, notes, per, units, per, units,
            if (hasDispatchOrder()) loadData.dOId else null,
            if (hasDispatchOrder() && loadData.relayId != 0) loadData.relayId else null
        )
        when (type) {
            DRIVER1 -> item.driver = driver1Id
            DRIVER2 -> item.driver = driver2Id
            OWNER_OPERATOR -> item.ownerOp = ownerOpId
            else -> item.carrier = carrierId
        }
        item.action = if (id == null) "added" else "updated"
        return item
    }

    private fun addRateDetail() {
        val rate = mviewDataBinding.incAssignRatedetails
        // All three fields are needed. The description comes from the spinner position, so an
        // empty spinner blocks the add.
        val description = descriptions.getOrNull(rate.spnDescription.selectedItemPosition)
        val units = rate.itemUnits.text.toString().toDoubleOrNull()
        val per = rate.itemPer.text.toString().toDoubleOrNull()
        if (description == null || units == null || per == null) {
            toastMessage("Please enter description, units and per")
            return
        }
        val items = lineItems(lineItemType)
        // When editing, the old item's id is kept, so the server updates that item instead of
        // adding one. Example: units 2 and per 50 save an amount of 100.
        val old = items.getOrNull(editLineItemIndex)
        val item = newLineItem(lineItemType, old?.id, description.id, description.name, units, per, units * per, rate.itemNotes.text.toString())
        saveLineItem(lineItemType, item, editLineItemIndex)
        clearRateForm()
    }

    /**
     * A flat/line-haul amount is kept as one line item of its owner, added or updated here.
     */
    private fun updateFlatLine(type: Int, amountView: EditText) {
        val amount = amountView.text.toString().toDoubleOrNull()
        if (amount == null) {
            toastMessage("Please enter the amount")
            return
        }
        // Switched to this owner, so the server answer and the redrawn table both act on the owner
        // whose flat amount changed.
        lineItemType = type
        val descriptionId = if (type == CARRIER) AppConstants.FLAT_LINE_AMOUNT_ID_Carrier else AppConstants.FLAT_LINE_AMOUNT_ID_OwnerOp
        val items = lineItems(type)
        // -1 when the owner has no flat item yet. getOrNull then gives no id, so a new item is
        // made, and saveLineItem appends it.
        val index = items.indexOfFirst { it.description == descriptionId }
        // A flat amount is saved as 1 unit at the whole amount, so units times per still equals
        // the amount.
        val item = newLineItem(type, items.getOrNull(index)?.id, descriptionId, AppConstants.FLAT_LINE_AMOUNT_NAME, 1.0, amount, amount, "")
        saveLineItem(type, item, index)
    }

    /**
     * With a dispatch order, the server saves the item and the answer comes back through
     * addUpdateLineItemMutableLiveData. Without one, the local list is changed at once: an index
     * in range replaces that item, and any other index (such as -1) appends.
     */
    private fun saveLineItem(type: Int, item: LineItem, index: Int) {
        if (hasDispatchOrder()) {
            viewModel.addLineItems(item, type, index)
        } else {
            val items = lineItems(type)
            if (index in items.indices) items[index] = item else items.add(item)
            showLineItems()
        }
    }

    /**
     * The server's copy of an added or updated item replaces the item with its id, or is added.
     */
    private fun putLineItem(items: ArrayList<LineItem>, item: LineItem) {
        // Only items that have an id can match, so a server copy with a null id is always
        // appended.
        val index = items.indexOfFirst { it.id != null && it.id == item.id }
        if (index > -1) items[index] = item else items.add(item)
        showLineItems()
    }

    /**
     * Asks before deleting. A server delete is used only when the order exists and the item has an
     * id; its answer removes the row through deleteLineItemIndex. Otherwise the row is removed at
     * once, and any id it had is kept for saveTrip.
     */
    private fun deleteLineItem(type: Int, index: Int) {
        val item = lineItems(type)[index]
        CommonUtils.showDialog(this, "DELETE " + item.descriptionName, "Are you sure ?", "OK", { dialog, _ ->
            if (hasDispatchOrder() && item.id != null) {
                viewModel.deleteLineItems(item, type, index)
            } else {
                item.id?.let { deletedLineItems(type).add(it) }
                lineItems(type).removeAt(index)
                showLineItems()
            }
            dialog.dismiss()
        }, "CANCEL", { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Loads the item into the form and switches the button to UPDATE. A description not in the
     * spinner falls back to the first entry.
     */
    private fun editLineItem(index: Int) {
        val item = lineItems(lineItemType)[index]
        val rate = mviewDataBinding.incAssignRatedetails
        editLineItemIndex = index
        rate.spnDescription.setSelection(descriptions.indexOfFirst { it.id == item.description }.coerceAtLeast(0))
        rate.itemUnits.setText(item.units?.let { CommonUtils.decimalFormat(it) } ?: "")
        rate.itemPer.setText(item.pER?.let { CommonUtils.decimalFormat(it) } ?: "")
        rate.rateDetailItemAmount.setText(item.amount?.let { CommonUtils.decimalFormat(it) } ?: "")
        rate.itemNotes.setText(item.notes)
        rate.btnAddRateDetails.text = "UPDATE"
    }

    /**
     * Lists the items of the owner being edited (a click edits a row, a long click deletes it) and
     * refreshes the owner-operator and carrier totals.
     */
    private fun showLineItems() {
        // Redraws the whole table from the current owner's list, so each row's index matches the
        // list again after every change.
        val table = mviewDataBinding.incAssignRatedetails.tableLayout
        table.removeAllViews()
        lineItems(lineItemType).forEachIndexed { index, item ->
            val row = TableRow(this)
            listOf(
                item.descriptionName ?: "", item.units?.let { CommonUtils.decimalFormat(it) } ?: "",
                item.pER?.let { CommonUtils.decimalFormat(it) } ?: "", item.amount?.let { CommonUtils.decimalFormat(it) } ?: ""
            ).forEach { text ->
                row.addView(TextView(this).apply {
                    this.text = text
                    setPadding(8, 8, 8, 8)
                })
            }
            // Each row captures its own index at draw time; a click edits that row and a long
            // click offers to delete it.
            row.setOnClickListener { editLineItem(index) }
            row.setOnLongClickListener {
                deleteLineItem(lineItemType, index)
                true
            }
            table.addView(row)
        }
        // Both totals are recomputed on every redraw, whatever owner is selected. A null amount
        // counts as 0.
        mviewDataBinding.incCustomAssign.itemOwnerOpTotal.setText(CommonUtils.decimalFormat(ownerOpLineItems.sumOf { it.amount ?: 0.0 }))
        mviewDataBinding.incCustomSubHauler.itemCarrierTotal.setText(CommonUtils.decimalFormat(carrierLineItems.sumOf { it.amount ?: 0.0 }))
    }

    /**
     * Writes the change in the work order's rate-details activity log. A missing work order id is
     * sent as 0.
     */
    private fun logLineItem(action: String, item: LineItem) {
        val body = JSONObject()
        body.put("LineItem", JSONObject().put("Action", action).put("Description", item.descriptionName).put("Amount", item.amount))
        body.put("UpdatedUserName", AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserName())
        body.put("ChangedFrom", "Android")
        Api().loadDetailsRateDetailsActivityLog(body, loadData.wOId ?: 0, LineItemActivityLogCallback())
    }

    // ---------------------------------------------------------------- assign and dispatch

    private fun initAssignDispatch() {
        // The header shows the first stop's date and time as pick-up and the last stop's as
        // delivery. Missing parts are left out instead of showing blanks.
        mviewDataBinding.toolbarTitle.text = if (formType == DISPATCH) "Dispatch Load" else "Assign Load"
        mviewDataBinding.actionBarPickUpDate.text = listOfNotNull(
            firstStopDate?.let { stopDate(it) }, firstStopTime?.let { stopTime(it) }
        ).joinToString(" ")
        mviewDataBinding.actionBarDeliverDate.text = listOfNotNull(
            lastStopDate?.let { stopDate(it) }, lastStopTime?.let { stopTime(it) }
        ).joinToString(" ")
        mviewDataBinding.tripSpinnerStatus.visibility = View.GONE
        mviewDataBinding.layoutStartLocation.visibility = View.GONE
        mviewDataBinding.tripsAddRelayHeading.visibility = View.GONE
        mviewDataBinding.incAddRipsRelay.root.visibility = View.GONE
        val assign = mviewDataBinding.incCustomAssign
        assign.incAddRelay.root.visibility = View.GONE
        assign.lylAddRelayLoadAndStatus.visibility = View.GONE
        assign.lylAddRelayNotes.visibility = View.GONE
        assign.llDriverViewedOn.visibility = View.GONE
        assign.layoutRecentStartAdd.visibility = View.GONE
        assign.rlTrailerAddress.visibility = View.GONE
        // The load amount passed in the intent, 0 when missing.
        assign.itemAmount.setText(CommonUtils.decimalFormat(intent.getDoubleExtra("amount", 0.0)))
        val details = mviewDataBinding.incCustomAssignDetails
        details.llAcceptedDate.visibility = View.GONE
        details.lylAddRelay.visibility = View.GONE
        details.relayInfo.visibility = View.GONE
        details.lylBolReceived.visibility = View.GONE
        // A new assignment takes the BOL-required default from the login.
        details.bolRequired.isChecked = AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).isBolRequired()
        // An assigned load being dispatched keeps what it was assigned to
        if (hasDispatchOrder()) fillFromTrip()
        // The last stop's address is where the load ends
        loadData.stops?.lastOrNull()?.let {
            // The end address is copied from the last stop for display. endingLocationId stays
            // unset, so the end dialog adds a new address.
            endingAddress = Address(it.address1, it.address2, it.city, it.state, it.zip)
            assign.endingAddress.setText(addressText(endingAddress))
        }
    }

    /**
     * A value of 10 or more characters is cut to its first 10, the day part, and reformatted for
     * display. Shorter values are shown unchanged.
     */
    private fun stopDate(date: String): String =
        if (date.length >= 10) CommonUtils.convertDateFormat(date.substring(0, 10), AppConstants.DATE, AppConstants.DATE_DISPLAY) else date

    /**
     * A blank time shows as nothing. Any other value is parsed as "yyyy-MM-dd hh:mm aa".
     */
    private fun stopTime(time: String): String =
        if (time.isBlank()) "" else CommonUtils.convertDateFormat(time, "yyyy-MM-dd hh:mm aa", Dapplication.TIME_DISPLAY)

    /**
     * A carrier haul needs only the carrier. A company haul needs the truck and driver 1. After
     * that, TRIPS saves the trip or adds a relay.
     */
    private fun save() {
        val sub = mviewDataBinding.ckSubHauler.isChecked
        if (sub && carrierId == null) {
            toastMessage("Please select Carrier")
            return
        }
        if (!sub && (truckId == null || driver1Id == null)) {
            toastMessage("Please select Truck and Driver 1")
            return
        }
        if (formType == TRIPS) {
            if (mviewDataBinding.incCustomAssignDetails.addRelay.isChecked) addRelay() else saveTrip()
        } else {
            // A new assignment also needs a start address unless it is a carrier haul. An order
            // that already exists keeps its start.
            if (!sub && startingAddress == null && !hasDispatchOrder()) {
                toastMessage("Please enter Starting Address")
                return
            }
            // The order goes out through the view model, and its answer arrives through
            // saveAssignDispatch in onAssignSaved.
            viewModel.setIsLoading(true)
            viewModel.saveAssignDispatch(dispatchOrder())
        }
    }

    /**
     * DISPATCH saves as Dispatched; ASSIGN and TRIPS save as Assigned.
     */
    private fun dispatchStatus(): Int = if (formType == DISPATCH) Status.Dispatched.status else Status.Assigned.status

    /**
     * Carrier fields are filled only for a carrier haul, and truck, trailer, driver and
     * owner-operator fields only otherwise. The other side is sent as null. Each rate is the sum
     * of its owner's item amounts. The trailer number comes from the outside-trailer box when no
     * trailer was picked.
     */
    private fun dispatchOrder(): DispatchOrder {
        val assign = mviewDataBinding.incCustomAssign
        val details = mviewDataBinding.incCustomAssignDetails
        val sub = mviewDataBinding.incCustomSubHauler
        val subHauler = mviewDataBinding.ckSubHauler.isChecked
        val prefs = AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN)
        return DispatchOrder(
            ALIds = listOfNotNull(loadData.aLId),
            AddRelay = 0,
            CarrierLineItems = if (subHauler) carrierLineItems else null,
            CarrierRate = if (subHauler) carrierLineItems.sumOf { it.amount ?: 0.0 } else null,
            Carrier_Id = if (subHauler) carrierId else null,
            Company = prefs.getCompanyId()?.toIntOrNull(),
            DispatchFeePER = if (subHauler) sub.itemCommisiion.text.toString().toDoubleOrNull() else null,
            DispatchPCT = dispatchPCT,
            DispatchStatus = dispatchStatus(),
            Driver1LineItems = if (subHauler) null else driver1LineItems,
            Driver1PayType = if (subHauler) null else driver1PayType,
            Driver1Rate = if (subHauler) null else driver1Rate,
            Driver1_Id = if (subHauler) null else driver1Id,
            Driver2LineItems = if (subHauler) null else driver2LineItems,
            Driver2PayType = if (subHauler) null else driver2PayType,
            Driver2Rate = if (subHauler) null else driver2Rate,
            Driver2_Id = if (subHauler) null else driver2Id,
            DriverName = if (subHauler) sub.itemDriver.text.toString() else null,
            DriverPhone = if (subHauler) sub.itemDriverPhone.text.toString() else null,
            DropDate = lastStopDate,
            DropTime = lastStopTime,
            DropTrialerDelLOC = assign.trailerDelivery.isChecked,
            EndingAddress = endingAddress,
            EquipementStops = emptyList(),
            IsBOLRequired = if (details.bolRequired.isChecked) 1 else 0,
            OwnerOpDeviceType = if (subHauler) null else ownerOpDeviceType,
            OwnerOpLineItems = if (subHauler) null else ownerOpLineItems,
            OwnerOpRate = if (subHauler || ownerOpId == null) null else ownerOpLineItems.sumOf { it.amount ?: 0.0 },
            OwnerOpToken = if (subHauler) null else ownerOpToken,
            OwnerOp_Id = if (subHauler) null else ownerOpId,
            PickUpDate = firstStopDate,
            PickUpTime = firstStopTime,
            StartingAddress = startingAddress,
            TotalAmount = assign.itemAmount.text.toString().toDoubleOrNull(),
            TrailerAddress = if (assign.trailerDelivery.isChecked) trailerAddress else null,
            TrailerNum = if (subHauler) sub.carrierTrailer.text.toString()
            else if (trailerId == null) assign.itemOutSideTrailer.text.toString() else assign.filterTrailer.text.toString(),
            Trailer_Id = if (subHauler) null else trailerId,
            TruckNum = if (subHauler) sub.carrierTruck.text.toString() else assign.filterTruck.text.toString(),
            Truck_Id = if (subHauler) null else truckId,
            UserId = prefs.getCurrentUserId(),
            Loadedmiles = assign.totalMiles.text.toString().toDoubleOrNull()
        )
    }

    /**
     * After a save it writes the new status to the activity log and the status log, marks the
     * result OK and posts RefreshTripList on the default EventBus. A dispatch then opens the rate
     * confirmation screen. The screen closes in every case.
     */
    private fun onAssignSaved(response: AssignResponse?) {
        response ?: return
        val status = dispatchStatus()
        viewModel.saveActivityLog(
            JSONObject().put("Status", Status.getFromValue(status))
                .put("UpdatedUserName", AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserName())
                .put("ChangedFrom", "Android"),
            loadData.wOId ?: 0, Status.getFromValue(status)
        )
        woStatusLog(status, loadData.wOId ?: 0)
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(RefreshTripList())
        if (formType == DISPATCH) {
            // The dispatch order's id and number from the answer go into the list data passed on
            // to the rate confirmation.
            response.data?.let {
                listLoadData.DOId = it.DOId
                listLoadData.DONum = it.DONum
            }
            // A dispatch covers the load as a whole, so no relay is set.
            listLoadData.relayId = 0
            listLoadData.driverName = driver1Name ?: mviewDataBinding.incCustomSubHauler.itemDriver.text.toString()
            listLoadData.driverPhone = driver1Phone ?: mviewDataBinding.incCustomSubHauler.itemDriverPhone.text.toString()
            // The rate confirmation goes to the carrier's email for a carrier haul and to driver
            // 1's otherwise. When that is null, the old receiver is kept.
            listLoadData.receiverEmail = (if (mviewDataBinding.ckSubHauler.isChecked) carrierEmail else driver1Email) ?: listLoadData.receiverEmail
            listLoadData.driver2Name = driver2Name ?: ""
            listLoadData.driver2Phone = driver2Phone
            startActivity(
                Intent(this, SendRateConActivity::class.java).putExtra("data", listLoadData as Serializable)
                    .putExtra("formType", SendRateConActivity.DISPATCH).putExtra("carrierId", carrierId ?: 0)
            )
        } else {
            toastMessage("Load Assigned")
        }
        finish()
    }

    /**
     * Writes the status change into the work order's status log, as the load details do.
     */
    fun woStatusLog(statusId: Int, woId: Int) {
        // Both callbacks are empty, so the status-log result is neither shown nor waited for.
        Api().statusLog(statusId, woId, object : Api.onCallBack {
            override fun onSuccess(data: Any) {}

            override fun OnFailure(data: Any) {}
        })
    }

    // ---------------------------------------------------------------- trips

    private fun initTrips() {
        mviewDataBinding.toolbarTitle.text = "Trip Details"
        mviewDataBinding.actionBarPickUpDate.text = loadData.pickupDateTime ?: ""
        mviewDataBinding.actionBarDeliverDate.text = loadData.deliveryDateTime ?: ""
        // The trip status is the dispatch order's when present, else the work order's. If the trip
        // status has no name, the work order's status name is shown instead.
        statusid = loadData.dOStatusId ?: loadData.wOStatusId
        mviewDataBinding.tripDetailsStatus.text = Status.getFromValue(statusid).ifEmpty { Status.getFromValue(loadData.wOStatusId) }
        mviewDataBinding.tripSpinnerStatus.setOnClickListener { showStatusDialog() }
        mviewDataBinding.tripsAddRelayHeading.visibility = View.GONE
        mviewDataBinding.incAddRipsRelay.root.visibility = View.GONE
        val assign = mviewDataBinding.incCustomAssign
        assign.incAddRelay.root.visibility = View.GONE
        assign.lylAddRelayLoadAndStatus.visibility = View.GONE
        assign.lylAddRelayNotes.visibility = View.GONE
        // A trip shows its start and end as rows of the stops list instead of these fields.
        assign.llStartAddress.visibility = View.GONE
        assign.llEndAddress.visibility = View.GONE
        assign.layoutRecentStartAdd.visibility = View.GONE
        fillFromTrip()

        val details = mviewDataBinding.incCustomAssignDetails
        details.edtAcceptedDate.setText(loadData.acceptedDate ?: "")
        // The answer arrives through arrayLogInfoMutableLiveData and opens in showLogInfo.
        details.itemLogInfo.setOnClickListener { viewModel.getLogInfo(loadData.dOId ?: 0, "${loadData.relayId}") }
        details.relayInfo.visibility = View.GONE
        details.addRelay.setOnCheckedChangeListener { _, isChecked -> showAddRelay(isChecked) }
        // A flag value of 1 means yes. The received-date field shows only while BOL-received is
        // checked.
        details.bolRequired.isChecked = loadData.isBOLRequired == 1
        details.bolReceived.isChecked = loadData.isBOLReceived == 1
        details.bolReceivedDate.visibility = if (details.bolReceived.isChecked) View.VISIBLE else View.GONE
        details.itemReceivedDate.setText(loadData.bolReceivedDate ?: "")
        initRelayInfo()

        // The miles field cannot be typed in. Tapping it, or the calculator icon, opens the
        // waypoints screen, and its return reloads the waypoints.
        assign.totalMiles.isFocusable = false
        assign.totalMiles.setOnClickListener { openWayPoints() }
        assign.imgCalcTotalMiles.setOnClickListener { openWayPoints() }
        loadWayPoints()
        loadStops()
    }

    /**
     * Fills the form with the trip's truck, trailer, drivers, owner-operator, carrier and items.
     */
    private fun fillFromTrip() {
        // Copies the trip into the form. Ids of 0 become null for the truck, both drivers and the
        // carrier; the trailer id is taken as given. The owner-operator gets its id only, with
        // percentage, token and device type null. Each line-item list is cleared before being
        // refilled, so calling this again (as unchecking add-relay does) does not duplicate items.
        val assign = mviewDataBinding.incCustomAssign
        val sub = mviewDataBinding.incCustomSubHauler
        truckId = if (loadData.Truck_Id != 0) loadData.Truck_Id else null
        assign.filterTruck.setText(loadData.truckNumber ?: "", false)
        trailerId = loadData.trailerId
        assign.filterTrailer.setText(loadData.trailerNumber ?: "", false)
        driver1Id = if (loadData.driver1Id != 0) loadData.driver1Id else null
        driver1Name = loadData.driver1Name
        driver1Phone = loadData.driver1Phone
        driver1Rate = loadData.driver1Rate
        driver1PayType = loadData.driver1PayType
        assign.itemFirstDriver.setText(loadData.driver1Name ?: "", false)
        driver2Id = if (loadData.driver2Id != 0) loadData.driver2Id else null
        driver2Name = loadData.driver2Name
        driver2Phone = loadData.driver2Phone
        driver2Rate = loadData.driver2Rate
        driver2PayType = loadData.driver2PayType
        assign.itemSecDriver.setText(loadData.driver2Name ?: "", false)
        setOwnerOperator(loadData.ownerOperatorId?.toIntOrNull(), null, null, null)
        assign.itemAmount.setText(loadData.totalAmount?.let { CommonUtils.decimalFormat(it) } ?: "")
        assign.edtDriverViewedOn.setText(loadData.driverViewedOn ?: "")
        assign.trailerDelivery.isChecked = loadData.dropTrialerDelLOC == 1
        trailerLocationId = loadData.trailerLocation_Id
        driver1LineItems.clear()
        loadData.driver1LineItems?.let { driver1LineItems.addAll(it) }
        driver2LineItems.clear()
        loadData.driver2LineItems?.let { driver2LineItems.addAll(it) }
        ownerOpLineItems.clear()
        loadData.ownerOpLineItems?.let { ownerOpLineItems.addAll(it) }
        carrierLineItems.clear()
        loadData.carrierLineItems?.let { carrierLineItems.addAll(it) }
        // The carrier id arrives as text. Text that is not a number, or 0, means no carrier.
        carrierId = loadData.carrierId?.toIntOrNull()?.takeIf { it != 0 }
        sub.itemCarrier.setText(loadData.carrierName ?: "", false)
        // Setting the box only calls its listener when the state changes, so showSubHauler is also
        // called directly to keep the rows right either way.
        mviewDataBinding.ckSubHauler.isChecked = carrierId != null
        showSubHauler(carrierId != null)
        showLineItems()
    }

    /**
     * Asks for the leg's waypoints by dispatch order and relay id (0 when there is no order);
     * WayPointsCallback gets the answer.
     */
    private fun loadWayPoints() {
        viewModel.wayPointsDetails(WaypointsRequestData(loadData.dOId ?: 0, loadData.relayId), WayPointsCallback(this))
    }

    /**
     * Whatever the waypoints screen returns, onActivityResult marks miles for recalculation and
     * reloads.
     */
    private fun openWayPoints() {
        startActivityForResult(Intent(this, WayPointsActivity::class.java).putExtra("data", loadData as Serializable), WAY_POINTS_REQUEST)
    }

    /**
     * A successful answer is cast to a list of TripsData and drawn by showStops. A failure only
     * shows a toast.
     */
    private fun loadStops() {
        Api().tripsData(TripsDataRequest(loadData.dOId ?: 0, loadData.relayId), object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                @Suppress("UNCHECKED_CAST")
                showStops(data as List<TripsData>)
            }

            override fun OnFailure(data: Any) {
                toastMessage("UnSuccessfull")
            }
        })
    }

    /**
     * A value with a "T" is parsed in the zoned 24-hour format, others as "yyyy-MM-dd HH:mm:ss". A
     * null or blank value gives an empty string.
     */
    private fun tripDate(value: String?, pattern: String): String =
        if (value.isNullOrBlank()) "" else CommonUtils.convertDateFormat(
            value, if (value.contains("T")) AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss", pattern
        )

    /**
     * Lists the leg's stops: the first row is its starting address, the last its ending address
     * (both edited as addresses), every stop between edits its dates, times and facility.
     */
    private fun showStops(stops: List<TripsData>) {
        // Every stop but the last uses the start-row layout, and the last uses the end-row layout.
        // Example: with three stops, rows 0 and 1 use the start layout and row 2 the end layout.
        // Only a first row of type "Start Location" and a last row of type "End Location" are
        // edited as addresses; they also set the stored ids those address dialogs use.
        val container = mviewDataBinding.statingLocation
        container.removeAllViews()
        container.visibility = View.VISIBLE
        stops.forEachIndexed { i, stop ->
            val location = if (stop.location.isNullOrBlank()) stop.stopType ?: "" else stop.location
            if (i < stops.size - 1) {
                val row = StartLocationBinding.inflate(layoutInflater, container, false)
                row.startLocation.text = location
                row.facilityNameStart.text = stop.facility ?: stop.stopType
                row.itemStart.text = tripDate(stop.fromDate, AppConstants.DATE_DISPLAY)
                row.timeStart.text = tripDate(stop.fromTime, "HH:mm aa")
                if (i == 0 && stop.stopType == "Start Location") {
                    startingLocationId = stop.facilityId
                    startingAddress = Address(stop.address1, stop.address2, stop.city, stop.state, stop.zip)
                    row.startAddressEdit.setOnClickListener { showStartAddressDialog("Start Location", row.startLocation) }
                } else {
                    row.startAddressEdit.setOnClickListener {
                        editStop(stop, relayIds(stops, i), row.facilityNameStart, row.itemStart, row.timeStart)
                    }
                }
                container.addView(row.root)
            } else {
                val row = EndLocationBinding.inflate(layoutInflater, container, false)
                row.endLocation.text = location
                row.facilityNameEnd.text = stop.facility ?: stop.stopType
                row.itemEnd.text = tripDate(stop.fromDate, AppConstants.DATE_DISPLAY)
                row.timeEnd.text = tripDate(stop.fromTime, "HH:mm aa")
                if (stop.stopType == "End Location") {
                    endingLocationId = stop.facilityId
                    endingAddress = Address(stop.address1, stop.address2, stop.city, stop.state, stop.zip)
                    row.endAddressEdit.setOnClickListener { showEndAddressDialog(row.endLocation) }
                } else {
                    row.endAddressEdit.setOnClickListener {
                        editStop(stop, relayIds(stops, i), row.facilityNameEnd, row.itemEnd, row.timeEnd)
                    }
                }
                container.addView(row.root)
            }
        }
    }

    /**
     * A relay point lies between two work-order stops: the ones before and after it.
     */
    private fun relayIds(stops: List<TripsData>, index: Int): Pair<Int?, Int?> =
        if (stops[index].stopType != "Relay") Pair(null, null)
        else Pair(stops.getOrNull(index - 1)?.wOStops_Id, stops.getOrNull(index + 1)?.wOStops_Id)

    /**
     * Starts doStopRequestData afresh from the stop; a stop without a facility id gets contact 0.
     * Only a relay stop gets the facility search and contact type. The two ObjectRef boxes let the
     * facility pick change the name and location that the save callback reads later.
     */
    private fun editStop(stop: TripsData, ids: Pair<Int?, Int?>, facility: TextView, dateView: TextView, timeView: TextView) {
        doStopRequestData = DoStopRequestData().apply {
            fromDate = stop.fromDate ?: ""
            fromTime = stop.fromTime ?: ""
            toDate = stop.dOSToDate ?: ""
            toTime = stop.dOSToTime ?: ""
            contact_Id = stop.facilityId ?: 0
        }
        val binding = DataBindingUtil.inflate<CustomTripseditStopBinding>(layoutInflater, R.layout.custom_tripsedit_stop, null, false)
        binding.tripsHeadLine.text = "Edit Trip Stop"
        binding.tripsFromDate.text = tripDate(stop.fromDate, AppConstants.DATE_DISPLAY)
        binding.tripsFromTime.text = tripDate(stop.fromTime, "HH:mm aa")
        binding.tripsToDate.text = tripDate(stop.dOSToDate, AppConstants.DATE_DISPLAY)
        binding.tripsToTime.text = tripDate(stop.dOSToTime, "HH:mm aa")
        // Boxes the facility name and location so the search listener below can replace them after
        // the dialog was built.
        val facilityName = Ref.ObjectRef<String>()
        facilityName.element = stop.facility ?: ""
        val location = Ref.ObjectRef<String>()
        location.element = stop.location ?: ""
        binding.filterFacilityIndicator.visibility = View.GONE
        if (stop.stopType == "Relay") {
            binding.layFacility.visibility = View.VISIBLE
            val facilityBinding = FacilitySelectinViewBinding.inflate(layoutInflater, binding.layFacility, true)
            facilityBinding.itemFacilityLoadingIndicator.visibility = View.GONE
            facilityBinding.itemFacility.setText(facilityName.element, false)
            // The contact type starts at the first entry of the list, or an empty string when the
            // list is empty, and follows the spinner after that.
            contactType = Dapplication.contact_type.firstOrNull() ?: ""
            val adapter = AutoSuggestAdapter(this, AppConstants.SEARCH_CUSTOMER_FACILITY, "Name", "facility", FacilityIndicatorListener(binding, this), false)
            binding.spnContactType.adapter = ArrayAdapter(this, R.layout.spinner_item, Dapplication.contact_type)
            binding.spnContactType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    contactType = Dapplication.contact_type[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            initSearchBox(facilityBinding.itemFacility, adapter)
            facilityBinding.itemFacility.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val picked = parent.getItemAtPosition(position) as FilterAdapterData
                facilityName.element = picked.name
                location.element = picked.address ?: ""
                // A picked facility replaces the stop's contact id, name and location.
                doStopRequestData.contact_Id = picked.id
            }
        } else {
            binding.layFacility.visibility = View.GONE
        }
        // Shown once complete, so the dialog knows it holds a text field
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        // One listener serves all ten controls listed below and receives the dialog so it can be
        // closed. It is built after show(), when the dialog already exists.
        val listener = AssignLoadClickListener(
            this, stop, ids.first, ids.second, binding, facility, facilityName, dateView, timeView,
            loadData.dONum ?: loadData.workOrderNumber ?: "", location, loadData.wOId ?: 0, dialog
        )
        listOf(
            binding.layTripsFromDate, binding.layTripsFromTime, binding.layTripsToDate, binding.layTripsToTime,
            binding.tripsClearFdate, binding.tripsClearFtime, binding.tripsClearTdate, binding.tripsClearTtime,
            binding.tripsSave, binding.tripsCancel
        ).forEach { it.setOnClickListener(listener) }
    }

    /**
     * Acts on a click in the edit-stop dialog; the view tells which control fired.
     */
    fun onInitEditStop(
        data: TripsData, startId: Int?, endId: Int?, binding: CustomTripseditStopBinding, facility: TextView,
        facilityName: Ref.ObjectRef<String>, dateStart: TextView, timeStart: TextView, number: String,
        location: Ref.ObjectRef<String>, woId: Int, alertDialog: AlertDialog, view: View
    ) {
        // The clicked view is compared with each control of this dialog's binding. Pickers write
        // the server format into doStopRequestData and the display format into the view. Each
        // clear button empties both.
        when (view) {
            binding.layTripsFromDate -> pickDate(binding.tripsFromDate) { doStopRequestData.fromDate = it }
            binding.layTripsFromTime -> pickTime(binding.tripsFromTime) { doStopRequestData.fromTime = it }
            binding.layTripsToDate -> pickDate(binding.tripsToDate) { doStopRequestData.toDate = it }
            binding.layTripsToTime -> pickTime(binding.tripsToTime) { doStopRequestData.toTime = it }
            binding.tripsClearFdate -> {
                binding.tripsFromDate.text = ""
                doStopRequestData.fromDate = ""
            }
            binding.tripsClearFtime -> {
                binding.tripsFromTime.text = ""
                doStopRequestData.fromTime = ""
            }
            binding.tripsClearTdate -> {
                binding.tripsToDate.text = ""
                doStopRequestData.toDate = ""
            }
            binding.tripsClearTtime -> {
                binding.tripsToTime.text = ""
                doStopRequestData.toTime = ""
            }
            binding.tripsSave -> {
                // A relay saves against its surrounding stops: wOStop_Id is the stop before it and
                // otherWOStop_Id the stop after it. Example: a relay at index 2 uses the
                // work-order stops at indexes 1 and 3. Any other stop uses its own work-order
                // stop, with no second one.
                doStopRequestData.id = data.id ?: 0
                doStopRequestData.wOStop_Id = startId ?: data.wOStops_Id
                doStopRequestData.otherWOStop_Id = endId
                // A relay's callback also gets the facility views and the boxed name, because its
                // facility may have changed. Other stops only get their dates.
                if (data.stopType == "Relay") {
                    viewModel.doStopEdit(
                        UpdateDoStopRequestData(doStopRequestData),
                        EditRelayCallback(this, facility, facilityName, dateStart, binding, timeStart, number, data, location, woId, alertDialog)
                    )
                } else {
                    viewModel.doStopEdit(
                        UpdateDoStopRequestData(doStopRequestData),
                        EditStopsCallback(this, dateStart, binding, timeStart, number, data, location.element, woId, alertDialog)
                    )
                }
                // The result is marked OK as soon as the save is sent, before the server answers.
                setResult(Activity.RESULT_OK)
            }
            binding.tripsCancel -> alertDialog.dismiss()
        }
    }

    /**
     * Logs a changed trip stop in the work order's activity log; flag is true for a stop of the
     * load, false for a relay point (whose facility may have changed).
     */
    fun activityLogTripStopChange(
        number: String, fromDate: String, fromTime: String, toDate: String, toTime: String, stopNumber: Int?,
        facility: String?, contactType: String, stopType: String?, location: String?, woId: Int, flag: Boolean
    ) {
        // flag true logs a stop of the load under TripStopUpdate. false logs a relay stop under
        // RelayStopUpdate and adds its contact type.
        val stop = JSONObject()
        stop.put("TripNumber", number)
        stop.put("StopNumber", stopNumber)
        stop.put("StopType", stopType)
        stop.put("Facility", facility)
        if (!flag) stop.put("ContactType", contactType)
        stop.put("Location", location)
        stop.put("FromDate", fromDate)
        stop.put("FromTime", fromTime)
        stop.put("ToDate", toDate)
        stop.put("ToTime", toTime)
        val body = JSONObject()
        body.put(if (flag) "TripStopUpdate" else "RelayStopUpdate", stop)
        body.put("UpdatedUserName", AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserName())
        body.put("ChangedFrom", "Android")
        Api().tripStopChangeActivityLog(body, woId, ActivityLogTripStopChangeCallback())
    }

    /**
     * The dialog opens with the current status checked; a name not in the list checks nothing.
     * picked changes with each tap and is only applied on OK, so OK without a tap keeps the same
     * status.
     */
    private fun showStatusDialog() {
        val statusList = Dapplication.listStatus
        var picked = statusid
        AlertDialog.Builder(this)
            .setTitle(Html.fromHtml("<font color='#75B829'>STATUS</font>"))
            .setSingleChoiceItems(statusList, statusList.indexOf(Status.getFromValue(statusid))) { _, i ->
                picked = Status.getFromName(statusList[i])
            }
            .setPositiveButton("OK") { dialog, _ ->
                statusid = picked
                mviewDataBinding.tripDetailsStatus.text = Status.getFromValue(statusid)
                dialog.dismiss()
                // A single leg changes the trip and the work order together. On the leg at pos cou
                // - 1 the user chooses: OK changes both, CANCEL changes only the trip.
                if (cou == 1) {
                    tripStatusChange()
                } else if (pos == cou - 1) {
                    CommonUtils.showDialog(this, "Alert!", "Do you want to Update Workorder Status as Relay Status..?", "OK",
                        { d, _ ->
                            tripStatusChange()
                            // The relay took the status too: its own entry in the activity log
                            if (loadData.relayId != 0) {
                                // The relay took the work-order status too, so it gets its own
                                // entry in the activity log, sent with the relay id as text.
                                Api().statusActivityLog(
                                    loadData.dONum ?: "", statusid, "${loadData.relayId}", loadData.wOId ?: 0, false,
                                    SaveStatusChangeSecondLogCallback()
                                )
                            }
                            d.dismiss()
                        }, "CANCEL", { d, _ ->
                            statusChange()
                            d.dismiss()
                        })
                } else {
                    statusChange()
                }
            }
            .setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Changes the trip's status and the work order's with it.
     */
    private fun tripStatusChange() {
        // Names the trip by its relay id when it has one (and then sends no dispatch order id),
        // else by the dispatch order id with no relays. The work order id is sent too. Example:
        // relay 0 sends the dispatch order id and an empty relay array.
        val userId = AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserId()
        val relays = if (loadData.relayId != 0) arrayOf(loadData.relayId) else arrayOf()
        Api().statusChange1(
            DataStatus(if (loadData.relayId != 0) null else loadData.dOId, relays, statusid, userId, loadData.wOId ?: 0),
            SaveStatusCallback(loadData, this)
        )
    }

    /**
     * Changes only the trip's (relay's or dispatch order's) status.
     */
    private fun statusChange() {
        // Uses the same relay-or-order rule as tripStatusChange, but sends no work order id.
        val userId = AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserId()
        val relays = ArrayList<Int>()
        if (loadData.relayId != 0) relays.add(loadData.relayId)
        Api().changeStatus(
            ChangeStatusRequestData(if (loadData.relayId != 0) null else loadData.dOId, relays, statusid, userId),
            SaveStatusChangeCallback(loadData, this)
        )
    }

    /**
     * Only lists the log entries. Both buttons just close the dialog.
     */
    private fun showLogInfo(logInfo: ArrayList<LogInfoResponseData>) {
        val binding = DataBindingUtil.inflate<CustomListDialogBinding>(layoutInflater, R.layout.custom_list_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        binding.listHeader.text = "Log Info"
        binding.listview.adapter = LogInfoAdapter(this, logInfo)
        binding.layoutOkCancel.visibility = View.VISIBLE
        binding.endOk.setOnClickListener { dialog.dismiss() }
        binding.endCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * A carrier haul goes to the sub-hauler endpoint and a company haul to the normal one. Success
     * shows a toast, marks the result OK and closes the screen. Failure only shows a toast and
     * leaves the form as it is.
     */
    private fun saveTrip() {
        val assign = mviewDataBinding.incCustomAssign
        val details = mviewDataBinding.incCustomAssignDetails
        val sub = mviewDataBinding.incCustomSubHauler
        val callBack = object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                toastMessage("Updated")
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun OnFailure(data: Any) {
                toastMessage("Not Updated")
            }
        }
        // The tag is set only by pickDate, in the server's format. Without a pick, the trip's
        // stored received date is sent.
        val bolReceivedDate = (details.itemReceivedDate.tag as String?) ?: loadData.bolReceivedDate
        if (mviewDataBinding.ckSubHauler.isChecked) {
            // The carrier form sends the carrier's items with their rate sum, the ids removed in
            // this visit, and previousCarrier_Id, the carrier the trip had when opened.
            val data = SaveTripRequestData(
                IsCalculateMiles = calculateMiles, BOLReceivedDate = bolReceivedDate, Carrier_Id = carrierId,
                DOId = loadData.dOId, DriverName = sub.itemDriver.text.toString(), DriverPhone = sub.itemDriverPhone.text.toString(),
                DropTrialerDelLOC = if (assign.trailerDelivery.isChecked) 1 else 0, EndingLocation_Id = endingLocationId,
                IsBOLReceived = if (details.bolReceived.isChecked) 1 else 0, IsBOLRequired = if (details.bolRequired.isChecked) 1 else 0,
                LoadAmount = assign.itemAmount.text.toString().toDoubleOrNull(), RelayId = loadData.relayId,
                StartingLocation_Id = startingLocationId, Status_Id = statusid, TrailerLocation_Id = trailerLocationId,
                TrailerNum = sub.carrierTrailer.text.toString(), TruckNum = sub.carrierTruck.text.toString(),
                CarrierRate = carrierLineItems.sumOf { it.amount ?: 0.0 }, previousCarrier_Id = loadData.carrierId?.toIntOrNull(),
                CarrierLineItems = carrierLineItems, deleteCarrierLineItems = deleteCarrierLineItems
            )
            Api().saveTripExpandSubHauler(data, callBack)
        } else {
            // The company form sends the ids the trip had when opened as the previous
            // owner-operator and drivers (0 becomes null), each owner's items, and the ids removed
            // from each list.
            val data = SaveTripsData(
                IsCalculateMiles = calculateMiles, BOLReceivedDate = bolReceivedDate, DOId = loadData.dOId,
                Driver1PayType = driver1PayType, Driver1Rate = driver1Rate, Driver1_Id = driver1Id,
                Driver2PayType = driver2PayType, Driver2Rate = driver2Rate, Driver2_Id = driver2Id,
                DropTrialerDelLOC = if (assign.trailerDelivery.isChecked) 1 else 0, EndingLocation_Id = endingLocationId,
                IsBOLReceived = if (details.bolReceived.isChecked) 1 else 0, IsBOLRequired = if (details.bolRequired.isChecked) 1 else 0,
                LoadAmount = assign.itemAmount.text.toString().toDoubleOrNull(),
                OwnerOpRate = if (ownerOpId == null) null else ownerOpLineItems.sumOf { it.amount ?: 0.0 },
                RelayId = loadData.relayId, StartingLocation_Id = startingLocationId, Status_Id = statusid,
                TrailerLocation_Id = trailerLocationId,
                TrailerNum = if (trailerId == null) assign.itemOutSideTrailer.text.toString() else assign.filterTrailer.text.toString(),
                Trailer_Id = trailerId, TruckNum = assign.filterTruck.text.toString(), Truck_Id = truckId,
                previousOwnerOp_Id = loadData.ownerOperatorId?.toIntOrNull(),
                previousDriver1_Id = if (loadData.driver1Id != 0) loadData.driver1Id else null,
                previousDriver2_Id = if (loadData.driver2Id != 0) loadData.driver2Id else null,
                OwnerOpLineItems = ownerOpLineItems, Driver1LineItems = driver1LineItems, Driver2LineItems = driver2LineItems,
                deleteOwnOpLineItems = deleteOwnOpLineItems, deleteDriver1LineItems = deleteDriver1LineItems,
                deleteDriver2LineItems = deleteDriver2LineItems
            )
            Api().saveTripExpand(data, callBack)
        }
    }

    // ---------------------------------------------------------------- add relay

    private fun initRelayInfo() {
        // The relay-stop spinner is set up only when the load has stops. Choosing a stop sets
        // afterStopNum and shows that stop's facility name.
        val details = mviewDataBinding.incCustomAssignDetails
        val stops = ArrayList<Stop>(loadData.stops ?: ArrayList())
        if (stops.isNotEmpty()) {
            details.spnRelayStop.adapter = StopsAdapter(this, stops)
            details.spnRelayStop.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    afterStopNum = stops[position].stopNumber
                    details.relayStop.setText(stops[position].facilityName ?: "")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        // A picked facility gives the relay its contact id and address id, both needed by addRelay
        // (the contact id is checked).
        setSearch(details.relayFacility, details.relayFacilityLoadingIndicatorAssign, AppConstants.SEARCH_CUSTOMER_FACILITY, "Name", "facility", false) { facility ->
            relayContactId = facility.id
            relayFacilityAddressId = facility.Address_Id
        }
        // The drop and pick-up fields cannot be typed in; a tap opens the date picker and then the
        // time picker.
        details.dropDateTime.isFocusable = false
        details.dropDateTime.setOnClickListener {
            pickDateTime(details.dropDateTime) { date, time ->
                dropDate = date
                dropTime = time
            }
        }
        details.pickDateTime.isFocusable = false
        details.pickDateTime.setOnClickListener {
            pickDateTime(details.pickDateTime) { date, time ->
                pickUpDate = date
                pickUpTime = time
            }
        }
        // The relay status starts as Assigned's name. addRelay maps the text back to an id and
        // uses Assigned when the name is unknown.
        mviewDataBinding.incCustomAssign.addRelayStatus.setText(Status.Assigned.name)
    }

    /**
     * A relay is a new leg from a stop of this trip: the form then takes its truck, trailer,
     * drivers or carrier, so it starts empty; unchecking brings back the trip's own values.
     */
    private fun showAddRelay(show: Boolean) {
        // Checking the box shows the relay rows and empties the truck, trailer, drivers, carrier,
        // owner-operator and all line items, so the relay gets its own. Unchecking refills
        // everything from the trip, so any edits made in relay mode are lost.
        val assign = mviewDataBinding.incCustomAssign
        val visibility = if (show) View.VISIBLE else View.GONE
        mviewDataBinding.incCustomAssignDetails.relayInfo.visibility = visibility
        mviewDataBinding.tripsAddRelayHeading.visibility = visibility
        mviewDataBinding.incAddRipsRelay.root.visibility = visibility
        assign.incAddRelay.root.visibility = visibility
        assign.lylAddRelayLoadAndStatus.visibility = visibility
        assign.lylAddRelayNotes.visibility = visibility
        if (show) {
            startingAddress = null
            truckId = null
            trailerId = null
            driver1Id = null
            driver2Id = null
            driver1Name = null
            driver2Name = null
            driver1Phone = null
            driver2Phone = null
            carrierId = null
            assign.filterTruck.setText("", false)
            assign.filterTrailer.setText("", false)
            assign.itemFirstDriver.setText("", false)
            assign.itemSecDriver.setText("", false)
            mviewDataBinding.incCustomSubHauler.itemCarrier.setText("", false)
            setOwnerOperator(null, null, null, null)
            driver1LineItems.clear()
            driver2LineItems.clear()
            ownerOpLineItems.clear()
            carrierLineItems.clear()
            showLineItems()
        } else {
            fillFromTrip()
        }
    }

    /**
     * The relay stop, facility, drop date and pick-up date must all be set. The relay takes every
     * load stop numbered after the chosen one. Example: after stop 2 with stops 1 to 4, stops 3
     * and 4 go to the relay. A stop with no number counts as 0 and never goes.
     */
    private fun addRelay() {
        val assign = mviewDataBinding.incCustomAssign
        val details = mviewDataBinding.incCustomAssignDetails
        val sub = mviewDataBinding.incCustomSubHauler
        val subHauler = mviewDataBinding.ckSubHauler.isChecked
        if (afterStopNum == null || relayContactId == null || dropDate == null || pickUpDate == null) {
            toastMessage("Please select relay stop, facility, drop and pickup date")
            return
        }
        val prefs = AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN)
        val data = AddRelayRequestData(
            AfterStopNum = afterStopNum,
            Amount = assign.itemAmount.text.toString().toDoubleOrNull(),
            CarrierLineItems = if (subHauler) carrierLineItems else null,
            Carrier_Id = if (subHauler) carrierId else null,
            DOStops = (loadData.stops ?: ArrayList()).filter { (it.stopNumber ?: 0) > afterStopNum!! }.map { DOStop(it.id) },
            DispatchOrder_Id = loadData.dOId,
            Driver1LineItems = if (subHauler) null else driver1LineItems,
            Driver1PayType = driver1PayType, Driver1Rate = driver1Rate, Driver1_Id = if (subHauler) null else driver1Id,
            Driver2LineItems = if (subHauler) null else driver2LineItems,
            Driver2PayType = driver2PayType, Driver2Rate = driver2Rate, Driver2_Id = if (subHauler) null else driver2Id,
            DriverName = if (subHauler) sub.itemDriver.text.toString() else null,
            DriverPhone = if (subHauler) sub.itemDriverPhone.text.toString() else null,
            DropDate = dropDate, DropTime = dropTime,
            DropTrialerDelLOC = if (assign.trailerDelivery.isChecked) 1 else 0,
            FacilityAddressId = relayFacilityAddressId,
            IsBOLRequired = if (details.bolRequired.isChecked) 1 else 0,
            Notes = assign.addRelayNotes.text.toString(),
            OwnerOpLineItems = if (subHauler) null else ownerOpLineItems,
            OwnerOperator_Id = if (subHauler) null else ownerOpId,
            PickUpDate = pickUpDate, PickUpTime = pickUpTime,
            RelayContact_Id = relayContactId,
            StartingAddress = startingAddress,
            Status_Id = Status.getFromName(assign.addRelayStatus.text.toString()).takeIf { it > 0 } ?: Status.Assigned.status,
            TrailerNum = if (subHauler) sub.carrierTrailer.text.toString() else assign.filterTrailer.text.toString(),
            Trailer_Id = if (subHauler) null else trailerId,
            TruckNum = if (subHauler) sub.carrierTruck.text.toString() else assign.filterTruck.text.toString(),
            Truck_Id = if (subHauler) null else truckId,
            UserId = prefs.getCurrentUserId(),
            PreviousRelay_Id = previousRelayId,
            CarrierRate = if (subHauler) carrierLineItems.sumOf { it.amount ?: 0.0 } else null,
            OwnerOpRate = if (subHauler || ownerOpId == null) null else ownerOpLineItems.sumOf { it.amount ?: 0.0 }
        )
        // The loading state is cleared in both callbacks.
        viewModel.setIsLoading(true)
        Api().addRelayTrips(data, object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                viewModel.setIsLoading(false)
                // The view model keeps the added relay; nothing else posts it
                viewModel.addRelayData.value = Gson().fromJson(data.toString(), AddRelayResponseData::class.java)
            }

            override fun OnFailure(data: Any) {
                viewModel.setIsLoading(false)
                toastMessage("Relay not added")
            }
        })
    }

    /**
     * Updates the list data with the new relay id and, when given, the dispatch order id and the
     * relay's driver and receiver. It then opens the rate confirmation in add-relay mode;
     * onActivityResult closes this screen when that returns.
     */
    private fun onRelayAdded(relay: AddRelayResponseData?) {
        relay ?: return
        toastMessage("Relay Added")
        setResult(Activity.RESULT_OK)
        listLoadData.relayId = relay.Id ?: 0
        relay.DispatchOrder_Id?.let { listLoadData.DOId = it }
        listLoadData.driverName = driver1Name ?: mviewDataBinding.incCustomSubHauler.itemDriver.text.toString()
        listLoadData.driverPhone = driver1Phone
        listLoadData.receiverEmail = (if (mviewDataBinding.ckSubHauler.isChecked) carrierEmail else driver1Email) ?: listLoadData.receiverEmail
        listLoadData.driver2Name = driver2Name ?: ""
        listLoadData.driver2Phone = driver2Phone
        startActivityForResult(
            Intent(this, SendRateConActivity::class.java).putExtra("data", listLoadData as Serializable)
                .putExtra("formType", SendRateConActivity.ADD_RELAY).putExtra("carrierId", carrierId ?: 0),
            ADD_RELAY_REQUEST
        )
    }

    /**
     * The result code is not checked. Any return from the rate confirmation marks the result OK
     * and closes the screen. Any return from waypoints marks miles for recalculation and reloads
     * them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_RELAY_REQUEST) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == WAY_POINTS_REQUEST) {
            calculateMiles = true
            loadWayPoints()
        }
    }

    // ---------------------------------------------------------------- date and time pickers

    /**
     * The picked day goes to onPicked in the server's format; the view shows "MMM dd, yyyy".
     */
    private fun pickDate(view: TextView, onPicked: (String) -> Unit) {
        // The picker opens on today. DatePickerDialog counts months from 0, hence month + 1:
        // January (0) becomes "01". onPicked gets the zoned 24-hour format, and the view gets the
        // display format.
        val c = Calendar.getInstance()
        val dialog = DatePickerDialog(this, R.style.DatePickerTheme, { _, year, month, day ->
            val date = String.format("%04d-%02d-%02d", year, month + 1, day)
            onPicked(CommonUtils.convertDateFormat(date, AppConstants.DATE, AppConstants.DATE_TIME_24_TIME_ZONE))
            view.text = CommonUtils.convertDateFormat(date, AppConstants.DATE, AppConstants.DATE_DISPLAY)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        // A transparent window background lets the picker theme's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setTitle("Select Date")
        dialog.show()
    }

    /**
     * The picked time goes to onPicked in the server's format; the view shows "HH:mm aa".
     */
    private fun pickTime(view: TextView, onPicked: (String) -> Unit) {
        val c = Calendar.getInstance()
        // The picker opens at the current time in 12-hour mode, and seconds are always 00.
        // Example: 14 h 5 min gives "14:05:00", which is then turned into the server format and
        // the display format.
        val dialog = TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, { _, hour, minute ->
            val time = String.format("%02d:%02d:00", hour, minute)
            onPicked(CommonUtils.convertDateFormat(time, "HH:mm:ss", AppConstants.DATE_TIME_24_TIME_ZONE))
            view.text = CommonUtils.convertDateFormat(time, "HH:mm:ss", "HH:mm aa")
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * A day then a time; onPicked gets them as "yyyy-MM-dd" and "HH:mm:ss".
     */
    private fun pickDateTime(view: TextView, onPicked: (String, String) -> Unit) {
        // The time picker opens only after a day is chosen. Cancelling either dialog leaves
        // onPicked uncalled, so the fields keep their previous values. Both pickers start at the
        // moment this method was called.
        val c = Calendar.getInstance()
        DatePickerDialog(this, R.style.DatePickerTheme, { _, year, month, day ->
            val date = String.format("%04d-%02d-%02d", year, month + 1, day)
            TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, { _, hour, minute ->
                val time = String.format("%02d:%02d:00", hour, minute)
                onPicked(date, time)
                // The view shows the combined day and time in the app's date-time display format.
                view.text = CommonUtils.convertDateFormat("$date $time", "yyyy-MM-dd HH:mm:ss", Dapplication.DATE_TIME_DISPLAY)
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }
}
