/*
 * Immutable payload pairing a required DOId with a nullable RelayId.
 */
package com.tornedex.dispatcher.ui.sendRateCon

data class RateConSmsRequestData(
    val DOId: Int,
    val RelayId: Int?
)
