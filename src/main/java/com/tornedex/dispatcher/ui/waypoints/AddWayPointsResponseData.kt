/*
 * Mirrors the request's fields and adds record and address ids plus mileage figures.
 */
package com.tornedex.dispatcher.ui.waypoints

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Unlike the request type, Relay_Id cannot be null and Odometer is an Int; DeadHeadedAfter is a
 * whole number while DeadHeadedBefore can be fractional.
 */
data class AddWayPointsResponseData(
    val Address1: String,
    val Address2: String,
    val Address_Id: Int,
    val City: String,
    val DeadHeadedAfter: Int,
    val DeadHeadedBefore: Double,
    val DispatchOrder_Id: Int,
    val Id: Int,
    val LoadedMiles: Double,
    val Odometer: Int,
    val OrderNumber: Int,
    val PickupDate: String,
    val Relay_Id: Int,
    val State: String,
    val StopType: String,
    val UserId: Int,
    val Zip: String,
    val UpdateWayPoints: List<UpdateWayPoint>
) : BaseObservable(), Serializable
