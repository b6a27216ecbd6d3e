/*
 * Identifies one stop by order, relay and id; Relay_Id accepts any non-null value.
 */
package com.tornedex.dispatcher.ui.waypoints

data class DeleteWayPoints(
        val DispatchOrder_Id: Int,
        val Relay_Id: Any,
        val Id: Int
)
