/*
 * Handles a status-save reply: on the exact success text it posts an activity-log entry, whose
 * result goes to SaveStatusSuccessCallback, then calls fragment.woStatusLog; failures show a
 * toast.
 */
package com.tornedex.dispatcher.ui.fragments

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class SaveStatusCallback(
    private val loadData: ListLoadData,
    private val fragment: LoadDetailFragment
) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        val response = data as String
        // Matched with its JSON quotes, so any other wording, unquoted text included, is silently
        // ignored.
        if (response.equals("\"Updated Status Successfully!\"")) {

            //Activity-Log

            Api().statusActivityLog(
                loadData.DONum,
                fragment.statusid,
                "",
                loadData.WOId,
                false,
                SaveStatusSuccessCallback(fragment, loadData)
            )
            //WO_STatus Log.......................
            fragment.woStatusLog(fragment.statusid, loadData.WOId)


        }
    }

    override fun OnFailure(data: Any) {
        MyToast.toastMessage(R.string.unSuccessfull)
        val error = data as ANError
    }

}
