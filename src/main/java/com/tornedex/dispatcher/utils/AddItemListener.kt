/*
 * Logs a response parsed into StopItemBody as JSON, then forwards it. On failure it forwards the
 * error and logs its error code and body as two separate lines.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.model.StopItemBody

class AddItemListener(private var callBack: Api.onCallBack) : ParsedRequestListener<StopItemBody> {
    override fun onResponse(response: StopItemBody?) {
        // Gson turns a null response into the text null, so this log runs even when nothing is
        // forwarded.
        AppLogger.e("addItem", "onResponse : " +  Gson().toJson(response))
        response?.let { callBack.onSuccess(it) }
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("addItem", "ANError : " + anError.errorCode)
        AppLogger.e("addItem", "ANError : " + anError.errorBody)
    }
}
