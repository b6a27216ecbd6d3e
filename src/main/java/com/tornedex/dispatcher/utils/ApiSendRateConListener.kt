/*
 * Passes a JSON object response unchanged to Api.onCallBack.onSuccess and an ANError unchanged to
 * OnFailure, with no logging or parsing in between.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class ApiSendRateConListener(private val callBack: Api.onCallBack) :
    JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        callBack.onSuccess(response)
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
    }

}
