/*
 * Serializable, observable email payload; RelayId is typed Any?, so any value or null fits, and
 * UserEmail defaults to null.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable
import java.io.Serializable

data class SendRateConDataRequest(
    val Body: String,
    val CompanyId: Int,
    val DOId: Int,
    val Emails: String,
    val From: String,
    val RelayId: Any?,
    val Subject: String,
    val UserEmail: String? = null
) : BaseObservable(), Serializable
