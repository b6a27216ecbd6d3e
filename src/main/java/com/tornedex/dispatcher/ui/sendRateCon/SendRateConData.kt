/*
 * Message and status strings, extending BaseObservable so data binding can use them.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable

data class SendRateConData(
    val Message: String,
    val Status: String
) : BaseObservable()
