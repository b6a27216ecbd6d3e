/*
 * Passes a string response to Api.onCallBack.onSuccess, then logs it through AppLogger. OnFailure
 * is called only for a non-null ANError, but the error body is logged either way.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener

class ApiStatusChange1Listener(private val callBack: Api.onCallBack) :
    StringRequestListener {
    override fun onResponse(response: String) {
        callBack.onSuccess(response)
        AppLogger.e("onResponse", "" + response)
    }

    override fun onError(anError: ANError?) {
        if (anError != null) {
            callBack.OnFailure(anError)
        }
        AppLogger.e("onError", "" + anError?.errorBody)

    }
}
