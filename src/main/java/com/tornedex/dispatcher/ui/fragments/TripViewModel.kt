/*
 * Fetches load details for a trip screen and sends do-stop edits to the server. getLoadDetailsData
 * posts a work order id with the stored access token and publishes the parsed list to
 * arraylistMutableLiveData. It turns the loading flag on first and off in both outcomes.
 * doStopEdit turns UpdateDoStopRequestData into JSON through Gson and passes the raw JSONObject or
 * ANError to the caller's Api.onCallBack, so parsing the reply is left to the caller.
 */
package com.tornedex.dispatcher.ui.fragments

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailsDataRequest
import com.tornedex.dispatcher.ui.trips.TripsData
import com.tornedex.dispatcher.ui.trips.TripsNavigator
import com.tornedex.dispatcher.ui.trips.UpdateDoStopRequestData
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.mvvmtrail.base.BaseViewModel

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class TripViewModel(tripsNavigator: TripsNavigator) : BaseViewModel() {

    var arraylistMutableLiveData = MutableLiveData<ArrayList<LoadDetailResponse>>()
    var arraylist = ArrayList<LoadDetailResponse>()

    var tripsLiveData = MutableLiveData<List<TripsData>>()
    var tripsList = ArrayList<TripsData>()

    private val tripsNavigator: TripsNavigator = tripsNavigator

    //get LoadDetailsData
    fun getLoadDetailsData(id: Int) {
        setIsKeyboardHide(true)
        // Loading is set before the request, and both callbacks clear it, so the indicator covers
        // exactly the request's lifetime.
        setIsLoading(true)
        AppLogger.d("LoadDetailRequest", "WoId : $id")
        // Unlike the load detail view model, this fetch does not clear the LiveData first, so
        // observers keep the previous list until a reply replaces it.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOAD_DETAIL)
                .addBodyParameter(LoadDetailsDataRequest(id))
                .addHeaders(
                        "Authorization",
                        AppPreferencesHelper(
                                Dapplication.instance,
                                AppPreferencesHelper.PREF_KEY_LOGIN
                        ).accessToken
                )
                .setTag(AppConstants.LOAD_DETAIL).setPriority(Priority.IMMEDIATE)
                .build().getAsObjectList(
                        LoadDetailResponse::class.java,
                        object : ParsedRequestListener<ArrayList<LoadDetailResponse?>?> {
                            override fun onResponse(response: ArrayList<LoadDetailResponse?>?) {
                                // A null reply is published as null. An empty list is published as
                                // empty.
                                arraylistMutableLiveData.value =
                                    response as ArrayList<LoadDetailResponse>?
                                setIsKeyboardHide(true)
                                setIsLoading(false)
                            }

                            override fun onError(anError: ANError) {
                                // On error the LiveData is left untouched, so the last successful
                                // list stays on screen.
                                Log.d("LoadDetailResponse", "ANError : " + anError.errorBody)
                                setIsKeyboardHide(true)
                                setIsLoading(false)
                            }
                        }
                )
    }

    /**
     * The JSONObject built from Gson's output can throw JSONException. The annotation exposes that
     * to Java callers, and the exception is raised before any request is sent.
     */
    @Throws(JSONException::class)
    fun doStopEdit(updateDoStopRequestData: UpdateDoStopRequestData, back: Api.onCallBack) {
        // The whole request object is sent as one JSON body, not as form parameters. It uses
        // MEDIUM priority, whereas the detail fetch uses IMMEDIATE.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.UPDATE_DOSTOPS_TRIPS)
                .addJSONObjectBody(JSONObject(Gson().toJson(updateDoStopRequestData)))
                .addHeaders(
                        "Authorization",
                        AppPreferencesHelper(
                                Dapplication.instance,
                                AppPreferencesHelper.PREF_KEY_LOGIN
                        ).accessToken
                )
                .setTag(AppConstants.UPDATE_DOSTOPS_TRIPS).setPriority(Priority.MEDIUM)
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        // The JSONObject is handed on unparsed, so the caller reads any fields it
                        // needs.
                        back.onSuccess(response!!)
                    }

                    override fun onError(anError: ANError?) {
                        // The ANError itself goes to the caller as the failure data, so the caller
                        // can inspect its body or code.
                        back.OnFailure(anError!!)
                    }
                })
    }

    interface onCallBack {
        fun OnFailure(data: Any)
        fun onSuccess(data: Any)
    }
}
