package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable

import java.io.Serializable

/**
 * Relay-id counterpart of StopItemDoId; Weight is Double, as fractional weights come.
 */
data class StopItemRealyId(
        val CONumber: String,
        val Commodity: String,
        val ItemNumber: String,
        val Length: Int,
        val PONumber: String,
        val Pallets: Int,
        val PieceCount: Int,
        val StopsId: Int,
        val Temperature: String,
        val Weight: Double
) : BaseObservable(), Serializable
