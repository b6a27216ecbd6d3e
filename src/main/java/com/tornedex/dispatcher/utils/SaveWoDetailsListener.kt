/*
 * Hands a successful JSON response or the request error directly to the callback with no logging,
 * and a null argument throws at !!.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class SaveWoDetailsListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        callBack.OnFailure(anError!!)
    }

}
