/*
 * Callback that ignores both the success and failure results.
 */
package com.tornedex.dispatcher.ui.fragments

import com.tornedex.dispatcher.utils.Api

class WoStatusLogCallback : Api.onCallBack {
    override fun onSuccess(data: Any) {
    }

    override fun OnFailure(data: Any) {
    }
}
