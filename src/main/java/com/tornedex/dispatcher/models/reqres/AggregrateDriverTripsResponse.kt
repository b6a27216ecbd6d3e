/*
 * Holds one driver's trip totals; fields without @SerializedName bind to JSON keys by property
 * name, and eventCount nests the counts per event type.
 */
package com.tornedex.dispatcher.models.reqres

class AggregrateDriverTripsResponse {
    var driverId: String? = null

    var driverName: String? = null

    var tripCount: Long = 0

    var tripDuration: Long = 0

    var score: Long = 0

    var tripDistance: Long = 0

    var eventCount: AggregrateDriverTripEventCount? = null
}
