/*
 * Body for the DO-id stop request, carrying only the DOId.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable

import java.io.Serializable

data class StopRequestDoIdData(
        val DOId: Int
) : BaseObservable(), Serializable
