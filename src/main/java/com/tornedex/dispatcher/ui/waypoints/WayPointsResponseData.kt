/*
 * Gson's parse target for the way points reply: three mileage totals and the stops.
 */
package com.tornedex.dispatcher.ui.waypoints

data class WayPointsResponseData(
    val DeadHeadedAfter: Double,
    val DeadHeadedBefore: Double,
    val LoadedMiles: Double,
    val WayPoints: List<WayPoint>
)
