/*
 * Logs a JSON array response and converts it back to text. It passes that text through
 * api.getResponseArray and gives the result to Api.onCallBack.onSuccess. Errors are logged and
 * then passed to OnFailure.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import org.json.JSONArray

class ApiTripsDataListener(private val callBack: Api.onCallBack, val api: Api) :
    JSONArrayRequestListener {
    override fun onResponse(response: JSONArray?) {
        Log.e("response", "" + response)
        // A null response becomes the text "null" here rather than throwing.
        callBack.onSuccess(api.getResponseArray(response.toString()))
    }

    override fun onError(anError: ANError?) {
        Log.e("onError", "" + anError?.errorBody)
        callBack.OnFailure(anError!!)

    }

}
