/*
 * Receives an API callback and discards both its success and failure data.
 */
package com.tornedex.dispatcher.ui.assign

import com.tornedex.dispatcher.utils.Api

class LineItemActivityLogCallback : Api.onCallBack {
    override fun OnFailure(data: Any) {
    }
    
    override fun onSuccess(data: Any) {
    }
    
}
