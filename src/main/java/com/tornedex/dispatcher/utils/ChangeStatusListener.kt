/*
 * Passes the raw string body of a successful request to the callback, then logs it. Failures are
 * forwarded only when the error is non-null.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener

class ChangeStatusListener(private var callBack: Api.onCallBack) : StringRequestListener{
    override fun onResponse(response: String) {
        callBack.onSuccess(response)
        AppLogger.e("onResponse", "" + response)
    }

    override fun onError(anError: ANError?) {
        anError?.let { callBack.OnFailure(it) }
        AppLogger.e("onError", "" + anError?.errorBody)
    }

}
