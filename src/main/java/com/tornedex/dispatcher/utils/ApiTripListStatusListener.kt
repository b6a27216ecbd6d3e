/*
 * Passes a JSON object response unchanged to Api.onCallBack.onSuccess and an ANError unchanged to
 * OnFailure, with nothing logged.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class ApiTripListStatusListener(private val callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        callBack.onSuccess(response)
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
    }

}
