/*
 * Hands a string response to Api.onCallBack.onSuccess before logging it with AppLogger. OnFailure
 * is reached only when the ANError is non-null, but the error body is logged even when it is null.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener

class ApiUpdateStatusListener(private val callBack: Api.onCallBack) :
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
