/*
 * Gets a response that the networking library has already parsed into AddRateDetail. It logs the
 * response re-serialized to JSON with Gson and forwards the object to Api.onCallBack.onSuccess. On
 * error it calls OnFailure first and logs the error body afterwards.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.ui.loadDetails.AddRateDetail

class ApiUpdateFlatLineAmountListener(private val callBack: Api.onCallBack) :
    ParsedRequestListener<AddRateDetail> {
    override fun onResponse(response: AddRateDetail) {
        Log.d("addRateDetail", "success ${Gson().toJson(response)}")
        callBack.onSuccess(response)
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("addRateDetail", "ANError : ${anError.errorBody}")
    }
}
