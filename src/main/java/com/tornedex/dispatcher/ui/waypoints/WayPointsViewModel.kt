/*
 * Posts a way points request for one order and hands back the parsed reply in two ways. The
 * caller's onCallBack gets the whole WayPointsResponseData, and arraylistMutableLiveData gets the
 * refilled stop list. The loading flag is raised before the call and lowered after either outcome.
 */
package com.tornedex.dispatcher.ui.waypoints

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.mvvmtrail.base.BaseViewModel
import org.json.JSONObject

class WayPointsViewModel(private val wayPointsNavigator: WayPointsNavigator) : BaseViewModel() {

    /**
     * Both methods take Any; callers cast it to WayPointsResponseData on success and to ANError on
     * failure.
     */
    interface onCallBack {
        fun OnFailure(data: Any)
        fun onSuccess(data: Any)
    }

    /**
     * Reused across requests; the same list instance is set on the LiveData each time.
     */
    var wayPointsList: ArrayList<WayPoint> = arrayListOf()
    var arraylistMutableLiveData: MutableLiveData<ArrayList<WayPoint>> = MutableLiveData()

    fun wayPointsDetails(
        wayPointsRequestData: WaypointsRequestData, onCallBack: onCallBack
    ) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        Log.e("Details", "" + CommonUtils.objectToJson(wayPointsRequestData))
        // The Authorization header is read from the login preferences on each call, so the
        // currently stored token is sent.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.WAYPOINTS_DETAILS)
            .addBodyParameter(wayPointsRequestData)
            .addHeaders(
                "Authorization", AppPreferencesHelper(
                    Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN
                ).accessToken
            )
            .setTag(AppConstants.WAYPOINTS_DETAILS)
            .setPriority(Priority.IMMEDIATE)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    Log.e(
                        "response", "" + response
                    )
                    // onSuccess runs before the list is refilled, so the caller's totals are set
                    // before observers see the new stops.
                    val data = getResponseArray(response.toString())
                    onCallBack.onSuccess(data)
                    // The list is refilled, so a refresh shows only the server's current stops.
                    wayPointsList.clear()
                    wayPointsList.addAll(data.WayPoints)
                    arraylistMutableLiveData.value = (wayPointsList)
                    setIsLoading(false)

                }

                override fun onError(anError: ANError?) {
                    Log.e(
                        "onError", "" + anError?.errorBody
                    )
                    onCallBack.OnFailure(anError!!)
                    setIsLoading(false)

                }
            })
    }

    /**
     * Maps the reply's JSON keys onto WayPointsResponseData fields by their exact names, such as
     * DeadHeadedAfter and WayPoints.
     */
    private fun getResponseArray(toString: String): WayPointsResponseData {
        return Gson().fromJson(toString, WayPointsResponseData::class.java)
    }
}
