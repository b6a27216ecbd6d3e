/*
 * Logs a string response and forwards it when it is non-null, or forwards a failure and then logs
 * the error body.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.gson.Gson

class DeleteRateDetailsListener(private var callBack: Api.onCallBack) : StringRequestListener {
    override fun onResponse(response: String?) {
        // Gson.toJson wraps the string in quotes, and a null response is logged as null but not
        // forwarded.
        AppLogger.e("deleteRateDetails", "success" + Gson().toJson(response))
        response?.let { callBack.onSuccess(it)}
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("deleteRateDetails", "ANError : " + anError.errorBody)
    }
}
