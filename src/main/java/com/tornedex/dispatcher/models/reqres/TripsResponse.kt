/*
 * Wraps one DriverTripData value, which stays null unless assigned.
 */
package com.tornedex.dispatcher.models.reqres

data class TripsResponse(
    var data : DriverTripData? = null
)
