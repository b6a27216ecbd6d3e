/*
 * Wraps the driver trip rows for a dash-cam drivers list; data stays null until set.
 */
package com.tornedex.dispatcher.models.reqres

data class DashCamDriversListResponse(

    var data: AggregrateDriverTripRows? = null
)
