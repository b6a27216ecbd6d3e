/*
 * Shows status_updated when a status activity log succeeds and status_update_failed when it fails;
 * the response data is ignored.
 */
package com.tornedex.dispatcher.ui.assign

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast

class SaveStatusLogCallback : Api.onCallBack {
    override fun onSuccess(data: Any) {
        MyToast.toastMessage(R.string.status_updated)
        
    }
    
    override fun OnFailure(data: Any) {
        MyToast.toastMessage(R.string.status_update_failed)
    }
}
