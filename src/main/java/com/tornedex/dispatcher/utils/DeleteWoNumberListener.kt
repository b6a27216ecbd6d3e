/*
 * Forwards a string response to the callback and then logs it, and a null response throws at !!
 * before either step. Errors reach the callback only when non-null.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener

class DeleteWoNumberListener(private var callBack: Api.onCallBack) : StringRequestListener {
    override fun onResponse(response: String?) {
        callBack.onSuccess(response!!)
        AppLogger.e("onResponse", "" + response)
    }

    override fun onError(anError: ANError?) {
        anError?.let { callBack.OnFailure(it) }
        AppLogger.e("onError", "" + anError?.errorBody)
    }

}
