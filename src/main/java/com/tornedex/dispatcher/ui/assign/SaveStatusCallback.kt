/*
 * Handles the reply to a status save. Every success sets the result to RESULT_OK. Only the exact
 * expected text also sends a status activity log and calls activity.woStatusLog. A failure shows a
 * toast.
 */
package com.tornedex.dispatcher.ui.assign

import android.app.Activity
import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class SaveStatusCallback(private val loadData: LoadDetailResponse, private val activity: AssignLoadActivity) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        data as String
        // The expected body includes its surrounding double-quote characters.
        if (data == "\"Updated Status Successfully!\""){
        
            Api().statusActivityLog(loadData.dONum, activity.statusid, "", loadData.wOId.toInt(),true, SaveStatusLogCallback())
            activity.woStatusLog(activity.statusid, loadData.wOId.toInt())
        
        }
        activity.setResult(Activity.RESULT_OK)
    }
    
    override fun OnFailure(data: Any) {
        data as ANError
        MyToast.toastMessage(R.string.status_update_failed)
    }
    
}
