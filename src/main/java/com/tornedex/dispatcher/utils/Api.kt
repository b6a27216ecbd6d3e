/*
 * Wraps each server call the dispatcher screens make in one method of Api. Each method turns its
 * arguments into a JSON body or form fields and sends a POST (one method sends a GET) to
 * AppConstants.BASE_URL plus an endpoint path, then returns at once. Every request carries the
 * stored access token in an Authorization header, a tag and a priority, and its response goes to
 * an endpoint-specific listener that wraps the caller's onCallBack. Api holds no state; the only
 * shared input is the login preferences read through AppPreferencesHelper on each call. The
 * activity-log helpers build or receive a JSON description and all funnel into activityLog, and
 * loadRecapLogs derives its date range through date.
 */
package com.tornedex.dispatcher.utils

import android.util.Log

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.model.AddAddressRequestData
import com.tornedex.dispatcher.model.ChangeStatus
import com.tornedex.dispatcher.model.ChangeStatusRequestData
import com.tornedex.dispatcher.model.DataStatus
import com.tornedex.dispatcher.model.DeleteWo
import com.tornedex.dispatcher.model.LogInfoRequestData
import com.tornedex.dispatcher.model.RateConPrint
import com.tornedex.dispatcher.model.SaveLumperRequestData
import com.tornedex.dispatcher.model.SaveWoDetaisRequestData
import com.tornedex.dispatcher.model.StatusChangeRequestData
import com.tornedex.dispatcher.model.StopItem
import com.tornedex.dispatcher.model.StopItemBody
import com.tornedex.dispatcher.model.StopItemRequest
import com.tornedex.dispatcher.model.Trip.SaveTripRequestData
import com.tornedex.dispatcher.model.Trip.TripListStatusRequestData
import com.tornedex.dispatcher.model.activity_log.ActivityLog
import com.tornedex.dispatcher.model.assign.HOSResponse
import com.tornedex.dispatcher.model.assign.LineItem
import com.tornedex.dispatcher.model.status_log.StatusLog
import com.tornedex.dispatcher.ui.addRelay.AddRelayRequestData
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.assign.EditAddressRequestData
import com.tornedex.dispatcher.ui.assign.SaveTripsData
import com.tornedex.dispatcher.ui.loadDetails.AddDescription
import com.tornedex.dispatcher.ui.loadDetails.AddRateDetail
import com.tornedex.dispatcher.ui.loadDetails.EquipmentResponse
import com.tornedex.dispatcher.ui.loadDetails.ValidateRefNum
import com.tornedex.dispatcher.ui.sendRateCon.RateConSmsRequestData
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConDataRequest
import com.tornedex.dispatcher.ui.trips.TripsData
import com.tornedex.dispatcher.ui.trips.TripsDataRequest
import com.tornedex.dispatcher.ui.waypoints.AddWayPointsRequestData
import com.tornedex.dispatcher.ui.waypoints.AddWayPointsResponseData
import com.tornedex.dispatcher.ui.waypoints.DeleteWayPoints
import com.tornedex.dispatcher.ui.waypoints.UpdateWayPointsRequest

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import org.json.JSONObject

/**
 * Has no fields, so one instance can serve any number of calls; each method builds a fresh
 * AndroidNetworking request whose result is delivered asynchronously to a listener and never
 * returned from the method. Tags are what AndroidNetworking matches when requests are cancelled by
 * tag, and several methods share one (STATUS_CHANGE, SAVE_STOP, SAVE_TRIP_DETAILS, TRIP_EXPAND,
 * DELETE_RATEDETAILS), so cancelling by such a tag cancels every in-flight request that uses it.
 */
class Api {

    /**
     * Result channel handed into every request method and wrapped by that endpoint's listener.
     * Both methods take Any, so the receiver has to know which payload the called method produces;
     * the parse call in each method (getAsString, getAsObject, getAsJSONArray and so on) shows
     * what its listener is given.
     */
    interface onCallBack {
        fun onSuccess(data: Any)
        fun OnFailure(data: Any)
    }

    /**
     * Posts the status object to STATUS_CHANGE, serialized by CommonUtils.objectToJsonWithNull as
     * the JSON body and also added as body parameters, and passes the response text to
     * ApiUpdateStatusListener. statusChange, changeStatus and statusChange1 send their own request
     * types to the same endpoint in the same way and differ only in their listener.
     */
    fun updateStatus(status: ChangeStatus,  callBack: onCallBack)
    {
        AppLogger.e("updateStatus", "")
        // A new AppPreferencesHelper is built for each request, so the header always carries
        // whatever accessToken yields at call time; the value is sent exactly as stored, with no
        // scheme prefix added here.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.STATUS_CHANGE)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(status)))
                .addBodyParameter(status)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.STATUS_CHANGE)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(ApiUpdateStatusListener(callBack))
    }



    /**
     * The JSON is built once for the log and again for the body; JSONObject(String) throws
     * JSONException if the serialized text is not a JSON object, and that happens before any
     * request is queued.
     */
    fun statusChange(status: StatusChangeRequestData,  callBack: onCallBack)
    {
        Log.e("Status Change", "" + JSONObject(CommonUtils.objectToJsonWithNull(status)))

       AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.STATUS_CHANGE)
               .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(status)))
               .addBodyParameter(status)
               .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
               .setTag(AppConstants.STATUS_CHANGE)
               .setPriority(Priority.MEDIUM)
               .build()
               .getAsString(ApiStatusChangeListener(callBack))
    }

    /**
     * Same request shape as statusChange, but for ChangeStatusRequestData and handled by
     * ChangeStatusListener.
     */
    fun changeStatus(status: ChangeStatusRequestData,  callBack: onCallBack)
    {
        Log.e("Change Status", "" + JSONObject(CommonUtils.objectToJsonWithNull(status)))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.STATUS_CHANGE)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(status)))
                .addBodyParameter(status)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.STATUS_CHANGE)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(ChangeStatusListener(callBack))
    }



    /**
     * Sends DeleteWo as form fields only, with no JSON body, and hands the raw response text to
     * DeleteWoNumberListener.
     */
    fun deleteWoNumber(delete: DeleteWo,  callBack: onCallBack)
    {
        AppLogger.d("deleteWo", "")
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.DELETE_WO)
                .addBodyParameter(delete)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.DELETE_WO)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(DeleteWoNumberListener(callBack))
    }

    /**
     * Fetches description entries of the given type for the logged-in company: CompanyId is read
     * from login preferences rather than taken from the caller, and the response array is parsed
     * into a list of AddDescription before GetDescriptionListener sees it.
     */
    fun getDescription( type: String,  callBack: onCallBack)
    {
        AppLogger.e("getDescription", "TYPE : " + type)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.GET_DESCRIPTION)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .addBodyParameter("CompanyId", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).companyId)
                .addBodyParameter("Type", type)
                .setTag(AppConstants.GET_DESCRIPTION)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObjectList(AddDescription::class.java, GetDescriptionListener(callBack))
    }

    /**
     * Sends one AddDescription built from the arguments plus the stored company id, and expects a
     * single AddDescription back. The company id is stored as text and must parse as an Int: !!
     * throws NullPointerException when it is null and toInt throws NumberFormatException when it
     * is not numeric, both before the request is built.
     */
    fun addDescription(  description: String,category: String,name: String,  id: Int,   callBack: onCallBack) {
        AppLogger.e("addDescription", "Id : " + id)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.add_EDIT_DESCRIPTION)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .addBodyParameter(AddDescription(description, category,
                        AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).companyId!!.toInt(),
                        name, id))
                .setTag(AppConstants.add_EDIT_DESCRIPTION)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(AddDescription::class.java, AddDescriptionListener(callBack))
    }

    /**
     * Saves a single stop item for a work order: woId is used both as the item's wOStops value and
     * as the body's first argument, while the list that deleteItem fills with ids stays empty. The
     * id argument is passed through unchanged.
     */
    fun addItem(weight: Double,   pallet: Int,   piece: Double,   commdities: String,   woId: Int,   id: Int,
                callBack: onCallBack) {
        val item = StopItem()
        item.id = id
        item.wOStops = woId
        item.weight = weight
        item.pallets = pallet
        item.pieceCount = piece
        item.commodity = commdities
        val list: ArrayList<StopItem> = ArrayList<StopItem>()
        list.add(item)
        // For woId 12 the body is StopItemBody(12, [item], []), wrapped in StopItemRequest, which
        // becomes the top-level JSON object.
        val body = StopItemBody(woId, list, ArrayList())
        val request = StopItemRequest(body)
        // Plain Gson drops null fields, so StopItem fields left unset are absent from the JSON
        // instead of being sent as null.
        AppLogger.e("addItem", Gson().toJson(request))
        // Sent at MEDIUM priority; the response is parsed back into a StopItemBody before
        // AddItemListener receives it.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_STOP)
                .addJSONObjectBody(JSONObject(Gson().toJson(request)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.SAVE_STOP)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(StopItemBody::class.java, AddItemListener(callBack))
    }

    /**
     * Deletes a stop item through the same SAVE_STOP endpoint and tag as addItem: the item list is
     * empty and the id goes into the other list, so deleteItem(12, 5) sends StopItemBody(12, [],
     * [5]). It runs at IMMEDIATE priority where addItem uses MEDIUM.
     */
    fun deleteItem( woId: Int,  id: Int,  callBack: onCallBack) {
        val list: ArrayList<Int> = ArrayList<Int>()
        list.add(id)
        val body = StopItemBody(woId, ArrayList(), list)
        val request = StopItemRequest(body)
        AppLogger.e("deleteItem", Gson().toJson(request))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_STOP)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
              .addJSONObjectBody(JSONObject(Gson().toJson(request)))
                .setTag(AppConstants.SAVE_STOP)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(StopItemBody::class.java, DeleteItemListener(callBack))
    }

    /**
     * Sends the whole AddRateDetail as form fields and expects one AddRateDetail back, parsed by
     * AndroidNetworking before ApiUpdateFlatLineAmountListener receives it.
     */
    fun updateFlatLineAmount( addRateDetail: AddRateDetail,  callBack: onCallBack) {
        AppLogger.e("addRateDetail", "Id : " + addRateDetail.id)

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.add_EDIT_RATEDETAILS)
                .addBodyParameter(addRateDetail)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.add_EDIT_RATEDETAILS)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(AddRateDetail::class.java, ApiUpdateFlatLineAmountListener(callBack))
    }

    /**
     * The id goes out as a decimal-string form field named Id, so 42 is sent as "42"; the response
     * is read as plain text.
     */
    fun deleteRateDetails( id: Int, callBack: onCallBack) {
        Log.d("deleteRateDetails", "Id : " + id)

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.DELETE_RATEDETAILS)
                .addBodyParameter("Id",  ""+id)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.DELETE_RATEDETAILS)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsString(DeleteRateDetailsListener(callBack))
    }

    /**
     * Posts one line item to the endpoint that CommonUtils.getaddLineItemUrl picks for
     * lineItemType; the same Int is also used as the request tag, and the response is parsed into
     * a LineItem.
     */
    fun addUpdateLineItem(lineItem: LineItem,  lineItemType: Int,  index: Int,  callBack: onCallBack) {
        // Serialized with nulls kept, then an extra id key is added to this JSONObject before it
        // is sent.
        val body = JSONObject(CommonUtils.objectToJsonWithNull(lineItem))
        // The party's id is copied under a second key: for DRIVER1 or DRIVER2, a body with Driver
        // "15" also gets Driver_Id "15". getString throws JSONException when the source key is
        // absent, which ends the call before any request is made.
        if (lineItemType == AssignLoadActivity.DRIVER1 || lineItemType == AssignLoadActivity.DRIVER2)
            body.put("Driver_Id", body.getString("Driver"))
        else {
            // OWNER_OPERATOR copies OwnerOp into Ownerop_Id and CARRIER copies Carrier into
            // Carrier_Id; any other type is sent with no extra key.
            if (lineItemType == AssignLoadActivity.OWNER_OPERATOR) {
                body.put("Ownerop_Id", body.getString("OwnerOp"))
            } else if (lineItemType == AssignLoadActivity.CARRIER) {
                body.put("Carrier_Id", body.getString("Carrier"))
            }
        }
        // Logs the exact URL and final body, including the added id key.
        AppLogger.e("addUpdateLineItem", "url : " + AppConstants.BASE_URL + CommonUtils.getaddLineItemUrl(lineItemType) + "\n body : " + body)
        AndroidNetworking.post(AppConstants.BASE_URL + CommonUtils.getaddLineItemUrl(lineItemType))
                .addJSONObjectBody(body)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(lineItemType)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(LineItem::class.java, AddUpdateLineItemListener(callBack))
    }

    /**
     * Deletes by id at the URL CommonUtils.getDeleteLineItemUrl gives for the type; unlike
     * addUpdateLineItem it is tagged DELETE_RATEDETAILS, the tag deleteRateDetails also uses.
     */
    fun deleteLineItem( id: Int,  lineItemType: Int,  callBack: onCallBack) {
        Log.d("deleteLineItem", "Id : " + id)

        AndroidNetworking.post(AppConstants.BASE_URL + CommonUtils.getDeleteLineItemUrl(lineItemType))
                .addBodyParameter("Id",  ""+id)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.DELETE_RATEDETAILS)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsString(DeleteLineItemListener(callBack))
    }

    /**
     * A GET with no parameters; the whole response array is parsed into EquipmentResponse items.
     * It is tagged LOAD_DETAIL rather than GET_EQUIPMENT.
     */
    fun getEquipmentType(  callBack: onCallBack) {
        AppLogger.e("GET_EQUIPMENT", "GET_EQUIPMENT")
        AndroidNetworking.get(AppConstants.BASE_URL + AppConstants.GET_EQUIPMENT)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.LOAD_DETAIL)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObjectList(EquipmentResponse::class.java, GetEquipmentTypeListener(callBack))
    }

    /**
     * Posts the request's fields as form parameters and receives the raw JSONArray;
     * ApiTripsDataListener is given this Api as well as the callback. The CompanyId read here only
     * feeds the log line; the request does not add it.
     */
    fun tripsData( tripsDataRequest: TripsDataRequest,  back: onCallBack) {
        AppLogger.e("request", "CompanyId" + AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).companyId)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.TRIP_EXPAND)
                .addBodyParameter(tripsDataRequest)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.TRIP_EXPAND)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONArray(ApiTripsDataListener(back, this))
    }

   /**
    * Parses JSON array text into TripsData objects with a new Gson and copies them into a List in
    * server order; internal, so code in the same module, such as a listener holding this instance,
    * can call it.
    */
   internal fun getResponseArray(json: String): Collection<TripsData> {
        val o = Gson().fromJson(json ,Array<TripsData>::class.java)
        return o.toList()
    }

    /**
     * The print request is sent as JSON built with plain Gson, and the response is not parsed:
     * RateConPrintListener receives the raw OkHttp Response, so reading and closing its body is up
     * to that listener.
     */
    fun rateConPrint( print: RateConPrint,  callBack: onCallBack) {
        AppLogger.e("rateCon", "" + Gson().toJson(print))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.RATECON_PRINT)
                .addJSONObjectBody(JSONObject(Gson().toJson(print)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.RATECON_PRINT)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsOkHttpResponse(RateConPrintListener(callBack))
    }

    /**
     * The body uses CommonUtils.objectToJsonWithNull while the log uses plain Gson, so the logged
     * text can lack null fields that the sent body contains. The response is delivered as a
     * JSONObject.
     */
    fun sendRateCon( sendRateConDataRequest: SendRateConDataRequest,   back: onCallBack) {
        AppLogger.e("rateCon", "" + Gson().toJson(sendRateConDataRequest))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SEND_RATE_CON)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(sendRateConDataRequest)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.SEND_RATE_CON)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(ApiSendRateConListener(back))
    }

    /**
     * Sends the SMS request object as form fields and passes the response text to
     * ApiSenRateConSmsListener.
     */
    fun senRateConSms(  rateConSmsRequestData: RateConSmsRequestData,  callBack: onCallBack) {
        AppLogger.d("Sent SMS Successfully!", "")

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.RATECON_SMSDRIVER)
                .addBodyParameter(rateConSmsRequestData)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.RATECON_SMSDRIVER)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(ApiSenRateConSmsListener(callBack))
    }

    /**
     * Body built with plain Gson, so null fields of the request are omitted. saveLumper posts to
     * the same SAVE_WO_DETAILS endpoint under the same tag.
     */
    fun saveWoDetails( saveWoDetailsRequestData: SaveWoDetaisRequestData,   back: onCallBack) {
        Log.e("GET_DETAILS", ""+ JSONObject(Gson().toJson(saveWoDetailsRequestData)))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_WO_DETAILS)
                .addJSONObjectBody(JSONObject(Gson().toJson(saveWoDetailsRequestData)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.SAVE_WO_DETAILS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(SaveWoDetailsListener(back))
    }

    /**
     * A GsonBuilder with serializeNulls writes null fields as JSON null, so every field of
     * DeleteWayPoints is sent; a separate Gson is built for the log and for the body.
     */
    fun deleteWayPoints( delete: DeleteWayPoints,   callBack: onCallBack) {
        AppLogger.d("deleteWo", "" + JSONObject(GsonBuilder().serializeNulls().create().toJson(delete)))
        AndroidNetworking .post(AppConstants.BASE_URL + AppConstants.DELETE_WAYPOINTS)
                .addJSONObjectBody(JSONObject(GsonBuilder().serializeNulls().create().toJson(delete)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.DELETE_WAYPOINTS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(DeleteWayPointsListener(callBack))
    }

    /**
     * addWayPoints and updateWayPoints post to the same ADD_CALCULATE_WAYPOINTS endpoint under the
     * same tag and differ only in request type and listener.
     */
    fun addWayPoints( data: AddWayPointsRequestData,   callBack: onCallBack) {
        Log.e("Add WayPoints", "" + JSONObject(CommonUtils.objectToJsonWithNull(data)))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.ADD_CALCULATE_WAYPOINTS)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(data)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.ADD_CALCULATE_WAYPOINTS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(AddWayPointsListener(callBack))
    }

   /**
    * Parses one AddWayPointsResponseData object from JSON text with a new Gson; private, so only
    * Api itself can call it.
    */
   private fun getAddWayPoints(json: String): AddWayPointsResponseData {
        val o = Gson().fromJson(json, AddWayPointsResponseData::class.java)
        return o
    }

    /**
     * Same endpoint, tag and serialization as addWayPoints, with the update request type and
     * ApiUpdateWayPointsListener.
     */
    fun updateWayPoints( updateWayPoint: UpdateWayPointsRequest,   callBack: onCallBack) {
        Log.e("Down", "" + JSONObject(CommonUtils.objectToJsonWithNull(updateWayPoint)))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.ADD_CALCULATE_WAYPOINTS)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(updateWayPoint)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.ADD_CALCULATE_WAYPOINTS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(ApiUpdateWayPointsListener(callBack))
    }

    /**
     * Sends its request as form fields to SAVE_TRIP_DETAILS, the endpoint saveTripExpand and
     * saveTripExpandSubHauler post JSON bodies to; all three share the tag, and each receives a
     * JSONObject.
     */
    fun tripListStatus( tripListStatusRequestData: TripListStatusRequestData,   back: onCallBack) {
        AppLogger.d("editAddress", ""+tripListStatusRequestData)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_TRIP_DETAILS)
                .addBodyParameter(tripListStatusRequestData)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.SAVE_TRIP_DETAILS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(ApiTripListStatusListener(back))
    }

    /**
     * Takes SaveTripsData; saveTripExpandSubHauler below is identical except that it takes
     * SaveTripRequestData and uses its own listener.
     */
    fun saveTripExpand(  saveTripRequestData: SaveTripsData,  back: onCallBack) {
        Log.e("SaveTrips", ""+JSONObject(CommonUtils.objectToJsonWithNull(saveTripRequestData)))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_TRIP_DETAILS)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(saveTripRequestData)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.SAVE_TRIP_DETAILS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(SaveTripExpandListener(back))
    }

    fun saveTripExpandSubHauler( saveTripRequestData: SaveTripRequestData,  back: onCallBack) {
        Log.e("SaveTrips", ""+JSONObject(CommonUtils.objectToJsonWithNull(saveTripRequestData)))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_TRIP_DETAILS)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(saveTripRequestData)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.SAVE_TRIP_DETAILS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(SaveTripExpandSubHaulerListener(back))
    }

    /**
     * Sends the relay request as a null-keeping JSON body to ADD_RELAY and receives a JSONObject.
     */
    fun addRelayTrips( addRelayRequestData: AddRelayRequestData,   back: onCallBack) {
        Log.e("addRelay", "" + JSONObject(CommonUtils.objectToJsonWithNull(addRelayRequestData)))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.ADD_RELAY)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(addRelayRequestData)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.ADD_RELAY)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(AddRelayTripsListener(back))
    }

    /**
     * Same endpoint, tag and plain-Gson serialization as saveWoDetails, with the lumper request
     * and SaveLumperListener.
     */
    fun saveLumper( saveLumperRequestData: SaveLumperRequestData,   back: onCallBack) {
        Log.e("GET_DETAILS", "" + JSONObject(Gson().toJson(saveLumperRequestData)))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_WO_DETAILS)
                .addJSONObjectBody(JSONObject(Gson().toJson(saveLumperRequestData)))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.SAVE_WO_DETAILS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(SaveLumperListener(back))
    }

    /**
     * Sends the address as form fields and receives a JSONObject; editAddressApp below does the
     * same with its own request type, endpoint and listener.
     */
    fun addAddressApp(  addAddress: AddAddressRequestData,callBack: onCallBack) {
        AppLogger.d("addAddress", "" + addAddress)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.ADD_ADDRESS)
                .addBodyParameter(addAddress)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.ADD_ADDRESS)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(AddAddressAppListener(callBack))
    }

    fun editAddressApp( editAddress: EditAddressRequestData,  callBack: onCallBack) {
        AppLogger.d("editAddress", ""+editAddress)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.EDIT_ADDRESS_APP)
                .addBodyParameter(editAddress)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.EDIT_ADDRESS_APP)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(EditAddressAppListener(callBack))
    }

    /**
     * Another STATUS_CHANGE sender, for DataStatus, built the same way as statusChange and handled
     * by ApiStatusChange1Listener.
     */
    fun statusChange1(status: DataStatus, callBack: onCallBack)
    {
        Log.e("Status Change", "" + JSONObject(CommonUtils.objectToJsonWithNull(status)))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.STATUS_CHANGE)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(status)))
                .addBodyParameter(status)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.STATUS_CHANGE)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(ApiStatusChange1Listener(callBack))
    }


    /**
     * Posts the request as form fields and receives a JSONArray; it shares the TRIP_EXPAND tag
     * with tripsData, and LogInfoDataListener is given this Api, whose getResponseArray1 parses
     * such array text.
     */
    fun logInfoData( logInfoRequestData: LogInfoRequestData, back: onCallBack) {
        AppLogger.e("request", "CompanyId" + AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).companyId)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOG_INFO)
                .addBodyParameter(logInfoRequestData)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.TRIP_EXPAND)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONArray(LogInfoDataListener(back, this))
    }

    /**
     * Every activity-log helper ends here. The JSON description is flattened to its string form
     * and stored with woId in one ActivityLog, so the server gets the description as a string
     * field, not a nested object: a description with a single Status key and woId 9 becomes
     * ActivityLog(that object's text, 9).
     */
    fun activityLog(  description: JSONObject,   woId: Int,  back: onCallBack) {
        // The ActivityLog is built twice, once for the log and once for the body, from the same
        // inputs.
        AppLogger.e("saveActivityLog", CommonUtils.objectToJsonWithNull(ActivityLog(description.toString(), woId)))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.ACTIVITY_LOG)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(ActivityLog(description.toString(), woId))))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.ACTIVITY_LOG)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(ActivityLogListener(back))
    }

    /**
     * Builds the activity-log description for a status change and sends it through activityLog. A
     * relay number decides whether the change is recorded under a Relay sub-object, and doNum is
     * used only in the non-relay branch for status 7.
     */
    fun statusActivityLog(  doNum: String,   status: Int,   relayNumber: String,   woId: Int,   changeStatusWorkOrder: Boolean,  back: onCallBack) {
        val body = JSONObject()
        // A relay entry is written only when relayNumber is non-empty and not "0"; relayNumber
        // "R2" with status 3 gives Relay holding StatusName from Status.getFromValue(3) and
        // RelayNumber "R2".
        if (!relayNumber.isEmpty() && relayNumber != "0") {
            val relay = JSONObject()
            relay.put("StatusName", Status.getFromValue(status))
            relay.put("RelayNumber", relayNumber)
            body.put("Relay", relay)

            // In the relay branch the top-level Status is added only when changeStatusWorkOrder is
            // true; status 7 gets no special handling here.
            if (changeStatusWorkOrder)
                body.put("Status", Status.getFromValue(status))
        }else
        {
            // Without a relay, changeStatusWorkOrder is ignored. Status 7 writes no Status but a
            // TripUpdate text built from doNum, so doNum "1045" yields "Trip-1045-Deleted..!"; any
            // other status writes Status from Status.getFromValue.
            if (status != 7)
                body.put("Status", Status.getFromValue(status))
            else
                body.put("TripUpdate", "Trip-$doNum-Deleted..!")
        }
        // Both branches end with the current user name from login preferences and the fixed source
        // "Android"; the body is then sent with the same woId and callback.
        body.put("UpdatedUserName", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).currentUserName)
        body.put("ChangedFrom", "Android")
        activityLog(body,  woId,  back)
    }

    /**
     * This method and the four after it pass their JSONObject to activityLog unchanged, so all
     * five send identical requests; only the caller decides the description's content.
     */
    fun loadDetailsActivityLog(  descriptionMap: JSONObject,   woId: Int,  back: onCallBack) {
        activityLog(descriptionMap,  woId,  back)
    }

    fun loadStopDetailsActivityLog(  descriptionMap: JSONObject,   woId: Int,  back: onCallBack) {
        activityLog(descriptionMap,  woId,  back)
    }

    fun loadDetailsStopItemsActivityLog(  descriptionMap: JSONObject,   woId: Int,  back: onCallBack) {
        activityLog(descriptionMap,  woId,  back)
    }

    fun loadDetailsRateDetailsActivityLog(  descriptionMap: JSONObject,   woId: Int,  back: onCallBack) {
        activityLog(descriptionMap,  woId,  back)
    }

    fun tripStopChangeActivityLog(  descriptionMap: JSONObject,   woId: Int,  back: onCallBack) {
        activityLog(descriptionMap,  woId,  back)
    }

    /**
     * Parses JSON array text into LogInfoRequestData objects with a new Gson and returns them as a
     * List in array order.
     */
    internal fun getResponseArray1(json: String): Collection<LogInfoRequestData> {
        val o = Gson().fromJson(json, Array<LogInfoRequestData>::class.java)
        return o.toList()
    }

    /**
     * Posts a StatusLog built from the dispatch status and woId, serialized with nulls kept, to
     * WO_STATUS_LOG and receives a JSONObject.
     */
    fun statusLog(  dispatchStatus: Int,   woId: Int,  callBack: onCallBack) {
        AppLogger.e("saveActivityLog", CommonUtils.objectToJsonWithNull(StatusLog(dispatchStatus, woId)))

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.WO_STATUS_LOG)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(StatusLog(dispatchStatus, woId))))
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.WO_STATUS_LOG)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(ApiStatusLogListener(callBack))
    }

    /**
     * Sends ValidateRefNum as form fields and expects the answer as a JSONArray.
     */
    fun validateRefNum( num: ValidateRefNum,   back: onCallBack) {
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.VALIDATE_REF_NUMBER_AND_CUSTOMER)
                .addBodyParameter(num)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.VALIDATE_REF_NUMBER_AND_CUSTOMER)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONArray(ApiValidateRefNumListener(back))
    }

    /**
     * Requests one driver's recap logs over a window ending yesterday. The Calendar is moved back
     * one day for ToDate and then seven more for FromDate, so if today is the 20th, ToDate is the
     * 19th and FromDate the 12th. The order matters because both dates come from the same mutated
     * Calendar; Calendar.add carries across month and year boundaries.
     */
    fun loadRecapLogs(  driverId: String,back: onCallBack) {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val toDate = date(cal)
        cal.add(Calendar.DAY_OF_YEAR, -7)
        val fromDate = date(cal)
        AppLogger.e(" loadRecapLogs", "driverId" + driverId)

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.RECAP_LOGS_BY_DRIVER)
                .addBodyParameter("Driver_Id", driverId)
                .addBodyParameter("FromDate", fromDate)
                .addBodyParameter("ToDate", toDate)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.RECAP_LOGS_BY_DRIVER)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(HOSResponse::class.java, LoadRecapLogsListener(back))
    }

    /**
     * Formats the calendar's instant as yyyy-MM-dd in the device's default locale and time zone,
     * using a new SimpleDateFormat on each call so no formatter is shared, and logs the result
     * before returning it.
     */
    fun date(cal: Calendar): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
        AppLogger.e("dateFormat", "" + dateFormat)
        return dateFormat
    }
}
