/*
 * Logs a JSON object response and passes it to Api.onCallBack.onSuccess. A non-null ANError goes
 * to OnFailure, and the error body is logged through AppLogger whether or not an error object was
 * supplied.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class ApiUpdateWayPointsListener(private val callBack: Api.onCallBack) :
    JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        Log.e("response", "" + response)
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        if (anError != null) {
            callBack.OnFailure(anError)
        }
        AppLogger.e("onError", "" + anError?.errorBody)

    }
}
