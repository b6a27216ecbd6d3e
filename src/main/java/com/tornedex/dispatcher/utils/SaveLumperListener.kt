/*
 * Passes a JSON response or a request error straight through to the callback with no logging, and
 * a null value throws at the !! assertion.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class SaveLumperListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        callBack.OnFailure(anError!!)
    }


}
