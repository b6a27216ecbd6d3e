/*
 * Backs the dispatch-assignment screen: it sends requests to the backend and publishes each result
 * in a MutableLiveData field that the UI observes. Requests go out in two ways. Some are built
 * directly with AndroidNetworking, using the base URL plus an endpoint constant, with the company
 * id and access token read fresh from AppPreferencesHelper on every call. Others go through Api
 * and its onCallBack. Most requests set the loading and keyboard-hide flags at the start and clear
 * loading in both the success and error callbacks. doStopEdit and wayPointsDetails also hand their
 * results straight to a callback that the caller supplies.
 */
package com.tornedex.dispatcher.ui.assign

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.model.LogInfoResponseData
import com.tornedex.dispatcher.model.assign.AssignDispatchRequest
import com.tornedex.dispatcher.model.assign.AssignResponse
import com.tornedex.dispatcher.model.assign.DOInfo
import com.tornedex.dispatcher.model.assign.DataFromDriver
import com.tornedex.dispatcher.model.assign.DispatchOrder
import com.tornedex.dispatcher.model.assign.GetAddress
import com.tornedex.dispatcher.model.assign.GetDriverInfo
import com.tornedex.dispatcher.model.assign.GetRecentLoad
import com.tornedex.dispatcher.model.assign.Address
import com.tornedex.dispatcher.model.assign.HOSResponse
import com.tornedex.dispatcher.model.assign.LineItem
import com.tornedex.dispatcher.ui.addRelay.AddRelayResponseData
import com.tornedex.dispatcher.ui.loadDetails.AddDescription
import com.tornedex.dispatcher.ui.trips.UpdateDoStopRequestData
import com.tornedex.dispatcher.ui.waypoints.WayPoint
import com.tornedex.dispatcher.ui.waypoints.WayPointsResponseData
import com.tornedex.dispatcher.ui.waypoints.WayPointsViewModel
import com.tornedex.dispatcher.ui.waypoints.WaypointsRequestData
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.mvvmtrail.base.BaseViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One LiveData field per kind of response, so each screen observer only receives the result it
 * subscribed to; toastMessageString and the loading and keyboard flags come from BaseViewModel.
 */
class AssignViewModel(private val assignNavigator: AssignNavigator) : BaseViewModel() {
    var addressMutableLiveData = MutableLiveData<GetAddress>()
    var driverMutableLiveData = MutableLiveData<GetDriverInfo>()
    var dataBydriverIdMutableLiveData = MutableLiveData<DataFromDriver>()
    /**
     * Filled from the first result set of the recent-address response.
     */
    var arrayRecentLoadMutableLiveData = MutableLiveData<ArrayList<GetRecentLoad>>()
    var arrayLogInfoMutableLiveData = MutableLiveData<ArrayList<LogInfoResponseData>>()
    var saveAssignDispatch = MutableLiveData<AssignResponse>()
    var addRelayData = MutableLiveData<AddRelayResponseData>()
    var addUpdateLineItemMutableLiveData = MutableLiveData<LineItem>()
    /**
     * Posted together with deleteLineItem after a successful delete; it carries the caller's list
     * position, not a server value.
     */
    val deleteLineItemIndex = MutableLiveData<Int>()
    val deleteLineItem = MutableLiveData<LineItem>()
    /**
     * Replaced on each successful getDescription, including the refresh that runs after
     * addDescription.
     */
    var description = MutableLiveData<ArrayList<AddDescription>>()
    /**
     * Only ever posted as true, on a successful activity log save; a failure leaves it untouched.
     */
    var activityLog = MutableLiveData<Boolean>()


    /**
     * Adds or updates a line item through Api. The returned LineItem is posted, and the toast
     * wording is chosen from the item that was passed in: a null id means a new item.
     */
    fun addLineItems(addLineItem: LineItem, lineItemType: Int, index: Int) {
        AppLogger.d(
            "addLineItem",
            "description:" + addLineItem.description + "amount:" + addLineItem.amount
        )
        Api().addUpdateLineItem(
            addLineItem,
            lineItemType,
            index,
            object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    addUpdateLineItemMutableLiveData.postValue(data as LineItem)
                    // For example, an item with descriptionName "Fuel" and id null shows "Fuel
                    // line item is added"; the same item with any id shows "Fuel line item is
                    // updated".
                    if (addLineItem.id == null) toastMessageString.postValue("${addLineItem.descriptionName} line item is added")
                    else toastMessageString.postValue("${addLineItem.descriptionName} line item is updated")
                }

                override fun OnFailure(data: Any) {
                    // setValue is used here, so this callback must arrive on the main thread.
                    toastMessageString.setValue("Failed to add")
                }

            })
    }



    /**
     * The item's id is force-unwrapped both for the log and for the request, so an item without an
     * id throws before any request is sent.
     */
    fun deleteLineItems(delLineItem: LineItem, lineItemType: Int, index: Int) {
        AppLogger.d("deleteLineItems", "Id:" + delLineItem.id!!)
        Api().deleteLineItem(
            delLineItem.id!!,
            lineItemType,
            object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    // On success the payload is taken as the server's message string. The item is
                    // posted before the index, as two separate updates.
                    toastMessageString.setValue(data as String)
                    deleteLineItem.postValue(delLineItem)
                    deleteLineItemIndex.postValue(index)
                }

                override fun OnFailure(data: Any) {
                    toastMessageString.setValue("Failed to delete")
                }

            })
    }


    /**
     * Looks up address data for a truck on a pickup date. Only the text before the first space of
     * pickUpDate is sent. For example, "A B" sends "A", and a string with no space is sent whole.
     */
    fun getDataByTruck(truckId: Int, pickUpDate: String) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        AppLogger.e("getDataByTruck", "truckId : $truckId PickupDate : ${pickUpDate.split(" ")[0]}")
        // The tag LOAD_DETAIL lets the request be found or cancelled by tag through
        // AndroidNetworking.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.GET_ADDRESS)
            .addBodyParameter("Truck_Id", "$truckId").addBodyParameter(
                "Company_Id", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getCompanyId()
            ).addBodyParameter("PickupDate", "${pickUpDate.split(" ")[0]}")
            .addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).setTag(AppConstants.LOAD_DETAIL).setPriority(Priority.IMMEDIATE).build()
            .getAsObject(GetAddress::class.java, object : ParsedRequestListener<GetAddress> {
                override fun onResponse(response: GetAddress?) {
                    AppLogger.e("getDataByTruck", "onResponse : " + Gson().toJson(response))
                    // A null parsed response is posted as null.
                    addressMutableLiveData.postValue(response)
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }

                override fun onError(anError: ANError) {
                    AppLogger.e("getDataByTruck", "ANError : " + anError.errorBody)
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }
            })
    }

    /**
     * Fetches a driver's data for a pickup date. The response is a JSON array of result sets, and
     * this method reads the sets at index 1 and 2. The array must hold arrays at both positions,
     * otherwise getJSONArray throws.
     */
    fun getDataByDriverId(driverId: Int, pickUpDate: String) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        AppLogger.e(
            "getDataByDriverId",
            "driverId : $driverId PickupDate : ${pickUpDate.split(" ")[0]}"
        )
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.GET_ADDRESS_Driver)
            .addBodyParameter("DriverId", "$driverId").addBodyParameter(
                "Company_Id", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getCompanyId()
            ).addBodyParameter("PickupDate", "${pickUpDate.split(" ")[0]}")
            .addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).setTag(AppConstants.GET_ADDRESS_Driver).setPriority(Priority.IMMEDIATE).build()
            .getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray?) {
                    response?.let {
                        AppLogger.e("getDataByDriver", "onResponse : $it")
                        // Driver data comes from result set 2 when present, otherwise from result set 1, which also holds the address
                        if (it.getJSONArray(2).length() > 0) {
                            // The first row of result set 2 becomes the driver data.
                            var dataFromDriver = Gson().fromJson<DataFromDriver>(
                                it.getJSONArray(2).getJSONObject(0).toString(),
                                object : TypeToken<DataFromDriver>() {}.type
                            )
                            // Address fields are merged in only when result set 1 has a row;
                            // otherwise they keep whatever was parsed from set 2.
                            if (it.getJSONArray(1).length() > 0) {
                                val addressData = Gson().fromJson<Address>(
                                    it.getJSONArray(1).getJSONObject(0).toString(),
                                    object : TypeToken<Address>() {}.type
                                )

                                // Only these five fields are copied from the Address parse; all
                                // other driver fields come from set 2.
                                dataFromDriver.address1 = addressData.address1
                                dataFromDriver.address2 = addressData.address2
                                dataFromDriver.city = addressData.city
                                dataFromDriver.state = addressData.state
                                dataFromDriver.zip = addressData.zip
                            }

                            dataBydriverIdMutableLiveData.postValue(dataFromDriver)
                        } else if (it.getJSONArray(1).length() > 0) {

                            // The same first row of result set 1 is parsed twice, once as
                            // DataFromDriver and once as Address, so one row supplies both the
                            // driver fields and the five address fields.
                            var dataFromDriver = Gson().fromJson<DataFromDriver>(
                                it.getJSONArray(1).getJSONObject(0).toString(),
                                object : TypeToken<DataFromDriver>() {}.type
                            )

                            val addressData = Gson().fromJson<Address>(
                                it.getJSONArray(1).getJSONObject(0).toString(),
                                object : TypeToken<Address>() {}.type
                            )

                            dataFromDriver.address1 = addressData.address1
                            dataFromDriver.address2 = addressData.address2
                            dataFromDriver.city = addressData.city
                            dataFromDriver.state = addressData.state
                            dataFromDriver.zip = addressData.zip

                            dataBydriverIdMutableLiveData.postValue(dataFromDriver)
                        } else {
                            // Both result sets are empty, so nothing is posted. A null response
                            // skips all of this, but loading is still cleared below.
                            toastMessageString.postValue("no driver data")
                        }
                    }
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }

                override fun onError(anError: ANError?) {
                    AppLogger.e("getDataByDriver", "ANError : " + anError?.errorBody)
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }
            })
    }

    fun getDriverInfo(driverId: Int) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        AppLogger.e("getDriverInfo", "driverId : $driverId")
        // Unlike the other lookups, no company id is sent, only the driver id.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.GET_DRIVER_INFO)
            .addBodyParameter("DriverId", "$driverId").addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).setTag(AppConstants.GET_DRIVER_INFO).setPriority(Priority.IMMEDIATE)
            .build()
            .getAsObjectList(GetDriverInfo::class.java,
                object : ParsedRequestListener<ArrayList<GetDriverInfo>> {
                    override fun onResponse(getDriverInfos: ArrayList<GetDriverInfo>?) {
                        AppLogger.e("getDriverInfo", "onResponse : " + Gson().toJson(getDriverInfos))
                        getDriverInfos?.let {
                            // Only the first driver in the list is used. An empty list posts
                            // nothing and shows a message instead.
                            if (it.isEmpty()) toastMessageString.postValue("no driver data")
                            else driverMutableLiveData.postValue(it[0])
                            Log.e("DriverData", "" + driverMutableLiveData)
                        }
                        setIsKeyboardHide(true)
                        setIsLoading(false)
                    }

                    override fun onError(anError: ANError) {
                        AppLogger.e("getDriverInfo", "ANError : " + anError.errorBody)
                        setIsKeyboardHide(true)
                        setIsLoading(false)
                    }
                })
    }

    /**
     * Loads recent loads for a truck. The response is an array whose first element is the list of
     * loads; a null response throws at the force-unwrap.
     */
    fun getRecentAddress(truckId: Int) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        AppLogger.e("getRecentAddress", "TruckId : $truckId")
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.GET_RECENT_ADDRESS)
            .addBodyParameter(
                "CompanyId",
                "${AppPreferencesHelper(Dapplication.getInstance() as Context, AppPreferencesHelper.PREF_KEY_LOGIN).getCompanyId()}"
            ).addBodyParameter("TruckId", "$truckId").addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context, AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).setTag(AppConstants.GET_RECENT_ADDRESS).setPriority(Priority.IMMEDIATE)
            .build().getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray?) {
                    AppLogger.e("getRecentAddress", "onResponse : ${response!!}")
                    // Gson needs the TypeToken to keep the ArrayList element type; a plain class
                    // literal would lose it.
                    var data = Gson().fromJson<ArrayList<GetRecentLoad>>(
                        response.getJSONArray(0).toString(),
                        object : TypeToken<ArrayList<GetRecentLoad>>() {}.type
                    )
                    arrayRecentLoadMutableLiveData.postValue(data)
                    AppLogger.e("getRecentAddress", "onResponse : " + Gson().toJson(data))
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }

                override fun onError(anError: ANError?) {
                    AppLogger.e("getRecentAddress", "ANError : " + anError?.errorBody)
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }
            })
    }

    /**
     * Fetches descriptions of the given type. On failure nothing changes, so the previous list
     * stays visible.
     */
    fun getDescription(type: String) {
        Api().getDescription(type, object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                // The payload is cast without a check, so a payload of another type fails at
                // runtime.
                description.setValue(data as ArrayList<AddDescription>?)
            }

            override fun OnFailure(data: Any) {

            }

        })
    }

    /**
     * Saves a description. On success it reloads the descriptions using category as the type, so
     * category must be a value getDescription accepts. Inside this method, the parameter
     * description hides the field of the same name.
     */
    fun addDescription(description: String, category: String, name: String, id: Int) {
        AppLogger.d("addDescription", "description:" + description + "name:" + name)
        Api().addDescription(description, category, name, id, object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                getDescription(category)
            }

            override fun OnFailure(data: Any) {
            }

        })
    }


    /**
     * Sends the dispatch order wrapped as AssignDispatchRequest(DOInfo(order)). The JSONObject
     * constructor can throw JSONException, which is what the annotation declares.
     */
    @Throws(JSONException::class)
    fun saveAssignDispatch(dispatchOrder: DispatchOrder) {
        AppLogger.e(
            "saveAssignDispatch", CommonUtils.objectToJsonWithNull(
                AssignDispatchRequest(
                    DOInfo(
                        dispatchOrder
                    )
                )
            )
        )
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_ASSIGN_DISPATCH)
            .addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).addHeaders("Content-Type", "application/json").setContentType("application/json")
            .addJSONObjectBody(
                JSONObject(
                    GsonBuilder().serializeNulls().create().toJson(
                        AssignDispatchRequest(
                            DOInfo(dispatchOrder)
                        )
                    )
                )
            ).setTag(AppConstants.SAVE_ASSIGN_DISPATCH).setPriority(Priority.IMMEDIATE).build()
            .getAsObject(AssignResponse::class.java, object : ParsedRequestListener<AssignResponse> {
                override fun onResponse(assignResponse: AssignResponse?) {
                    // A null response posts nothing, but the flags are still reset.
                    assignResponse?.let { saveAssignDispatch.postValue(it) }
                    AppLogger.e("saveAssignDispatch", "onResponse : $assignResponse")
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }

                override fun onError(anError: ANError?) {
                    // The toast is posted before the force-unwrap of anError, so it still appears
                    // if the unwrap throws.
                    toastMessageString.postValue("Failed")
                    AppLogger.e("saveAssignDispatch", "ANError : " + anError!!.errorBody)
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }
            })
    }

    /**
     * Sends the JSON activity description for the given woId through Api. status is accepted but
     * not used in the request.
     */
    @Throws(JSONException::class)
    fun saveActivityLog(description: JSONObject,woId: Int,status:String) {
        AppLogger.e("saveActivityLog",description.toString())
        Api().activityLog(description,woId, object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                // Success shows a toast and posts true to activityLog. The failure branch only
                // toasts.
                toastMessageString.postValue("Success")
                activityLog.postValue(true)
                setIsKeyboardHide(true)
                setIsLoading(false)
            }

            override fun OnFailure(data: Any) {
                toastMessageString.postValue("UnSuccessfull")
                setIsKeyboardHide(true)
                setIsLoading(false)
            }

        })
    }

    // Valid while the renewal date lies ahead and the last inspection is under 90 days old
    @Throws(ParseException::class)
    fun validationTruckOrTrailer(renewalDate: String?, inspectDate: String?): Boolean {
        // A null or empty renewal date returns false at once. A blank but non-empty one reaches
        // parse and throws ParseException.
        renewalDate?.let {
            if (renewalDate.length > 0) {
                // The 'Z' in the pattern is a quoted literal, so the text is read in the device's
                // default time zone rather than as UTC. The renewal date must be strictly after
                // now.
                val check = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(renewalDate).after(Date())
                if (check) {
                    // A null inspection date makes the result false, even when the renewal date is
                    // valid.
                    inspectDate?.let {
                        return if (!inspectDate.isBlank()) {
                            // An inspection date in the future counts as valid and returns true.
                            if (!(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(inspectDate)
                                    .after(Date()))
                            ) {
                                // The second date is the current time, formatted and re-parsed
                                // with the same pattern. The day count from
                                // CommonUtils.getDifferenceDays must be below 90; for example, 30
                                // passes and 120 fails.
                                CommonUtils.getDifferenceDays(
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(inspectDate),
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(
                                        SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                        ).format(Date())
                                    )
                                ) < 90
                            } else {
                                true
                            }
                        } else {
                            // A blank inspection date is reached here and returns false.
                            false
                        }
                    } ?: return false
                } else return false
            } else return false
        } ?: return false
    }

    /**
     * Updates a stop. The outcome is given only to the caller's onCallBack, with no LiveData or
     * loading flags touched. Success passes the raw JSONObject and failure passes the ANError.
     */
    fun doStopEdit(updateDoStopRequestData: UpdateDoStopRequestData,onCallBack: Api.onCallBack) {
        AppLogger.e("DoStopPayLoad",""+Gson().toJson(updateDoStopRequestData))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.UPDATE_DOSTOPS_TRIPS)
            .addJSONObjectBody(JSONObject(Gson().toJson(updateDoStopRequestData)))
            .addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).setTag(AppConstants.UPDATE_DOSTOPS_TRIPS).setPriority(Priority.MEDIUM).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    onCallBack.onSuccess(response!!)
                }

                override fun onError(anError: ANError?) {
                    onCallBack.OnFailure(anError!!)
                }
            })
    }

    /**
     * Requests log info for a dispatch order and relay, sending the ids as a JSON body with the
     * keys DOId and RelayId.
     */
    fun getLogInfo(doId: Int, relayId: String) {
        AppLogger.e("getLogInfo", "request : DoId $doId\n RelayId $relayId")
        val obj = JSONObject()
        obj.put("DOId", doId)
        obj.put("RelayId", relayId)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOG_INFO).addJSONObjectBody(obj)
            .addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context, AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).setTag("").setPriority(Priority.MEDIUM).build()
            .getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray) {
                    try {
                        // Result set 0 of the response is parsed as the list. A JSONException or a
                        // Gson error is caught and only logged.
                        val responseResult = Gson().fromJson<ArrayList<LogInfoResponseData>>(
                            response.getJSONArray(0).toString(),
                            object : TypeToken<ArrayList<LogInfoResponseData>>() {}.type
                        )
                        arrayLogInfoMutableLiveData.postValue(responseResult)
                        AppLogger.e("getLogInfo", "onResponse : $responseResult")
                        // Reached only when parsing succeeds; a caught exception or onError leaves
                        // the loading flag as it was.
                        setIsLoading(false)
                    } catch (e: Exception) {
                        Log.e("resException", "" + e.message)
                    }
                }

                override fun onError(anError: ANError) {
                    Log.e("onError", "" + anError)
                }
            })
    }
    /**
     * Set by loadRecapLogs, with the driver name attached to the response.
     */
    var mHOSResponse: MutableLiveData<HOSResponse> = MutableLiveData()

    /**
     * Only driverId is sent. driverName is written onto the returned HOSResponse before it is
     * published, so observers can label it. setValue requires the callbacks to arrive on the main
     * thread.
     */
    fun loadRecapLogs(driverName: String, driverId: String) {
        setIsLoading(true)
        Api().loadRecapLogs(driverId, object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                val hosResponse = data as HOSResponse
                hosResponse.driverName = driverName
                mHOSResponse.setValue(hosResponse)
                setIsLoading(false)
            }
            override fun OnFailure(data: Any) {
                setIsLoading(false)
                toastMessageString.setValue("Failed to get data")
            }
        })
    }

    //WayPoints

    var arraylistMutableLiveData = MutableLiveData<ArrayList<WayPoint>>()
    /**
     * One list instance is reused for every response and is what arraylistMutableLiveData holds,
     * so observers keeping a reference to it see it change on the next call.
     */
    var wayPointsList: ArrayList<WayPoint> = ArrayList()

    /**
     * Loads waypoint details. The parsed response is handed to the caller's callback first, and
     * only then is the shared list refilled and published.
     */
    fun wayPointsDetails(
        wayPointsRequestData: WaypointsRequestData,
        onCallBack: WayPointsViewModel.onCallBack
    ) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        Log.e("Details", "" + wayPointsRequestData)
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.WAYPOINTS_DETAILS)
            .addBodyParameter(wayPointsRequestData).addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.getInstance() as Context,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).getAccessToken()
            ).setTag(AppConstants.WAYPOINTS_DETAILS).setPriority(Priority.IMMEDIATE).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Log.e("response", "" + response)
                    // The JSON is turned back into text and parsed with Gson into
                    // WayPointsResponseData.
                    var detailsResponse: WayPointsResponseData =
                        getResponseArray(response.toString())
                    onCallBack.onSuccess(detailsResponse)
                    // wayPointsList is cleared first, so each call shows only the points of this
                    // response. The same list instance is then set on arraylistMutableLiveData.
                    wayPointsList.clear()
                    wayPointsList.addAll(detailsResponse.WayPoints)
                    arraylistMutableLiveData.setValue(wayPointsList)
                    setIsLoading(false)
                }

                override fun onError(anError: ANError?) {
                    Log.e("onError", "" + anError?.errorBody)
                    // anError is force-unwrapped when it is passed on, and loading is cleared only
                    // after the callback returns.
                    onCallBack.OnFailure(anError!!)
                    setIsLoading(false)
                }
            })
    }

    /**
     * Parses the full JSON text into a single WayPointsResponseData object with Gson; the whole
     * response maps to it, not just one array.
     */
    private fun getResponseArray(toString: String): WayPointsResponseData {
        return Gson().fromJson(toString, WayPointsResponseData::class.java)
    }

}
