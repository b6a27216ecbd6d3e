/*
 * Relays a successful JSON response or a failure directly to the callback without logging, and a
 * null argument throws at the !! assertion.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class SaveTripExpandListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        callBack.OnFailure(anError!!)
    }
}
