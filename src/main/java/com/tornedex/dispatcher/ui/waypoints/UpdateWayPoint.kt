/*
 * Pairs a stop id with an order number, listed by both waypoint data types.
 */
package com.tornedex.dispatcher.ui.waypoints

data class UpdateWayPoint(
    val Id: Int,
    val OrderNumber: Int
)
