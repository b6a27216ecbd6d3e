/*
 * Ends the unassigned status change: shows a success toast and reloads the load details, or shows
 * the update-failed toast if the activity-log call fails.
 */
package com.tornedex.dispatcher.ui.fragments

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class UnassignedStatusChangeSuccessCallback(
    private val fragment: LoadDetailFragment
) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        MyToast.toastMessage(R.string.status_updated)
        fragment.viewModel.getLoadDetailsData(fragment.woId)
    }

    override fun OnFailure(data: Any) {
        MyToast.toastMessage(R.string.status_update_failed)
    }

}
