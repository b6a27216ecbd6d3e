/*
 * Logs a JSON response and forwards it to the callback, or forwards an error and then logs its
 * message.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class EditAddressAppListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        Log.e("onResponse", "" + response)
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        // A null error throws here, so neither OnFailure nor the log after it runs.
        callBack.OnFailure(anError!!)
        Log.e("onError", "" + anError.message)
    }
}
