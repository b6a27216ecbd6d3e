/*
 * Callback whose success and failure handlers both do nothing with the result.
 */
package com.tornedex.dispatcher.ui.fragments

import com.tornedex.dispatcher.utils.Api

class RateDetailsActivityLogCallback : Api.onCallBack {
    override fun onSuccess(data: Any) {

    }

    override fun OnFailure(data: Any) {

    }
}
