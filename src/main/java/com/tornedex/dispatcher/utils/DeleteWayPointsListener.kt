/*
 * Logs a successful JSON response and forwards it to the callback. Errors are forwarded only when
 * non-null, and their body is always logged.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class DeleteWayPointsListener(private val callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        Log.e("response", "" + response)
        // The !! assertion makes a null response throw before the callback is reached.
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        anError?.let { callBack.OnFailure(it) }
        AppLogger.e("onError", "" + anError?.errorBody)
    }
}
