/*
 * Logs a JSON object response, then passes only its integer "id" field to
 * Api.onCallBack.onSuccess. Errors are logged first and then passed to OnFailure.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

class ApiStatusLogListener(private val callBack: Api.onCallBack) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject?) {
        Log.e("response", "" + response)
        // getInt throws JSONException when "id" is missing or not numeric, so onSuccess gets only
        // a usable id.
        callBack.onSuccess(response!!.getInt("id"))
    }

    override fun onError(anError: ANError?) {
        Log.e("onError", "" + anError?.errorBody)
        callBack.OnFailure(anError!!)

    }

}
