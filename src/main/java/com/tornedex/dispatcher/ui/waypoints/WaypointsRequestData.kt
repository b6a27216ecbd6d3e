/*
 * Pairs two integer identifiers, DOId and RelayId, into one value object.
 */
package com.tornedex.dispatcher.ui.waypoints

data class WaypointsRequestData(
    val DOId: Int,
    val RelayId: Int
)
