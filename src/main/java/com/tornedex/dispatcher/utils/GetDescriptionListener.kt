/*
 * Receives a list of AddDescription parsed from the response, logs it as JSON and forwards the
 * list when it is non-null.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.ui.loadDetails.AddDescription

class GetDescriptionListener(private var callBack: Api.onCallBack) : ParsedRequestListener<ArrayList<AddDescription>> {
    override fun onResponse(response: ArrayList<AddDescription>?) {
        AppLogger.e("getDescription", "onResponse : " + Gson().toJson(response))
        // An empty list is still forwarded, and only a null list is skipped.
        response?.let { callBack.onSuccess(it) }
    }

    /**
     * The error is handed to the callback first and its body logged afterwards.
     */
    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("getDescription", "ANError : " + anError.errorBody)
    }
}
