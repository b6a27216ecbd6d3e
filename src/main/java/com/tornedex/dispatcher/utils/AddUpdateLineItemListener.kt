/*
 * Takes a line item parsed by the networking library, logs it as JSON at debug level and forwards
 * it. On failure it forwards the error and logs its body.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.model.assign.LineItem

class AddUpdateLineItemListener(private var callBack: Api.onCallBack) : ParsedRequestListener<LineItem> {
    /**
     * The response is declared non-null here, so it is forwarded without a null check.
     */
    override fun onResponse(response: LineItem) {
        Log.d("addUpdateLineItem", "success " + Gson().toJson(response))
        callBack.onSuccess(response)
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("addUpdateLineItem", "ANError : " + anError.errorBody)
    }
}
