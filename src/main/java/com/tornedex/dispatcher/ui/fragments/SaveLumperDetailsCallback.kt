/*
 * Handles a save call's reply: success casts the data to JSONObject and does nothing more, while
 * failure shows the not-saved toast.
 */
package com.tornedex.dispatcher.ui.fragments

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

import org.json.JSONObject

class SaveLumperDetailsCallback : Api.onCallBack {
    override fun onSuccess(data: Any) {
        val json = data as JSONObject
    }

    override fun OnFailure(data: Any) {
        val error = data as ANError
        MyToast.toastMessage(R.string.not_saved)
    }

}
