/*
 * Sends a string response to Api.onCallBack.onSuccess and then logs it through AppLogger. A null
 * ANError skips OnFailure, but the log line still runs and prints the body as "null".
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener

class ApiStatusChangeListener(private val callBack: Api.onCallBack) :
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
