/*
 * Forwards a parsed list of EquipmentResponse to the callback when it is non-null, then logs it.
 * Failures are forwarded and their body logged.
 */
package com.tornedex.dispatcher.utils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.ui.loadDetails.EquipmentResponse

class GetEquipmentTypeListener(private var callBack: Api.onCallBack) : ParsedRequestListener<ArrayList<EquipmentResponse>> {
    override fun onResponse(response: ArrayList<EquipmentResponse>?) {
        response?.let { callBack.onSuccess(it) }
        // This runs even for a null response, which Gson writes as null, and it logs under the
        // deleteRateDetails tag.
        AppLogger.e("deleteRateDetails", "success" + Gson().toJson(response))
    }

    override fun onError(anError: ANError) {
        callBack.OnFailure(anError)
        AppLogger.e("LoadDetailResponse", "ANError : " + anError.errorBody)
    }
}
