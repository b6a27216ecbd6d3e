/*
 * Logs a successful JSON response and forwards it to the callback. Errors are forwarded only when
 * non-null, and their body is logged in every case.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class AddWayPointsListener(private val callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        Log.e("response", "" + response)
        // A null response throws here because of the !! assertion.
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        anError?.let { callBack.OnFailure(it) }
        AppLogger.e("onError", "" + anError?.errorBody)
    }
}
