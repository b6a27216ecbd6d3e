/*
 * Takes a response the networking library has already parsed into AddDescription and passes it to
 * the callback, or passes the error on failure.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.tornedex.dispatcher.ui.loadDetails.AddDescription

class AddDescriptionListener(private var callBack: Api.onCallBack) : ParsedRequestListener<AddDescription> {
    override fun onResponse(response: AddDescription?) {
        // When the parsed response is null, no callback fires at all, but the log line below still
        // runs.
        response?.let { callBack.onSuccess(it) }
        AppLogger.e("addDescription", "onResponse : ")
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("addDescription", "ANError : " + anError.errorBody)
    }
}
