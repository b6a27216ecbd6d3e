/*
 * Handles the reply to a status change. The exact expected text sends a status activity log
 * carrying the relay id, and SaveStatusChangeLogCallback reports that log's outcome. Any other
 * text, or a failure, shows an unsuccessful toast. RESULT_OK is set on every success, whether or
 * not the text matched.
 */
package com.tornedex.dispatcher.ui.assign

import android.app.Activity
import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class SaveStatusChangeCallback(private val loadData: LoadDetailResponse, private val activity: AssignLoadActivity) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        data as String
        if (data == "\"Updated Status Successfully!\"") {
            Api().statusActivityLog(
                loadData.dONum,
                activity.statusid,
                "${loadData.relayId}",
                loadData.wOId.toInt(),
                false,
                SaveStatusChangeLogCallback()
            )
        } else {
            MyToast.toastMessage(R.string.unSuccessfull)
        }
        activity.setResult(Activity.RESULT_OK)
    }
    
    override fun OnFailure(data: Any) {
        data as ANError
        MyToast.toastMessage(R.string.unSuccessfull)
    }
    
}
