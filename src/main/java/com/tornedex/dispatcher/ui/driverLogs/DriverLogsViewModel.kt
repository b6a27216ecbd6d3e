/*
 * Loads driver logbook pages and driver search results from the server and hands them to screens
 * through callback interfaces. Both getDriverLogsList overloads post a paged body from newPayload
 * with AndroidNetworking, then turn the first inner array of the response's data field into
 * DriverLogs rows. One overload fills the view model's own list and the other fills a list the
 * caller passes in. Driver search builds its body with setPayloadSearch and runs an OkHttp call in
 * viewModelScope on the IO dispatcher, keeping the latest launch in job so a new search cancels an
 * unfinished one. launchLogs opens LogsActivity for a chosen row using the Activity given to the
 * constructor.
 */
package com.tornedex.dispatcher.ui.driverLogs

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.lifecycle.viewModelScope

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.ui.logs.LogsActivity
import com.tornedex.dispatcher.ui.logs.models.DriverLogs
import com.tornedex.mvvmtrail.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The same list instances that are filled here are passed to the callbacks, so a later call that
 * clears or appends changes what an earlier caller received; thisActivity is used only to start
 * LogsActivity.
 */
class DriverLogsViewModel(val thisActivity: Activity) : BaseViewModel() {

    /**
     * Latest search coroutine, null until the first search; getDriverListDataSearch inspects and
     * replaces it on every call.
     */
    var job: Job? = null
    /**
     * Filled only by the first getDriverLogsList overload, which clears it at the start of each
     * call, so it holds at most one page.
     */
    val driversLogsList : MutableList<DriverLogs> = mutableListOf()
    /**
     * Rows of the latest driver search; cleared only once a response has parsed as a JSON array.
     */
    val driversListTwo : MutableList<DriverSearch> = mutableListOf()

    /**
     * JSONObject.put with a null value removes the name, so truck_Id and eldStatus never appear
     * and driver_Id appears only for a non-null driverId; newPayload(2, "17") gives
     * {"driver_Id":"17","pageIndex":2,"pageSize":100,"groupbyColumn":"driver_Id"}.
     */
    fun newPayload(pageIndex: Int, driverId: String?): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("truck_Id", null)
            jsonObject.put("driver_Id", driverId)
            jsonObject.put("pageIndex", pageIndex)
            jsonObject.put("pageSize", 100)
            jsonObject.put("eldStatus", null)
            jsonObject.put("groupbyColumn", "driver_Id")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Logbook results: onSuccess receives the filled list, and onDismiss covers a null, empty or
     * malformed response and any request error.
     */
    interface ApiCallbackData {
        fun onSuccess(driversLogsList : List<DriverLogs>)
        fun onDismiss()
    }

    /**
     * Search results: onSuccess receives driversListTwo itself, and onDismiss covers I/O errors, a
     * body that is not a JSON array, and an empty array.
     */
    interface ApiCallbackSearch {
        fun onSuccess(driversList : List<DriverSearch>)
        fun onDismiss()
    }

    /**
     * Same two-method shape as the callbacks above, typed for a list of Drivers.
     */
    interface ApiCallback {
        fun onSuccess(driversList : List<Drivers>)
        fun onDismiss()
    }

    /**
     * Clears driversLogsList before sending, so the list is empty while the request is pending and
     * stays empty on every dismiss path.
     */
    fun getDriverLogsList(pageIndex: Int, driverId: String?, mCallBack: ApiCallbackData){

        // The base URL comes from the system property dispatcher.server, with a built-in default
        // when it is unset.
        Log.i("OK_HTTP_CLIENT", "URL : " + System.getProperty("dispatcher.server", "https://api.fleet-backend.example/") + "eld/api/logbook/getAllTrucksLocation")
        // newPayload is called again for the request body, so the payload logged and the payload
        // sent are two equal but separate objects.
        Log.i("OK_HTTP_CLIENT", "PAYLOAD : ${newPayload(pageIndex, driverId)}")

        driversLogsList.clear()

        AndroidNetworking.post(System.getProperty("dispatcher.server", "https://api.fleet-backend.example/") + "eld/api/logbook/getAllTrucksLocation")
            .addJSONObjectBody(newPayload(pageIndex, driverId))
            .addHeaders("Authorization", Api.repository.getToken())
            .addHeaders("Content-Type","application/json")
            .setPriority(Priority.IMMEDIATE)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {

                    if(response == null){
                        mCallBack.onDismiss()
                        return
                    }

                    // optJSONArray returns null when "data" is missing or not an array, so the
                    // null check below takes the else branch; only the first inner
                    // array, data[0], is read.
                    val array = response.optJSONArray("data")
                    if (array != null) {

                        // optJSONArray(0) is null when data is empty or its first element is not
                        // an array; any later elements of data are ignored.
                        val array2 = array.optJSONArray(0)
                        if(array2 == null){
                            mCallBack.onDismiss()
                            return
                        }

                        // A JSON array length cannot be negative, so this branch is taken only for
                        // an empty first page.
                        if(array2.length() <= 0 ){
                            mCallBack.onDismiss()
                            return
                        }else {

                            // Each element must be an object carrying every key read below;
                            // getString throws JSONException for a missing key, and JSON null
                            // comes back as the text "null".
                            for (i in 0 until array2.length()) {

                                val x = DriverLogs()
                                x.truck_Id = array2.getJSONObject(i).getString("truck_Id")
                                x.truckNumber = array2.getJSONObject(i).getString("truckNumber")
                                x.serialNumber = array2.getJSONObject(i).getString("serialNumber")
                                x.lattitude = array2.getJSONObject(i).getString("lattitude")
                                x.longitude = array2.getJSONObject(i).getString("longitude")

                                // "null" in any letter case becomes 0.0; "54.5" parses to 54.5,
                                // and any other non-numeric text throws NumberFormatException.
                                x.speed =
                                    if (array2.getJSONObject(i).getString("speed").equals("null", true)) {
                                        0.0
                                    }else{
                                        array2.getJSONObject(i).getString("speed").toDouble()
                                    }

                                x.eldStatus = array2.getJSONObject(i).getString("eldStatus")
                                x.lastUpdateDate =
                                    array2.getJSONObject(i).getString("lastUpdateDate")
                                x.driverName = array2.getJSONObject(i).getString("driverName")
                                x.location = array2.getJSONObject(i).getString("location")

                                // A "null" driver id is stored as 0; otherwise "1024" parses to
                                // 1024L.
                                x.driver_Id =
                                    if (array2.getJSONObject(i).getString("driver_Id").equals("null", true)) {
                                        0
                                    }else{
                                        array2.getJSONObject(i).getString("driver_Id").toLong()
                                    }

                                // Same null-to-zero rule, parsed as an Int, so "1" gives 1.
                                x.ignition =
                                    if (array2.getJSONObject(i).getString("ignition").equals("null", true)) {
                                        0
                                    }else{
                                        array2.getJSONObject(i).getString("ignition").toInt()
                                    }

                                x.odometer =
                                    if (array2.getJSONObject(i).getString("odometer").equals("null", true)) {
                                        0.0
                                    }else{
                                        array2.getJSONObject(i).getString("odometer").toDouble()
                                    }

                                x.engineHours =
                                    if (array2.getJSONObject(i).getString("engineHours").equals("null", true) || array2.getJSONObject(i).getString("engineHours").isEmpty()) {
                                        0.0
                                    }else{
                                        array2.getJSONObject(i).getString("engineHours").toDouble()
                                    }

                                x.timeZone = array2.getJSONObject(i).getString("timeZone")

                                driversLogsList.add(x)
                            }

                            // Passes the member list itself, not a copy.
                            mCallBack.onSuccess(driversLogsList)

                        }

                    }else{
                        mCallBack.onDismiss()
                        return
                    }
                }

                // Error details are dropped; every network or HTTP failure reaches the caller only
                // as onDismiss.
                override fun onError(error: ANError) {
                    mCallBack.onDismiss()
                    return
                }
            })
    }

    /**
     * Same request and parsing as the overload above, but rows are appended to driversLogsListData
     * without clearing it, so a caller can build up several pages in one list.
     */
    fun getDriverLogsList(pageIndex: Int, driverId: String?, driversLogsListData : MutableList<DriverLogs>, mCallBack: ApiCallbackData){

        Log.i("OK_HTTP_CLIENT", "URL : " + System.getProperty("dispatcher.server", "https://api.fleet-backend.example/") + "eld/api/logbook/getAllTrucksLocation")
        Log.i("OK_HTTP_CLIENT", "PAYLOAD : ${newPayload(pageIndex, driverId)}")

        AndroidNetworking.post(System.getProperty("dispatcher.server", "https://api.fleet-backend.example/") + "eld/api/logbook/getAllTrucksLocation")
            .addJSONObjectBody(newPayload(pageIndex, driverId))
            .addHeaders("Authorization", Api.repository.getToken())
            .addHeaders("Content-Type","application/json")
            .setPriority(Priority.IMMEDIATE)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {

                    if(response == null){
                        mCallBack.onDismiss()
                        return
                    }

                    val array = response.optJSONArray("data")
                    if (array != null) {

                        val array2 = array.optJSONArray(0)
                        if(array2 == null){
                            mCallBack.onDismiss()
                            return
                        }

                        if(array2.length() <= 0 ){
                            mCallBack.onDismiss()
                            return
                        }else {

                            for (i in 0 until array2.length()) {

                                val x = DriverLogs()
                                x.truck_Id = array2.getJSONObject(i).getString("truck_Id")
                                x.truckNumber = array2.getJSONObject(i).getString("truckNumber")
                                x.serialNumber = array2.getJSONObject(i).getString("serialNumber")
                                x.lattitude = array2.getJSONObject(i).getString("lattitude")
                                x.longitude = array2.getJSONObject(i).getString("longitude")

                                x.speed =
                                    if (array2.getJSONObject(i).getString("speed").equals("null", true)) {
                                        0.0
                                    }else{
                                        array2.getJSONObject(i).getString("speed").toDouble()
                                    }

                                x.eldStatus = array2.getJSONObject(i).getString("eldStatus")
                                x.lastUpdateDate =
                                    array2.getJSONObject(i).getString("lastUpdateDate")
                                x.driverName = array2.getJSONObject(i).getString("driverName")
                                x.location = array2.getJSONObject(i).getString("location")

                                x.driver_Id =
                                    if (array2.getJSONObject(i).getString("driver_Id").equals("null", true)) {
                                        0
                                    }else{
                                        array2.getJSONObject(i).getString("driver_Id").toLong()
                                    }

                                x.ignition =
                                    if (array2.getJSONObject(i).getString("ignition").equals("null", true)) {
                                        0
                                    }else{
                                        array2.getJSONObject(i).getString("ignition").toInt()
                                    }

                                x.odometer =
                                    if (array2.getJSONObject(i).getString("odometer").equals("null", true)) {
                                        0.0
                                    }else{
                                        array2.getJSONObject(i).getString("odometer").toDouble()
                                    }

                                x.engineHours =
                                    if (array2.getJSONObject(i).getString("engineHours").equals("null", true) || array2.getJSONObject(i).getString("engineHours").isEmpty()) {
                                        0.0
                                    }else{
                                        array2.getJSONObject(i).getString("engineHours").toDouble()
                                    }

                                x.timeZone = array2.getJSONObject(i).getString("timeZone")

                                // Appending means calling this overload twice with the same list
                                // and page adds that page's rows twice.
                                driversLogsListData.add(x)
                            }

                            mCallBack.onSuccess(driversLogsListData)

                        }

                    }else{
                        mCallBack.onDismiss()
                        return
                    }
                }

                override fun onError(error: ANError) {
                    mCallBack.onDismiss()
                    return
                }
            })
    }

    /**
     * driver_Id is removed by the null put, so the body carries only pageIndex and pageSize;
     * setPayload(0, 20) gives {"pageIndex":0,"pageSize":20}.
     */
    fun setPayload(pageIndex: Int, pageSize: Int): JSONObject{
        val jsonObject = JSONObject()
        try {
            jsonObject.put("driver_Id", null)
            jsonObject.put("pageIndex", pageIndex)
            jsonObject.put("pageSize", pageSize)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Returns text rather than a JSONObject because the OkHttp RequestBody below is built from a
     * string; "smith" gives {"searchVal":"smith","isDeleted":0}.
     */
    fun setPayloadSearch(value: String): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("searchVal", value)
            jsonObject.put("isDeleted", 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Results and failures are delivered on the main thread via withContext, while the network
     * call and parsing stay on the IO dispatcher.
     */
    fun getDriverListDataSearch(value: String, mCallBack: ApiCallbackSearch)
    {

        // Cancel a search that is still running before starting a new one
        if(job != null){
            // isCompleted is false while the job is active or still cancelling. Cancellation does
            // not interrupt a blocking execute, but each withContext switch checks for it, so a
            // cancelled search normally skips its callbacks.
            if(job?.isCompleted == false){
                job?.cancel()
            }
        }

        Log.i("OK_HTTP_CLIENT", "URL : " + System.getProperty("dispatcher.server", "https://api.fleet-backend.example/") + "ets/api/driver/searchDrivers")
        Log.i("OK_HTTP_CLIENT", "PAYLOAD : ${setPayloadSearch(value)}")

        // viewModelScope also cancels the search when the view model is cleared.
        job = viewModelScope.launch(Dispatchers.IO) {

            // A new client with default settings is built for each search, so nothing is shared
            // between searches.
            val client = OkHttpClient().newBuilder()
                .build()
            // MediaType.parse and RequestBody.create(mediaType, String) are the OkHttp 3 forms of
            // these calls.
            val mediaType = MediaType.parse("application/json")
            val body = RequestBody.create(mediaType, setPayloadSearch(value))
            val request: Request = Request.Builder()
                .url(System.getProperty("dispatcher.server", "https://api.fleet-backend.example/") + "ets/api/driver/searchDrivers")
                .method("POST", body)
                .addHeader("Authorization", Api.repository.getToken())
                .addHeader("Content-Type","application/json")
                .build()
            // Runs the call synchronously on the IO dispatcher and routes it through Firebase
            // Performance so the request is traced; an IOException here ends the search with
            // onDismiss.
            val response: Response = try {
                FirebasePerfOkHttpClient.execute(client.newCall(request))
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    mCallBack.onDismiss()
                }
                return@launch
            }

            // The status code is not checked. string() reads the whole body, and an error body
            // that is not an array fails the JSONArray parse below and ends in onDismiss.
            val result = response.body()!!.string()

            // The endpoint's reply must be a top-level JSON array, not an object wrapping one.
            val array = try {
                JSONArray(result)
            } catch (e: JSONException) {
                withContext(Dispatchers.Main) {
                    mCallBack.onDismiss()
                }
                return@launch
            }
            // Each search replaces the results of the one before.
            driversListTwo.clear()

            if(array.length() <= 0 ) {
                withContext(Dispatchers.Main) {
                    mCallBack.onDismiss()
                }
            }else{

                // id must be numeric for getLong, and every other key must be present; name joins
                // firstName and lastName with one space, so a JSON null shows as the word null.
                for (i in 0 until array.length()) {

                    val x = DriverSearch()
                    x.id = array.getJSONObject(i).getLong("id")
                    x.name =
                        array.getJSONObject(i).getString("firstName") + " " + array.getJSONObject(i)
                            .getString("lastName")
                    x.phone = array.getJSONObject(i).getString("phone")
                    x.address = array.getJSONObject(i).getString("address1")
                    x.city = array.getJSONObject(i).getString("city")
                    x.drivingLicenseExpirationDate =
                        array.getJSONObject(i).getString("drivingLicenseExpirationDate")
                    x.medicalExpDate = array.getJSONObject(i).getString("medicalExpDate")

                    driversListTwo.add(x)
                }
            }

            // Hands over driversListTwo itself, so the next search clears the list the screen
            // received.
            withContext(Dispatchers.Main) {
                mCallBack.onSuccess(driversListTwo)
                return@withContext
            }
        }
    }

    /**
     * putExtra with this value compiles only if DriverLogs is Serializable or Parcelable; the row
     * is stored under the key DRIVER_LOGS and the new screen starts from thisActivity.
     */
    fun launchLogs(driverLogs: DriverLogs){

        val intent = Intent(thisActivity, LogsActivity::class.java)
        intent.putExtra("DRIVER_LOGS", driverLogs)
        thisActivity.startActivity(intent)
    }

}
