/*
 * Turns a JSON array response into its text form, passes that to api.getResponseArray1 and
 * forwards the result to the callback. Errors are logged, then forwarded.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import org.json.JSONArray

class LogInfoDataListener(private var callBack: Api.onCallBack, private val api: Api) : JSONArrayRequestListener {
    override fun onResponse(response: JSONArray?) {
        Log.e("response", "" + response)
        // Kotlin's toString on a null array yields the text null rather than throwing, so
        // getResponseArray1 receives it.
        callBack.onSuccess(api.getResponseArray1(response.toString()))
    }

    override fun onError(anError: ANError?) {
        Log.e("onError", "" + anError?.errorBody)
        callBack.OnFailure(anError!!)
    }
}
