/*
 * Paged location query by truck, driver and eldStatus; pageSize and pageIndex must be given.
 */
package com.tornedex.dispatcher.models.reqres

data class TruckLocationsRequest(
    val truck_Id: String?,
    val driver_Id: String?,
    val pageSize: Int,
    val pageIndex: Int,
    val eldStatus: String?
)
