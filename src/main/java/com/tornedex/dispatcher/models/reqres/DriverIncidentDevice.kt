/*
 * Identifies an incident's device by a read-only id that defaults to null.
 */
package com.tornedex.dispatcher.models.reqres

class DriverIncidentDevice {
    val deviceId: String? = null


}
