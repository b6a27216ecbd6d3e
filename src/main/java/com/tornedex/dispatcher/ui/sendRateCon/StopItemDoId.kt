/*
 * Holds one stop item for a DO id, with order numbers, commodity, counts, size, temperature and
 * weight. It is observable for data binding and Serializable.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable

import java.io.Serializable

data class StopItemDoId(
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
