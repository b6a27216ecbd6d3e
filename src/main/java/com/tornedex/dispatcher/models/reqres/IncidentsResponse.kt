/*
 * Wraps a nullable DriverIncidentData that stays null unless it is set.
 */
package com.tornedex.dispatcher.models.reqres

data class IncidentsResponse (
    var data: DriverIncidentData? = null
)
