/*
 * Reports a status activity-log result by toast: status_updated on success and
 * status_update_failed on failure. The response data itself is never read.
 */
package com.tornedex.dispatcher.ui.assign

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class SaveStatusChangeLogCallback : Api.onCallBack {
    override fun onSuccess(data: Any) {
        MyToast.toastMessage(R.string.status_updated)
        
    }
    
    override fun OnFailure(data: Any) {
        MyToast.toastMessage(R.string.status_update_failed)
    }
}
