/*
 * Hands a JSON response or a request error straight to the callback without logging, and either
 * one being null throws at the !! assertion.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class AddRelayTripsListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        callBack.OnFailure(anError!!)
    }

}
