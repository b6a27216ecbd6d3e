/*
 * Shows a confirmation screen for sending a load's rate confirmation to its carrier or driver,
 * either as an SMS or as an email with the rate-con PDF, then returns to the screen that opened
 * it. onCreate takes the load and a formType code from the intent, fills the driver, address,
 * subject and message fields, and asks the view model for the load's stops, by DOId or by relayId.
 * Checking the email option downloads the PDF through Api.rateConPrint and shows it inline, and
 * the zoom icon downloads it again into a full-screen dialog. The send button posts the SMS or the
 * email request, and on success formType decides whether to finish with RESULT_OK, simply finish,
 * or open the dashboard.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.ActivitySendRateConBinding
import com.tornedex.dispatcher.databinding.PdfPopupBinding
import com.tornedex.dispatcher.databinding.VerticalStopsBinding
import com.tornedex.dispatcher.model.RateConPrint
import com.tornedex.dispatcher.model.assign.DispatchOrder
import com.tornedex.dispatcher.ui.assign.AssignDataResponse
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.NetworkUtils
import com.tornedex.mvvmtrail.base.BaseActivity
import java.io.InputStream
import org.json.JSONObject

class SendRateConActivity : BaseActivity<ActivitySendRateConBinding,SendRateConViewModel>(),
    SendRateConNavigator {
    /**
     * Set only for DISPATCH and ADD_RELAY, from the "carrierId" extra with a default of 0; a
     * nonzero value makes the heading address the carrier rather than the driver.
     */
    var carrierId: Int?=null
    private var isChecked = false
    /**
     * Created in onCreate; pdfPopup shows it while the popup PDF downloads, and openRenderer1
     * dismisses it once the popup view starts loading.
     */
    lateinit var pDialog: ProgressDialog
    /**
     * Holds one of the companion codes from the "formType" extra, or 0 when the extra is absent; 0
     * takes the plain finish branch of cancel and back, and matches no branch after a successful
     * send.
     */
    var formType=0
    lateinit var dispatchOrder: DispatchOrder
    /**
     * The load every field, request and stop lookup on this screen is built from; assigned in
     * onCreate before any listener can use it.
     */
    lateinit var loadList: ListLoadData
    /**
     * subject, body, emails and from get defaults in onCreate but are read again from the fields
     * in sendRateConInfo just before the request, so only the values read at send time reach the
     * server.
     */
    private var subject:String?=null
    private var   body:String?=null
    private var emails:String?=null
    private var from:String?=null
    /**
     * Built with this activity as its navigator and handed to the base class through getViewModel.
     */
    private val sendRateConViewModel=SendRateConViewModel(this)
    /**
     * Built in onCreate from the company email and, if present, the receiver email joined by ";",
     * e.g. a@x and b@y give "a@x;b@y".
     */
    private var userEmail=""
    private var woId=0
    var assignDataResponse = AssignDataResponse()
    /**
     * Read once from the login preferences when the activity is constructed; it becomes the second
     * sender option and is also passed as the last field of the email request.
     */
    private val currentUserEmail: String? = AppPreferencesHelper(
        Dapplication.getInstance(),
        AppPreferencesHelper.PREF_KEY_LOGIN
    ).currentUserEmail
    private var PATH = ""


    override fun getViewModel(): SendRateConViewModel {
        return sendRateConViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pDialog= ProgressDialog(this)

        // A "header" extra replaces the default action bar title.
        if (intent.getStringExtra("header")!= null){
            val title=intent.getStringExtra("header")
            actionBar(title!!)
        }else{
            actionBar("Send Rate Con")
        }
        formType=intent.getIntExtra("formType",0)
        // The cast throws if the "data" extra is missing or is not a ListLoadData, so callers must
        // always pass the load.
        loadList=intent.getSerializableExtra("data") as ListLoadData
        mviewDataBinding.sendRateCon = loadList
        AppLogger.e("loadList",""+ Gson().toJson(loadList))
        // For DISPATCH and ADD_RELAY the heading follows the carrierId passed in; for every other
        // formType it follows whether the load carries a non-empty carrier name.
        if(formType==DISPATCH || formType== ADD_RELAY) {
            val carrierIdPassed = intent.getIntExtra("carrierId", 0)
            carrierId=carrierIdPassed
            if(carrierId != 0){
                mviewDataBinding.rateConHeading.text = "Do You want to send following info to the Carrier?"
            }else{
                mviewDataBinding.rateConHeading.text = "Do You want to send following info to the Driver?"
            }
        }else{
            if (!loadList.carrierName.isNullOrEmpty()){
                mviewDataBinding.rateConHeading.text = "Do You want to send following info to the Carrier?"
            }else{
                mviewDataBinding.rateConHeading.text = "Do You want to send following info to the Driver?"
            }
        }

        mviewDataBinding.rateConDriver1.text=loadList.driverName
        mviewDataBinding.rateConDriver1Phn.text=loadList.driverPhone
        mviewDataBinding.rateConDriver2.text=loadList.driver2Name
        mviewDataBinding.rateConDriver2Phn.text=loadList.driver2Phone

        // The company button always shows the load's company email. sendRateConInfo sends
        // "company" when it is checked, and otherwise sends the text of the user-email button,
        // which is shown only when a login email is stored.
        mviewDataBinding.buttonCompanyMail.text=loadList.companyEmail
        val mail = currentUserEmail
        if (!mail.isNullOrEmpty()){
            mviewDataBinding.buttonUserEmail.visibility=View.VISIBLE
            mviewDataBinding.buttonUserEmail.text=currentUserEmail
        }else{
            mviewDataBinding.buttonUserEmail.visibility=View.GONE
        }

        userEmail+=loadList.companyEmail
        if (!loadList.receiverEmail.isNullOrEmpty()){
            userEmail+=";"+loadList.receiverEmail
        }
        // The text goes in through a later main-thread message, after onCreate returns. The read
        // of itemToMail below therefore runs before this text is set; sendRateConInfo reads the
        // field again at send time.
        Handler().post {
            mviewDataBinding.itemToMail.setText(userEmail)
        }

        emails=mviewDataBinding.itemToMail.text.toString()

        // Without a company email the email option stays hidden.
        if(!loadList.companyEmail.isNullOrEmpty()){
            mviewDataBinding.rateConEMail.visibility=View.VISIBLE
        }else{
            mviewDataBinding.rateConEMail.visibility=View.GONE
        }

        // Each time the box is checked, the email fields and PDF view replace the stop list and
        // the PDF is downloaded again; unchecking brings the stop list back. The lambda's
        // isChecked shadows the field of the same name.
        mviewDataBinding.rateConEMail.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                mviewDataBinding.layoutEMail.visibility=View.VISIBLE
                mviewDataBinding.pdfView.visibility=View.VISIBLE
                mviewDataBinding.cardViewRateConStop.visibility=View.GONE
                rateConPdfView(loadList)
            }else{
                mviewDataBinding.cardViewRateConStop.visibility=View.VISIBLE
                mviewDataBinding.layoutEMail.visibility=View.GONE
                mviewDataBinding.pdfView.visibility=View.GONE
            }
        }

        if(!loadList.driverName.isNullOrEmpty()){
            mviewDataBinding.rateConDr1.visibility=View.VISIBLE
        }else{
            mviewDataBinding.rateConDr1.visibility=View.GONE
        }

        // With no driver phone the SMS option is hidden and email is checked instead. The listener
        // above is already registered, so checking the box here fires it and starts the PDF
        // download during onCreate; this step has to come after the listener is set.
        if(!loadList.driverPhone.isNullOrEmpty()){
            mviewDataBinding.rateConPn1.visibility=View.VISIBLE
            mviewDataBinding.rateConSms.visibility=View.VISIBLE
        }else{
            mviewDataBinding.rateConPn1.visibility=View.GONE
            mviewDataBinding.rateConSms.visibility=View.GONE
            mviewDataBinding.rateConEMail.isChecked=true
        }

        if(!loadList.driver2Name.isNullOrEmpty()){
            mviewDataBinding.rateConDr2.visibility=View.VISIBLE
        }else{
            mviewDataBinding.rateConDr2.visibility=View.GONE
        }

        if(!loadList.driver2Phone.isNullOrEmpty()){
            mviewDataBinding.rateConPh2.visibility=View.VISIBLE
        }else{
            mviewDataBinding.rateConPh2.visibility=View.GONE
        }

        // The icon becomes visible only after the inline PDF loads, so the popup is reached only
        // once a download has succeeded.
        mviewDataBinding.zoomIcon.setOnClickListener {
            pdfPopup(loadList)
        }

        if (!loadList.driverName.isNullOrEmpty()){
            mviewDataBinding.layoutDriver1.visibility= View.VISIBLE
        }else{
            mviewDataBinding.layoutDriver1.visibility=View.GONE
        }
        if (!loadList.driver2Name.isNullOrEmpty()){
            mviewDataBinding.layoutDriver2.visibility=View.VISIBLE
        }else{
            mviewDataBinding.layoutDriver2.visibility=View.GONE
        }
        // The null check treats an empty carrier name as a carrier, whereas the heading above uses
        // isNullOrEmpty. Either default message can still be edited before sending.
        if (loadList.carrierName==null){
            mviewDataBinding.rateConMsg.setText("Please see attached rate confirmation. Please confirm dispatch,Thanks")
            body=mviewDataBinding.rateConMsg.text.toString()
        }else{
            mviewDataBinding.rateConMsg.setText("Driver/Carrier, Please see attached rate confirmation. Please confirm dispatch,Thanks")
            body=mviewDataBinding.rateConMsg.text.toString()
        }

        // The subject uses the DO number when both DOId is nonzero and DONum is not "0", e.g. DOId
        // 15 with DONum "D15" gives "Rate Confirmation- D15"; otherwise it falls back to the WO
        // number.
        if (loadList.DOId != 0 && loadList.DONum != "0"){
            mviewDataBinding.rateConSub.setText("Rate Confirmation- "+loadList.DONum)
        }else{
            mviewDataBinding.rateConSub.setText("Rate Confirmation- "+loadList.WONum)
        }
        subject=mviewDataBinding.rateConSub.text.toString()

        // A relayId of 0 means the stops are fetched by DOId; any other value fetches the relay's
        // stops. Both render into the same container, and a failure shows only a toast.
        if(loadList.relayId== 0){
            sendRateConViewModel.stopDoId(StopRequestDoIdData(loadList.DOId),object:SendRateConViewModel.onCallBack{
                override fun onSuccess(data: Any) {
                    val successResponse=data as List<StopResponseDoIdData>
                    showStopDoId(mviewDataBinding.layoutRateConStop,successResponse)
                }

                override fun OnFailure(data: Any) {
                    Toast.makeText(this@SendRateConActivity,"UnSuccessfull",Toast.LENGTH_SHORT).show()
                    val error=data as ANError
                }
            })
        }else{
            sendRateConViewModel.stopRelayId(StopRequestRelayIdData(loadList.relayId),object:SendRateConViewModel.onCallBack{
                override fun onSuccess(data: Any) {
                    val successResponse=data as List<StopResponseRelayIdData>
                    showStopRelayId(mviewDataBinding.layoutRateConStop,successResponse)
                }

                override fun OnFailure(data: Any) {
                    Toast.makeText(this@SendRateConActivity,"UnSuccessfull",Toast.LENGTH_SHORT).show()
                    val error=data as ANError
                }
            })
        }

        // A checked SMS box takes priority over email. The email path needs the To, subject and
        // message fields non-empty; otherwise an alert opens whose two buttons both just dismiss
        // it.
        mviewDataBinding.rateConSend.setOnClickListener {
            if (mviewDataBinding.rateConSms.isChecked){
                sendRateConSmsDriver(loadList)
            }else{
                if (mviewDataBinding.itemToMail.text.toString().isNotEmpty() && mviewDataBinding.rateConSub.text.toString().isNotEmpty()&& mviewDataBinding.rateConMsg.text.toString().isNotEmpty()){
                    sendRateConInfo(loadList)
                }else{
                    CommonUtils.showDialog(this, "Alert!", "Enter Required Fields..!", "OK", {
                            dialog, _ -> dialog.dismiss()
                    }, "CANCEL", { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            }
        }

        // DISPATCH opens the dashboard with the SEND_RATE_CON code without finishing this screen.
        // TRIPEXPAND and ADD_RELAY finish with RESULT_OK, and every other code just finishes.
        mviewDataBinding.rateConCancel.setOnClickListener{
            if (formType== DISPATCH){
                startActivity(Intent(this,DashBoardActivity::class.java)
                    .putExtra("formType",DashBoardActivity.SEND_RATE_CON)
                )
            }else if(formType== TRIPEXPAND){
                setResult(Activity.RESULT_OK)
                finish()
            } else if(formType== ADD_RELAY){
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                finish()
            }
        }
    }

    override fun getBindingVariable(): Int {
        // The layout's only variable (BR.sendRateCon) takes the load, bound in onCreate; the view
        // model has no variable there, so no id is bound to it.
        return -1

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_send_rate_con
    }

    override fun handleError(throwable: Throwable) {

    }

    /**
     * Loads the downloaded PDF into the inline view with swipe and double tap turned off and no
     * gap between pages; the page and load callbacks do nothing.
     */
    private fun openRenderer(inputStream: InputStream){
            mviewDataBinding.rateConPdf.fromStream(inputStream)
                .enableSwipe(false)
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .onPageChange { _, _ ->

                }
                .onPageError { _, _ ->

                }
                .onLoad {

                } // called after document is loaded and starts to be rendered
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(0)
                .load()
    }
    /**
     * Requests the PDF for the load's DOId and relayId pair with the loader showing. On success it
     * renders inline and reveals the zoom icon; on failure it hides the loader and shows a toast.
     */
    private fun rateConPdfView(loadData: ListLoadData){
        mviewDataBinding.itemLoader.show()
        Api().rateConPrint(RateConPrint(loadData.DOId,loadData.relayId),object:
            Api.onCallBack{
            override fun onSuccess(data: Any) {
                val response=data as InputStream
                openRenderer(response)
                mviewDataBinding.itemLoader.hide()
                mviewDataBinding.zoomIcon.visibility=View.VISIBLE
            }

            override fun OnFailure(data: Any) {
                val error=data as ANError
                mviewDataBinding.itemLoader.hide()
                Toast.makeText(this@SendRateConActivity,"Not Downloaded",Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Inflates one vertical_stops row per stop and appends the rows to the container in list
     * order. It does not clear the container first; onCreate calls it once.
     */
    private fun showStopDoId(verticle_stepper_DoId: LinearLayout, stopResponseDoIdIdData:List<StopResponseDoIdData>) {
        for (i in stopResponseDoIdIdData.indices) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this),
                R.layout.vertical_stops, null, false
            ) as VerticalStopsBinding
            val context: Context = this
            // Every row after the first shows the top bar and gets a -5dp top margin.
            if (i > 0) {
                val rl = binding.veticleBarText
                val params = rl.layoutParams as LinearLayout.LayoutParams
                // Pulls each following stop up slightly so the bars connect
                params.setMargins(0, convertDpToPixel(-5f, context).toInt(), 0, 0)
                rl.layoutParams = params

                binding.verticleBarsTop.visibility = View.VISIBLE
            }

            // The match is exact and case-sensitive: only "Pickup" is green, and any other stop
            // type, including null, is orange.
            if (stopResponseDoIdIdData[i].stopType != "Pickup") {
                binding.stopType.setTextColor(Color.parseColor("#FFA500"))
                binding.stopType.setBackgroundResource(R.drawable.border_orange)
            } else {
                binding.stopType.setTextColor(Color.parseColor("#78DC96"))
                binding.stopType.setBackgroundResource(R.drawable.border_green)
            }

            val facilityName = binding.facilityName
            val location = binding.location
            val stopType = binding.stopType
            val timeStart = binding.timeStart
            val itemPallets = binding.itemPallets
            val itemPieces = binding.itemPieces
            val stopNum=binding.tripsStopNumber

            location!!.text = stopResponseDoIdIdData[i].address1 + "," + stopResponseDoIdIdData[i].city + "," + stopResponseDoIdIdData[i].state + "," + stopResponseDoIdIdData[i].zip
            facilityName!!.text = stopResponseDoIdIdData[i].facilityName
            stopType!!.text = stopResponseDoIdIdData[i].stopType
            itemPallets!!.text = "" + stopResponseDoIdIdData[i].pallets
            itemPieces!!.text = "" + stopResponseDoIdIdData[i].pieceCount
            stopNum.text=stopResponseDoIdIdData[i].stopNumber.toString()


            // Date & time Conversions
            val fromDate=stopResponseDoIdIdData[i].fromDate
            var date2 = ""
            var toTime = ""
            // Dates arrive as "MM-dd-yyyy HH:mm" and are shown in AppConstants.DATE_DISPLAY; a
            // blank value becomes "" without calling the converter.
            date2 = if (stopResponseDoIdIdData[i].fromDate.isNullOrBlank()) "" else CommonUtils.convertDateFormat(
                stopResponseDoIdIdData[i].fromDate,
                "MM-dd-yyyy HH:mm",
                AppConstants.DATE_DISPLAY
            )
            val fromTime = if (stopResponseDoIdIdData[i].fromTime.isNullOrBlank()) "" else CommonUtils.convertDateFormat(
                stopResponseDoIdIdData[i].fromTime,
                "MM-dd-yyyy HH:mm",
                "" + Dapplication.TIME_DISPLAY
            )
            // The output pattern starts with " - ", so the formatted to-time carries its own
            // separator and a range reads from time, dash, to time. With no to-time nothing is
            // added.
            if (!stopResponseDoIdIdData[i].toTime.isNullOrBlank()) {
                toTime = CommonUtils.convertDateFormat(
                    stopResponseDoIdIdData[i].toTime,
                    "MM-dd-yyyy HH:mm",
                    " - " + Dapplication.TIME_DISPLAY
                )
            }
            // The date comes first, then a space and the joined times; when all three are blank
            // the text is a single space.
            timeStart!!.text = date2
            timeStart.append(" $fromTime$toTime")

            // The last stop hides its bottom bar so the stepper ends at that stop.
            if (i == stopResponseDoIdIdData.size - 1) {
                binding.verticleBars.visibility = View.GONE
            } else {
                binding.verticleBars.visibility = View.VISIBLE
            }

            verticle_stepper_DoId!!.addView(binding!!.root)
        }
    }
    /**
     * Scales dp by densityDpi over the 160 dpi baseline, e.g. -5dp at 480 dpi gives -5 * 3 = -15
     * px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * (context.resources
            .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Builds the same stepper rows for relay stops. Missing pallets and piece counts show "0",
     * dates are parsed as "yyyy-MM-dd HH:mm:ss", and only the from time is shown, with no range.
     */
    private fun showStopRelayId(verticle_stepper_RelayId: LinearLayout, stopResponseRelayIdIdData:List<StopResponseRelayIdData>) {
        for (i in stopResponseRelayIdIdData.indices) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this),
                R.layout.vertical_stops, null, false
            ) as VerticalStopsBinding
            val context: Context = this
            if (i > 0) {
                val rl = binding.veticleBarText
                val params = rl.layoutParams as LinearLayout.LayoutParams
                // Pulls each following stop up slightly so the bars connect
                params.setMargins(0, convertDpToPixelId(-5f, context).toInt(), 0, 0)
                rl.layoutParams = params

                binding.verticleBarsTop.visibility = View.VISIBLE
            }
            if (stopResponseRelayIdIdData[i].stopType != "Pickup") {
                binding.stopType.setTextColor(Color.parseColor("#FFA500"))
                binding.stopType.setBackgroundResource(R.drawable.border_orange)
            } else {
                binding.stopType.setTextColor(Color.parseColor("#78DC96"))
                binding.stopType.setBackgroundResource(R.drawable.border_green)
            }

            val facilityName = binding.facilityName
            val location = binding.location
            val stopType = binding.stopType
            val timeStart = binding.timeStart
            val itemPallets = binding.itemPallets
            val itemPieces = binding.itemPieces
            val stopNum=binding.tripsStopNumber

            location!!.text = stopResponseRelayIdIdData[i].address1 + "," + stopResponseRelayIdIdData[i].city + "," + stopResponseRelayIdIdData[i].state + "," + stopResponseRelayIdIdData[i].zip
            facilityName!!.text = stopResponseRelayIdIdData[i].facilityName
            stopType!!.text = stopResponseRelayIdIdData[i].stopType
            if (stopResponseRelayIdIdData[i].pallets!=null){
                itemPallets!!.text = "" + stopResponseRelayIdIdData[i].pallets
            }else{
                itemPallets!!.text="0"
            }

            if (stopResponseRelayIdIdData[i].pieceCount!=null){
                itemPieces!!.text = "" + stopResponseRelayIdIdData[i].pieceCount
            }else{
                itemPieces!!.text="0"
           }
            stopNum.text=stopResponseRelayIdIdData[i].stopNumber.toString()

            var date2 = ""
            val fromDate=stopResponseRelayIdIdData[i].fromDate

            // An empty fromDate hides the whole time row, and timeStart keeps its layout text
            // instead of a date.
            if (!fromDate.isNullOrEmpty()){
                binding.layoutTime.visibility=View.VISIBLE
                date2 = if (stopResponseRelayIdIdData[i].fromDate.isNullOrBlank()) "" else CommonUtils.convertDateFormat(
                    stopResponseRelayIdIdData[i].fromDate,
                    "yyyy-MM-dd HH:mm:ss",
                    AppConstants.DATE_DISPLAY
                )
                timeStart!!.text = date2
            }else{
                binding.layoutTime.visibility=View.GONE
            }


            // Despite its name, this holds the formatted fromTime, which is parsed as "MM-dd-yyyy
            // HH:mm:ss", a different pattern from the date above.
            var toTime = ""

            if (!stopResponseRelayIdIdData[i].fromTime.isNullOrBlank()) {
                toTime = CommonUtils.convertDateFormat(
                    stopResponseRelayIdIdData[i].fromTime,
                    "MM-dd-yyyy HH:mm:ss",
                    "" + Dapplication.TIME_DISPLAY
                )
            }

            // This runs even when the time row is hidden, so the hidden view still receives the
            // appended time.
            timeStart.append(" $toTime")

            if (i == stopResponseRelayIdIdData.size - 1) {
                binding.verticleBars.visibility = View.GONE

            } else {

                binding.verticleBars.visibility = View.VISIBLE
            }
            verticle_stepper_RelayId!!.addView(binding!!.root)
        }
    }
    /**
     * Same computation as convertDpToPixel: dp times densityDpi / 160.
     */
    private fun convertDpToPixelId(dp: Float, context: Context): Float {
        return dp * (context.resources
            .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Sends the email request built from the current field values, the stored company id, the
     * load's DOId and relayId, and the login email.
     */
    private fun sendRateConInfo(loadData:ListLoadData){
        from= if (mviewDataBinding.buttonCompanyMail.isChecked()){
            "company"
        }else {
            mviewDataBinding.buttonUserEmail.text.toString()
        }
        emails=mviewDataBinding.itemToMail.text.toString()
        body=mviewDataBinding.rateConMsg.text.toString()
        subject=mviewDataBinding.rateConSub.text.toString()
        // The company id must be stored and numeric; the !! and toInt() throw otherwise.
        val companyId=AppPreferencesHelper(Dapplication.getInstance(),
            AppPreferencesHelper.PREF_KEY_LOGIN).companyId
        // Without a network connection the method returns without sending and without any message.
        if (NetworkUtils.isNetworkConnected(this)){
            // The loading flag stays true while the request is in flight and is cleared in both
            // callbacks.
            viewModel.isLoading.value = true
            Api().sendRateCon(SendRateConDataRequest(body!!,companyId!!.toInt(),loadData.DOId,emails!!,from!!,loadData.relayId,subject!!,currentUserEmail),object:
            Api.onCallBack{
                override fun onSuccess(data: Any) {
                    viewModel.isLoading.value = false
                    val success=data as JSONObject
                    toastMessage("RateCon sent successfully")
                    // After a successful send, LOADLIST finishes and TRIPEXPAND and ADD_RELAY
                    // finish with RESULT_OK. DISPATCH opens the dashboard and leaves this screen
                    // on the stack.
                    if (formType== LOADLIST){

                        finish()
                    }else if (formType==TRIPEXPAND){

                        setResult(Activity.RESULT_OK)
                        finish()
                    }else if (formType== ADD_RELAY){

                        setResult(Activity.RESULT_OK)
                        finish()
                    }else if (formType== DISPATCH){

                        startActivity(Intent(this@SendRateConActivity,DashBoardActivity::class.java)
                            .putExtra("formType",DashBoardActivity.SEND_RATE_CON))
                    }
                }

                override fun OnFailure(data: Any) {
                    viewModel.isLoading.value = false
                    toastMessage("Not sent")
                }
            })
        }
    }

    /**
     * Asks the server to text the rate con for the load's DOId and relayId. No network check is
     * done first, and the message and subject fields are not used.
     */
    private fun sendRateConSmsDriver(loadData:ListLoadData){
        Api().senRateConSms(RateConSmsRequestData(loadData.DOId,loadData.relayId),object:Api.onCallBack{
            override fun onSuccess(data: Any) {
                val success=data as String
                // Success depends on an exact match with the raw response, including the
                // surrounding quotes of the JSON string; any other text counts as not sent and
                // leaves the screen open.
                if (success == "\"Sent SMS Successfully!\""){
                    Toast.makeText(this@SendRateConActivity,"RateCon sent successfully",Toast.LENGTH_SHORT).show()
                    if (formType== LOADLIST){

                        finish()
                    }else if (formType==TRIPEXPAND){

                        setResult(Activity.RESULT_OK)
                        finish()
                    }else if (formType== ADD_RELAY){

                        setResult(Activity.RESULT_OK)
                        finish()
                    }else if (formType== DISPATCH){

                        startActivity(Intent(this@SendRateConActivity,DashBoardActivity::class.java)
                            .putExtra("formType",DashBoardActivity.SEND_RATE_CON))
                    }
                }else{
                    Toast.makeText(this@SendRateConActivity,"Not sent",Toast.LENGTH_SHORT).show()
                }
            }

            override fun OnFailure(data: Any) {
                Toast.makeText(this@SendRateConActivity,"Not sent",Toast.LENGTH_SHORT).show()
                val error=data as ANError
            }

        })
    }
    /**
     * Shows the progress dialog and downloads the PDF again rather than reusing the inline copy.
     * The result opens in a full-screen dialog through openRenderer1.
     */
    private fun pdfPopup(loadData:ListLoadData){
        pDialog.show()
        pDialog.setMessage("Please Wait...")
        Api().rateConPrint(RateConPrint(loadData.DOId,loadData.relayId),object:Api.onCallBack{
            override fun onSuccess(data: Any) {
                val response=data as InputStream
                openRenderer1(response)
                mviewDataBinding.itemLoader.hide()
            }

            override fun OnFailure(data: Any) {
                val error=data as ANError
                mviewDataBinding.itemLoader.hide()
                Toast.makeText(this@SendRateConActivity,"Not Downloaded",Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Inflates pdf_popup into a dialog themed black with no title bar and shows it before the PDF
     * starts loading. Swipe and double-tap zoom are on here, unlike the inline view.
     */
    private fun openRenderer1(inputStream: InputStream){
        val binding=DataBindingUtil.inflate<PdfPopupBinding>(
            LayoutInflater.from(this),
            R.layout.pdf_popup,
            null,
            false
        )

        val dialog=AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar)
            .setView(binding.root)
            .show()

        binding.rateConPopPdf.fromStream(inputStream)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageChange { _, _ ->

            }
            .onPageError { page, _ ->

            }
            .onLoad {

            } // called after document is loaded and starts to be rendered
            .enableAnnotationRendering(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            .spacing(0)
            .load()
        // The progress dialog closes once loading has been started, not when the document finishes
        // rendering.
        pDialog.dismiss()

        binding.pdfClose.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Codes callers pass as the "formType" extra; they select the heading logic and where cancel,
     * back and a successful send lead.
     */
    companion object {
        val LOADLIST = 1
        val DISPATCH = 2
        val TRIPEXPAND = 3
        val ADD_RELAY = 4
    }

    /**
     * Every menu item, including the action bar's up button, is handled as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each branch ends in super.onBackPressed(), which by default finishes the activity. DISPATCH
     * opens the dashboard first, and TRIPEXPAND and ADD_RELAY set RESULT_OK so the caller sees it.
     */
    override fun onBackPressed() {
        if (formType== DISPATCH){
            startActivity(Intent(this,DashBoardActivity::class.java)
                .putExtra("formType",DashBoardActivity.SEND_RATE_CON))
        }else if(formType== TRIPEXPAND){
            setResult(Activity.RESULT_OK)
        } else if(formType== ADD_RELAY){
            setResult(Activity.RESULT_OK)
        }else{
            finish()
        }
        super.onBackPressed()
    }
}
