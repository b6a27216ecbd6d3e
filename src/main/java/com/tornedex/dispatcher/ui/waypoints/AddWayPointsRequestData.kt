/*
 * Groups one stop's address, order, pickup date, stop type and user with a list of id and
 * order-number pairs.
 */
package com.tornedex.dispatcher.ui.waypoints

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Relay_Id may be null here, and Odometer is kept as text.
 */
data class AddWayPointsRequestData(
    val Address1: String,
    val Address2: String,
    val City: String,
    val DispatchOrder_Id: Int,
    val Odometer: String,
    val OrderNumber: Int,
    val PickupDate: String,
    val Relay_Id: Int?,
    val State: String,
    val StopType: String,
    val UserId: Int,
    val Zip: String,
    val UpdateWayPoints: List<UpdateWayPoint>
) : BaseObservable(), Serializable
