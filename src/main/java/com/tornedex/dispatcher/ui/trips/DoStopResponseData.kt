/*
 * Immutable result holding a stop id and its from/to date and time strings.
 */
package com.tornedex.dispatcher.ui.trips

data class DoStopResponseData(
    val FromDate: String,
    val FromTime: String,
    val Id: Int,
    val ToDate: String,
    val ToTime: String
)
