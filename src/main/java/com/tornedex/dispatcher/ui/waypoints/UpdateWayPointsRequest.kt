/*
 * Carries a dispatch order's stop updates, with optional relay and user ids, as a serializable
 * payload.
 */
package com.tornedex.dispatcher.ui.waypoints

import androidx.databinding.BaseObservable
import java.io.Serializable

data class UpdateWayPointsRequest(
    val DispatchOrder_Id: Int,
    val Relay_Id: Int?,
    val UserId: Int,
    val UpdateWayPoints: List<UpdateWayPoint>
) : BaseObservable(), Serializable
