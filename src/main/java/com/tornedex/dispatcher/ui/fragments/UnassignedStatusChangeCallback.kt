/*
 * Same flow as SaveStatusCallback for an unassigned status change: on the exact quoted success
 * reply it posts the activity log, chained to UnassignedStatusChangeSuccessCallback, and calls
 * fragment.woStatusLog; other replies do nothing and failures toast.
 */
package com.tornedex.dispatcher.ui.fragments

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class UnassignedStatusChangeCallback(
    private val loadData: ListLoadData,
    private val fragment: LoadDetailFragment
) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        val response = data as String
        if (response.equals("\"Updated Status Successfully!\"")) {
            // Unlike the save path, no loadData is passed on, so no rate confirmation screen
            // follows.
            Api().statusActivityLog(
                loadData.DONum,
                fragment.statusid,
                "",
                loadData.WOId,
                false,
                UnassignedStatusChangeSuccessCallback(fragment)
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
