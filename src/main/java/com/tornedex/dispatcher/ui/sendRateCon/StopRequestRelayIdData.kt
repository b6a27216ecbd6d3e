/*
 * Body for the relay-id stop request, carrying only the RelayId.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable

import java.io.Serializable

data class StopRequestRelayIdData(
        val RelayId: Int
) : BaseObservable(), Serializable
