/*
 * Fetches load details for a work order and sends stop edits, both as POST requests through
 * AndroidNetworking that carry the stored access token in the Authorization header. Load details
 * arrive as a parsed list, which is pushed into arraylistMutableLiveData while the inherited
 * loading flag is toggled around the call. Stop edits skip the loading flag and hand the raw JSON
 * reply, or the error, to a callback the caller supplies. The token is read from preferences again
 * on every request.
 */
package com.tornedex.dispatcher.ui.trips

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
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.mvvmtrail.base.BaseViewModel

import org.json.JSONObject

class TripsViewModel(private val tripsNavigator: TripsNavigator) : BaseViewModel() {

    /**
     * Filled only by getLoadDetailsData; the parsed reply is assigned as delivered, so observers
     * can receive null.
     */
    var arraylistMutableLiveData : MutableLiveData<ArrayList<LoadDetailResponse>> = MutableLiveData()
    var arraylist : ArrayList<LoadDetailResponse> = ArrayList<LoadDetailResponse>()


    var tripsLiveData : MutableLiveData<List<TripsData>> = MutableLiveData()
    var tripsList : ArrayList<TripsData> = ArrayList()


    /**
     * Sends the work order id as body parameters and parses the reply as a list of
     * LoadDetailResponse. Loading is switched on before the request and cleared on both the
     * success path and the error path.
     */
    fun getLoadDetailsData(woId: Int) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        AppLogger.d("LoadDetailRequest", "WoId : $woId")

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOAD_DETAIL)
                .addBodyParameter(LoadDetailsDataRequest(woId))
                .addHeaders("Authorization",
                        AppPreferencesHelper((Dapplication.instance), AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.LOAD_DETAIL)
                .setPriority(Priority.IMMEDIATE)
                .build().getAsObjectList(LoadDetailResponse::class.java, object : ParsedRequestListener<ArrayList<LoadDetailResponse>> {
                    override fun onResponse(response: ArrayList<LoadDetailResponse>?) {
                        arraylistMutableLiveData.value = response
                        setIsKeyboardHide(true)
                        setIsLoading(false)
                    }
                    // On error only the error body is logged, and the LiveData is left untouched,
                    // so observers keep the previous list.
                    override fun onError(anError: ANError) {
                        Log.d("LoadDetailResponse", "ANError : " + anError.errorBody)
                        setIsKeyboardHide(true)
                        setIsLoading(false)
                    }
                })
    }


    /**
     * Gson turns the request into a JSON string, which is rebuilt as a JSONObject for the body;
     * the reply or the ANError goes straight to the caller's callback.
     */
    fun doStopEdit(updateDoStopRequestData: UpdateDoStopRequestData , back: Api.onCallBack ) {
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.UPDATE_DOSTOPS_TRIPS)
                .addJSONObjectBody(JSONObject(Gson().toJson(updateDoStopRequestData)))
                .addHeaders("Authorization",
                        AppPreferencesHelper((Dapplication.instance), AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.UPDATE_DOSTOPS_TRIPS)
                .setPriority(Priority.MEDIUM)
                .build().getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        back.onSuccess(response!!)
                    }

                    override fun onError(anError: ANError?) {
                        back.OnFailure(anError!!)
                    }
                })
    }

    /**
     * Both payloads are typed as Any, so receivers must cast them.
     */
    interface onCallBack {
        fun onSuccess(data: Any)
        fun OnFailure(data: Any)
    }


}
