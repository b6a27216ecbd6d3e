/*
 * Logs a response parsed into HOSResponse through CommonUtils.objectToJson and forwards it to the
 * callback.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.tornedex.dispatcher.model.assign.HOSResponse

class LoadRecapLogsListener(private var callBack: Api.onCallBack) : ParsedRequestListener<HOSResponse> {
    override fun onResponse(response: HOSResponse) {
        AppLogger.e(" onResponse", "" + CommonUtils.objectToJson(response))
        callBack.onSuccess(response)
    }

    override fun onError(anError: ANError) {
        // Logging comes before OnFailure here, so the error body is recorded at debug level even
        // if the callback throws.
        AppLogger.d(" onError", "ANError : " + anError.errorBody)
        callBack.OnFailure(anError)
    }

}
