/*
 * Forwards the JSON response on success and the error on failure, unchanged and unlogged, and a
 * null argument throws at the !! assertion.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class SaveTripExpandSubHaulerListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        callBack.onSuccess(response!!);
    }

    override fun onError(anError: ANError?) {
        callBack.OnFailure(anError!!)
    }
}
