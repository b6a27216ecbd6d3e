/*
 * Forwards the whole JSON response object to the callback on success, or the error on failure, and
 * logs both.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class AddAddressAppListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        Log.e("response", "" + response)
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        // The failure is handed on before logging, and a null error throws at !! before either
        // step runs.
        callBack.OnFailure(anError!!)
        Log.e("onError", "" + anError.message)
    }
}
