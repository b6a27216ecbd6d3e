/*
 * Sends a rate-con stop lookup to the backend, keyed either by a DO id or by a relay id, and
 * returns the parsed stops through a callback. Each request method first sets the base view
 * model's keyboard-hide and loading flags and logs the request. It then posts the request object
 * with the stored access token as the Authorization header and waits for a JSON array. On a
 * response, Gson turns the array into a list of the matching response type before onSuccess. On an
 * error, the ANError goes to OnFailure. The two flows do not depend on each other.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.mvvmtrail.base.BaseViewModel

import org.json.JSONArray

class SendRateConViewModel(private val sendRateConNavigator: SendRateConNavigator) : BaseViewModel() {

    var stopResponseDoIdLiveData = MutableLiveData<List<StopResponseDoIdData>>()
    var stopResponseDoIdData = ArrayList<StopResponseDoIdData>()

    var stopResponseRelayIdLiveData = MutableLiveData<List<StopResponseRelayIdData>>()
    var stopResponseRelayIdData = ArrayList<StopResponseRelayIdData>()

    /**
     * Posts the DO id and, on success, passes a List of StopResponseDoIdData to onSuccess. On
     * error the ANError goes to OnFailure.
     */
    fun stopDoId(stopRequestDoIdData: StopRequestDoIdData, onCallBack: onCallBack) {
        // The loading flag is cleared in both listener branches, so it ends whether the post
        // succeeds or fails.
        setIsKeyboardHide(true)
        setIsLoading(true)
        AppLogger.e("request", "${AppConstants.BASE_URL}${AppConstants.RATECON_STOP_DOID}" + "\n${CommonUtils.objectToJson(stopRequestDoIdData)}")
        // The company id is only logged here; the request does not send it.
        AppLogger.e("request", "CompanyId${AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).companyId}")
        // The tag is the endpoint constant, so a pending call can be cancelled by that tag through
        // AndroidNetworking.
        AndroidNetworking.post("${AppConstants.BASE_URL}${AppConstants.RATECON_STOP_DOID}")
                .addBodyParameter(stopRequestDoIdData)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.RATECON_STOP_DOID)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONArray(object : JSONArrayRequestListener {
                    override fun onResponse(response: JSONArray?) {
                        AppLogger.e("stopDoId response", "" + response)
                        setIsKeyboardHide(true)
                        // onSuccess runs while the loading flag is still true; the flag is cleared
                        // only after the callback returns.
                        onCallBack.onSuccess(getResponseArray(response.toString()))
                        setIsLoading(false)
                    }

                    override fun onError(anError: ANError?) {
                        AppLogger.e("stopDoId onError", "" + anError?.errorBody)
                        setIsLoading(false)
                        // Unlike the success path, an error sets keyboard-hide to false.
                        setIsKeyboardHide(false)
                        // A null ANError clears loading but reaches neither callback.
                        anError?.let { onCallBack.OnFailure(it) }
                    }
                })
    }

    /**
     * Parsing into an array class and then calling toList avoids needing a generic type token. For
     * example, "[{...},{...}]" gives a two-element list and "[]" gives an empty list.
     */
    private fun getResponseArray(toString: String): Collection<StopResponseDoIdData>
    {
        return Gson().fromJson(toString, Array<StopResponseDoIdData>::class.java).toList()
    }

    /**
     * Follows the same flow as stopDoId, but uses the relay endpoint, a RelayId body and
     * StopResponseRelayIdData results.
     */
    fun stopRelayId(stopRequestRelayIdData: StopRequestRelayIdData, onCallBack: onCallBack) {
        setIsKeyboardHide(true)
        setIsLoading(true)
        AppLogger.e("request", "${AppConstants.BASE_URL}${AppConstants.RATECON_STOP_RELAYID}" + "\n${CommonUtils.objectToJson(stopRequestRelayIdData)}")
        Log.e("request", "CompanyId${AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).companyId}")
        AndroidNetworking.post("${AppConstants.BASE_URL}${AppConstants.RATECON_STOP_RELAYID}")
                .addBodyParameter(stopRequestRelayIdData)
                .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                .setTag(AppConstants.RATECON_STOP_RELAYID)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONArray(object : JSONArrayRequestListener {
                    override fun onResponse(response: JSONArray?) {
                        AppLogger.e("stopRelayId response", "" + response)
                        setIsKeyboardHide(true)
                        onCallBack.onSuccess(getResponseArrayId(response.toString()))
                        setIsLoading(false)
                    }

                    override fun onError(anError: ANError?) {
                        AppLogger.e("stopRelayId onError", "" + anError?.errorBody)
                        setIsLoading(false)
                        setIsKeyboardHide(false)
                        anError?.let { onCallBack.OnFailure(it) }
                    }
                })
    }

    /**
     * Uses the same array-then-list parse as getResponseArray, but for relay-id stop records.
     */
    private fun getResponseArrayId(toString: String): Collection<StopResponseRelayIdData> {
        return Gson().fromJson(toString, Array<StopResponseRelayIdData>::class.java).toList()
    }


    /**
     * The data parameter is typed Any, so callers must cast it: onSuccess gets a list of the
     * response type and OnFailure gets an ANError.
     */
    interface onCallBack {
        fun onSuccess(data: Any)
        fun OnFailure(data: Any)
    }
}
