/*
 * Callback for the stop-change log request; success and failure are both ignored.
 */
package com.tornedex.dispatcher.ui.assign

import com.tornedex.dispatcher.utils.Api

class ActivityLogTripStopChangeCallback : Api.onCallBack {
    override fun onSuccess(
        data: Any
    ) {
    }

    override fun OnFailure(
        data: Any
    ) {
    }
}
