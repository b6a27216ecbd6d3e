package com.tornedex.dispatcher.dialog

import com.tornedex.dispatcher.utils.Api

/**
 * Results of the stop item activity log are ignored.
 */
class ActivityLogCallback : Api.onCallBack {
    /**
     * Both outcomes are dropped; a failed log entry is neither retried nor shown.
     */
    override fun onSuccess(data: Any) {
    }

    override fun OnFailure(data: Any) {
    }
}
