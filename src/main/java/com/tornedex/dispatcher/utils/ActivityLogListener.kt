/*
 * Passes only the integer id field of a successful JSON response to the callback. On failure it
 * hands the error over, and each outcome is logged first.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class ActivityLogListener(private var callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        Log.e("response", "" + response)
        // getInt throws a JSONException if id is missing or not numeric, and a null response
        // throws at the !! assertion.
        callBack.onSuccess(response!!.getInt("id"))
    }

    override fun onError(anError: ANError?) {
        Log.e("onError", "" + anError?.errorBody)
        callBack.OnFailure(anError!!)
    }

}
