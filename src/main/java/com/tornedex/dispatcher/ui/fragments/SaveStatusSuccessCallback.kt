/*
 * Last step after the status activity-log call succeeds: it reloads the load details, opens the
 * rate confirmation screen for Dispatched loads, and shows a success toast; a failed log call
 * shows the update-failed toast.
 */
package com.tornedex.dispatcher.ui.fragments

import android.content.Intent

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class SaveStatusSuccessCallback(
    private val fragment: LoadDetailFragment,
    private val loadData: ListLoadData
) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        fragment.viewModel.getLoadDetailsData(fragment.woId)

        //Dispatched loads go on to sending the rate confirmation........
        if (fragment.statusNum == "Dispatched") {
            // Opened only for "Dispatched", and skipped if the fragment is detached by then.
            fragment.activity?.let { act ->
                fragment.startActivity(
                    Intent(
                        act,
                        SendRateConActivity::class.java
                    )
                        .putExtra("data", loadData)
                )
            }
        }
        // The success toast shows whether or not the rate confirmation screen was opened.
        MyToast.toastMessage(R.string.status_updated)


    }

    /**
     * Built only after the status save already returned its success text, so here only the log
     * call failed.
     */
    override fun OnFailure(data: Any) {
        MyToast.toastMessage(R.string.status_update_failed)
    }

}
