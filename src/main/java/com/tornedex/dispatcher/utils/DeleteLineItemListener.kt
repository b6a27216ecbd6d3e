/*
 * Forwards a non-null string response to the callback after logging it. On failure it forwards the
 * error and logs its body.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.gson.Gson

class DeleteLineItemListener(private var callBack: Api.onCallBack) : StringRequestListener {
    override fun onResponse(response: String?) {
        // Gson writes the string as quoted, escaped JSON, and this listener logs under the
        // deleteRateDetails tag.
        AppLogger.e("deleteRateDetails", "success" + Gson().toJson(response))
        response?.let { callBack.onSuccess(it)}
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("deleteRateDetails", "ANError : " + anError.errorBody)
    }
}
