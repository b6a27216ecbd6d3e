/*
 * Forwards a string network response to Api.onCallBack.onSuccess and then logs it. On error, only
 * a non-null ANError reaches OnFailure, but the error body is logged in both cases.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener

class ApiSenRateConSmsListener(private val callBack: Api.onCallBack) :
    StringRequestListener {
    override fun onResponse(response: String?) {
        callBack.onSuccess(response!!)
        Log.e("onResponse", "" + response)

    }

    override fun onError(anError: ANError?) {
        if (anError != null) {
            callBack.OnFailure(anError)
        }
        Log.e("onError", "" + anError?.errorBody)
    }
}
