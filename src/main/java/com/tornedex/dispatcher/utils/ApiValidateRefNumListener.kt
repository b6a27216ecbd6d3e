/*
 * Logs a JSON array response and passes the array itself to Api.onCallBack.onSuccess. On both
 * paths the log line is written before the callback, so it appears even if the callback throws.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import org.json.JSONArray

class ApiValidateRefNumListener(private val callBack: Api.onCallBack) :
    JSONArrayRequestListener {
    override fun onResponse(response: JSONArray?) {
        Log.e("response", "" + response)
        callBack.onSuccess(response!!)
    }

    override fun onError(anError: ANError?) {
        Log.e("onError", "" + anError?.errorBody)
        callBack.OnFailure(anError!!)

    }
}
