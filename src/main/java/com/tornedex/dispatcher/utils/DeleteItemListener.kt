/*
 * Logs a response parsed into StopItemBody as JSON and forwards it when it is non-null. On failure
 * it forwards the error, then logs its code and body.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.model.StopItemBody

class DeleteItemListener(private var callBack: Api.onCallBack) : ParsedRequestListener<StopItemBody> {
    override fun onResponse(response: StopItemBody?) {
        AppLogger.e("deleteItem", "onResponse : " +  Gson().toJson(response))
        response?.let { callBack.onSuccess(it) }
    }

    /**
     * ANError is non-null in this signature, so no guard comes before OnFailure.
     */
    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("deleteItem", "ANError : " + anError.errorCode)
        AppLogger.e("deleteItem", "ANError : " + anError.errorBody)
    }
}
