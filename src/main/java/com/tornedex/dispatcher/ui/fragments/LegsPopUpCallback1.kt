package com.tornedex.dispatcher.ui.fragments

import android.content.Intent

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class LegsPopUpCallback1(
    val fragment: LoadDetailFragment,
    val loadData: ListLoadData
) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        val response = data as String
        // The body is compared with its JSON quotes included, so any other wording or an unquoted
        // string skips every step below.
        if (response.equals("\"Updated Status Successfully!\"")) {
            MyToast.toastMessage(response)
            fragment.viewModel.getLoadDetailsData(fragment.woId)

            //Dispatched loads go on to sending the rate confirmation........
            if (fragment.statusNum == "Dispatched") {
                // The rate confirmation screen is opened only when statusNum is "Dispatched";
                // it is skipped if the fragment is detached when the response arrives.
                fragment.activity?.let { activity ->
                    fragment.startActivity(
                        Intent(
                            activity,
                            SendRateConActivity::class.java
                        ).putExtra("data", loadData)
                    )
                }
            }

            //WO_STatus Log.......................
            fragment.woStatusLog(fragment.statusid, loadData.WOId)
        }
    }

    override fun OnFailure(data: Any) {
        MyToast.toastMessage(R.string.unSuccessfull)
        // The cast throws if the failure payload is not an ANError, after the toast has already
        // shown.
        val error = data as ANError
    }

}
