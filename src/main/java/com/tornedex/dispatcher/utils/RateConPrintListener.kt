/*
 * Hands the raw OkHttp response body to the callback as an InputStream without reading it here.
 * Errors are logged, then forwarded.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import okhttp3.Response

class RateConPrintListener(private var callBack: Api.onCallBack) : OkHttpResponseListener {
    override fun onResponse(response: Response?) {
        // A null response or a null body throws at the !! assertion before the callback is
        // reached.
        val inputStream = response?.body()!!.byteStream()
        callBack.onSuccess(inputStream)
    }

    override fun onError(anError: ANError?) {
        Log.e("onError", "" + anError?.errorBody)
        callBack.OnFailure(anError!!)
    }

}
