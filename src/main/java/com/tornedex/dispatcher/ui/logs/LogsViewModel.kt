/*
 * Requests a driver's log state for one date from the server and turns the JSON reply into model
 * lists delivered through ApiCallback on the main thread. getLog builds the body with setPayload,
 * posts it from an IO coroutine with the repository token as Authorization, and hands the parsed
 * reply to getData. getData reads fixed positions of the "data" array: 0 driver array, 1 events, 2
 * violations, 3 forms, 4 DVIRs, 5 truck forms, 9 cycle times. When called from getLog, any
 * exception during the request or parsing is caught and ends in onDismiss, so each call produces
 * exactly one callback.
 */
package com.tornedex.dispatcher.ui.logs

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.ui.logs.models.CycleTimes
import com.tornedex.dispatcher.ui.logs.models.Defects
import com.tornedex.dispatcher.ui.logs.models.Dvir
import com.tornedex.dispatcher.ui.logs.models.Form
import com.tornedex.dispatcher.ui.logs.models.FormTruck
import com.tornedex.dispatcher.ui.logs.models.LogBook
import com.tornedex.dispatcher.ui.logs.models.Violations
import com.tornedex.mvvmtrail.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The hosting activity is kept as a property, but the shown methods report only through the
 * ApiCallback passed to them.
 */
class LogsViewModel(val activity: LogsActivity) : BaseViewModel() {

    /**
     * Produces {"logDate": currentDate} as a string; if put throws, the empty object "{}" is
     * returned instead.
     */
    fun setPayload(currentDate: String): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("logDate", currentDate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Runs in viewModelScope on Dispatchers.IO so the blocking execute() stays off the main thread
     * and stops with the ViewModel; the base URL comes from the "dispatcher.server" system
     * property or its default, with driverId as the final path segment.
     */
    fun getLog(currentDate: String, driverId: String, mCallBack: ApiCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.i(
                "OK_HTTP_CLIENT", "URL : " + System.getProperty("dispatcher.server", "https://api.eld-service.example/") + "eld/api/driver/getDriverElogState/" + driverId
            )
            // setPayload is called again for the body; both calls give the same string for the
            // same date.
            Log.i("OK_HTTP_CLIENT", "PAYLOAD : " + setPayload(currentDate))
            val client = OkHttpClient().newBuilder().build()
            // "application/json" is a valid type, so parse does not return null here and the !!
            // holds.
            val mediaType = MediaType.parse("application/json")!!
            val body = RequestBody.create(mediaType, setPayload(currentDate))
            val request = Request.Builder().url(
                System.getProperty("dispatcher.server", "https://api.eld-service.example/") + "eld/api/driver/getDriverElogState/" + driverId
            ).method("POST", body).addHeader("Authorization", Api.repository.getToken())
                .addHeader("Content-Type", "application/json").build()
            try {
                // The body is parsed whatever the HTTP status; a body that is not a JSON object
                // makes the JSONObject constructor throw, which reaches the catch below.
                val response = client.newCall(request).execute()
                val responseBodyString: String = response.body()!!.string()
                val responseJson = JSONObject(responseBodyString)
                getData(responseJson, mCallBack)
            } catch (e: Exception) {
                // Catches failures from the call, the body read, JSON parsing and getData itself;
                // posting to the main looper keeps onDismiss on the UI thread like onSuccess.
                Handler(Looper.getMainLooper()).post { mCallBack.onDismiss() }
                e.printStackTrace()
            }
        }
    }

    /**
     * Missing keys, non-numeric values for getLong or getDouble, or entries that are not arrays
     * throw out of this method instead of dismissing, so callers must catch; getLog does.
     */
    fun getData(json: JSONObject?, mCallBack: ApiCallback) {

        if (json == null) {
            // A null reply ends with onDismiss and no parsing.
            Handler(Looper.getMainLooper()).post { mCallBack.onDismiss() }
            return
        }

        val arr: JSONArray = json.getJSONArray("data") ?: run {
            Handler(Looper.getMainLooper()).post { mCallBack.onDismiss() }
            return
        }
        // Index 9 is read below, so fewer than ten entries dismisses: a 9-entry array stops here,
        // a 10-entry one continues; indices 6 to 8 are never read.
        if (arr.length() < 10) {

            Handler(Looper.getMainLooper()).post { mCallBack.onDismiss() }

            return
        }
        // The driver entry is passed to onSuccess as a raw JSONArray without parsing; each cast
        // throws ClassCastException if that slot is not an array.
        val jsonArrayDriverObject: JSONArray = arr[0] as JSONArray
        val jsonArrayEvent: JSONArray = arr[1] as JSONArray
        val alLogBooks = ArrayList<LogBook>()

        var i = 0
        // Every event object must carry all seventeen keys read below; one bad event aborts the
        // whole parse.
        while (i < jsonArrayEvent.length()) {
            val log = LogBook()
            log.id = jsonArrayEvent.getJSONObject(i).getLong("Id")
            log.driver_Id = jsonArrayEvent.getJSONObject(i).getLong("Driver_Id")
            log.createdAt = jsonArrayEvent.getJSONObject(i).getString("CreatedAt")
            log.updatedAt = jsonArrayEvent.getJSONObject(i).getString("UpdatedAt")
            log.fStartTime = jsonArrayEvent.getJSONObject(i).getString("FStartTime")
            log.eventType = jsonArrayEvent.getJSONObject(i).getString("EventType")
            log.eLogstate_Id = jsonArrayEvent.getJSONObject(i).getString("ELogstate_Id")
            log.createdUserId = jsonArrayEvent.getJSONObject(i).getString("CreatedUserId")
            log.updatedUserId = jsonArrayEvent.getJSONObject(i).getString("UpdatedUserId")
            log.locationDescription = jsonArrayEvent.getJSONObject(i).getString("LocationDescription")
            log.lattitude = jsonArrayEvent.getJSONObject(i).getString("Lattitude")
            log.longitude = jsonArrayEvent.getJSONObject(i).getString("Longitude")
            log.engineHours = jsonArrayEvent.getJSONObject(i).getDouble("EngineHours")
            log.remarks = jsonArrayEvent.getJSONObject(i).getString("Remarks")
            log.timeZone = jsonArrayEvent.getJSONObject(i).getString("TimeZone")
            log.odometer = jsonArrayEvent.getJSONObject(i).getDouble("Odometer")
            log.eventTime = jsonArrayEvent.getJSONObject(i).getString("EventTime")
            alLogBooks.add(log)
            i++
        }

        val jsonViolations: JSONArray = arr[2] as JSONArray

        val alViolations = ArrayList<Violations>()

        i = 0
        while (i < jsonViolations.length()) {
            val log = Violations()
            log.code = jsonViolations.getJSONObject(i).getString("Code")
            log.violations = jsonViolations.getJSONObject(i).getString("Violations")
            log.startTimeStamp = jsonViolations.getJSONObject(i).getString("StartTimeStamp")
            alViolations.add(log)
            i++
        }
        // Cycle times sit at index 9 but are read before forms; each section reads its own index,
        // so the order of sections does not change the result.
        val jsonCycleTimes: JSONArray = arr[9] as JSONArray

        val alCycleTimes = ArrayList<CycleTimes>()

        i = 0
        while (i < jsonCycleTimes.length()) {
            val log = CycleTimes()
            log.driveTime = jsonCycleTimes.getJSONObject(i).getLong("DriveTime")
            log.shiftTime = jsonCycleTimes.getJSONObject(i).getLong("ShiftTime")
            // The server key is LogCycleTime, while the property is cycleTime.
            log.cycleTime = jsonCycleTimes.getJSONObject(i).getLong("LogCycleTime")
            log.breakTime = jsonCycleTimes.getJSONObject(i).getLong("BreakTime")

            alCycleTimes.add(log)
            i++
        }

        // Forms come from index 3 and use the OdometerStart/OdometerEnd keys.
        val jsonForm: JSONArray = arr[3] as JSONArray

        val alForms = ArrayList<Form>()

        i = 0
        while (i < jsonForm.length()) {
            val log = Form()
            log.driverName = jsonForm.getJSONObject(i).getString("Driver1")
            log.coDriverName = jsonForm.getJSONObject(i).getString("Driver2")
            log.loadNo = jsonForm.getJSONObject(i).getString("LoadNumber")
            log.truckNo = jsonForm.getJSONObject(i).getString("TruckNumber")
            log.trailerNo = jsonForm.getJSONObject(i).getString("TrailerNumber")
            log.odometerStart = jsonForm.getJSONObject(i).getString("OdometerStart")
            log.odometerEnd = jsonForm.getJSONObject(i).getString("OdometerEnd")
            log.distance = jsonForm.getJSONObject(i).getLong("Distance")
            log.carrierName = jsonForm.getJSONObject(i).getString("CarrierName")
            log.carrierAddress = jsonForm.getJSONObject(i).getString("CarrierAddress")
            log.homeAddress = jsonForm.getJSONObject(i).getString("HomeAddress")
            log.origin = jsonForm.getJSONObject(i).getString("Origin")
            log.derstination = jsonForm.getJSONObject(i).getString("Destination")
            log.commodity = jsonForm.getJSONObject(i).getString("Commodity")
            log.signedDate = jsonForm.getJSONObject(i).getString("SignedDate")
            log.elogDate = jsonForm.getJSONObject(i).getString("ELogDate")
            log.notes = jsonForm.getJSONObject(i).getString("Notes")
            alForms.add(log)
            i++
        }

        // Truck forms at index 5 use OdoStart/OdoEnd instead, and read no home address, commodity,
        // dates or notes.
        val jsonFormTruck: JSONArray = arr[5] as JSONArray

        val alFormsTruck = ArrayList<FormTruck>()

        i = 0
        while (i < jsonFormTruck.length()) {
            val log = FormTruck()
            log.driverName = jsonFormTruck.getJSONObject(i).getString("Driver1")
            log.coDriverName = jsonFormTruck.getJSONObject(i).getString("Driver2")
            log.loadNo = jsonFormTruck.getJSONObject(i).getString("LoadNumber")
            log.truckNo = jsonFormTruck.getJSONObject(i).getString("TruckNumber")
            log.trailerNo = jsonFormTruck.getJSONObject(i).getString("TrailerNumber")
            log.odometerStart = jsonFormTruck.getJSONObject(i).getString("OdoStart")
            log.odometerEnd = jsonFormTruck.getJSONObject(i).getString("OdoEnd")
            log.distance = jsonFormTruck.getJSONObject(i).getLong("Distance")
            log.carrierName = jsonFormTruck.getJSONObject(i).getString("CarrierName")
            log.carrierAddress = jsonFormTruck.getJSONObject(i).getString("CarrierAddress")
            log.origin = jsonFormTruck.getJSONObject(i).getString("Origin")
            log.derstination = jsonFormTruck.getJSONObject(i).getString("Destination")
            alFormsTruck.add(log)
            i++
        }

        // DVIR records are at index 4; each one also carries truck and trailer defect lists built
        // from embedded strings.
        val jsonDvir: JSONArray = arr[4] as JSONArray

        val alDvirs = ArrayList<Dvir>()

        i = 0

        while (i < jsonDvir.length()) {
            val log = Dvir()
            log.id = jsonDvir.getJSONObject(i).getLong("Id")
            log.dvirTime = jsonDvir.getJSONObject(i).getString("DvirTime")
            log.carrier = jsonDvir.getJSONObject(i).getString("Carrier")
            log.location = jsonDvir.getJSONObject(i).getString("Location")
            log.odometer = jsonDvir.getJSONObject(i).getLong("Odometer")
            log.truckNo = jsonDvir.getJSONObject(i).getString("TruckNumber")
            log.trailerNo = jsonDvir.getJSONObject(i).getString("TrailerNumber")
            log.dvirSigned = jsonDvir.getJSONObject(i).getString("DriverSigned")
            log.mechanicSignature = jsonDvir.getJSONObject(i).getString("MechanicSignature")
            log.mechanicName = jsonDvir.getJSONObject(i).getString("MechanicName")
            log.defectsCorrected = jsonDvir.getJSONObject(i).getLong("DefectsCorrected")
            log.deffetsNeedNoCorrection = jsonDvir.getJSONObject(i).getLong("DeffetsNeedNoCorrection")
            log.deffectsFoundSafeDriving = jsonDvir.getJSONObject(i).getLong("DeffectsFoundSafeDriving")
            log.deffectsFoundNeedRepair = jsonDvir.getJSONObject(i).getLong("DeffectsFoundNeedRepair")
            log.truckDefect = jsonDvir.getJSONObject(i).getString("TruckDefect")
            log.truckComment = jsonDvir.getJSONObject(i).getString("TruckComment")
            log.inspectionType = jsonDvir.getJSONObject(i).getString("InspectionType")
            // TruckDefects is a string of comma-separated JSON objects without brackets, so
            // wrapping it makes a parseable array: an empty string gives "[]" with no defects, one
            // object gives an array of length 1.
            val truckDEfects = "[" + jsonDvir.getJSONObject(i).getString("TruckDefects") + "]"

            val jtruckDEfects = JSONArray(truckDEfects)
            var n = 0
            while (n < jtruckDEfects.length()) {
                val jsonImage = jtruckDEfects.getJSONObject(n)
                val jImages = Defects()
                val name = jsonImage.getString("name")
                // Entries with an empty name are dropped, and their comment key is never read, so
                // a nameless entry needs no comment.
                if (name.isNotEmpty()) {
                    jImages.name = name
                    jImages.comment = jsonImage.getString("comment")
                    log.truckDefects.add(jImages)
                }
                n++
            }
            // Trailer defects follow the same bracket-wrapping and empty-name filtering as truck
            // defects.
            val trailerDEfects = "[" + jsonDvir.getJSONObject(i).getString("TrailerDefects") + "]"

            val jtrailerDEfects = JSONArray(trailerDEfects)

            n = 0
            while (n < jtrailerDEfects.length()) {
                val jsonImage = jtrailerDEfects.getJSONObject(n)
                val jImages = Defects()
                val name = jsonImage.getString("name")
                if (name.isNotEmpty()) {
                    jImages.name = name
                    jImages.comment = jsonImage.getString("comment")
                    log.trailerDefects.add(jImages)
                }
                n++
            }
            alDvirs.add(log)
            i++
        }

        // Posted only after every section has parsed, so a failure in any section never delivers
        // partial lists.
        Handler(Looper.getMainLooper()).post {
            mCallBack.onSuccess(
                alLogBooks, alViolations, jsonArrayDriverObject, alCycleTimes, alForms, alFormsTruck, alDvirs
            )
        }
    }

    companion object {
        var timeZone: String? = null
    }

    /**
     * Per getLog call exactly one of these runs, always on the main thread.
     */
    interface ApiCallback {
        fun onDismiss()
        /**
         * Lists arrive in the order getData builds them, not in the order of their positions in
         * "data".
         */
        fun onSuccess(
            logList: List<LogBook>,
            violationsList: List<Violations>,
            jsonArrayDriverObject: JSONArray,
            cycleTimesList: List<CycleTimes>,
            formList: List<Form>,
            formTruckList: List<FormTruck>,
            dvirList: List<Dvir>
        )
    }
}
