/*
 * Identifies a driver's device by a read-only id and model, both defaulting to null.
 */
package com.tornedex.dispatcher.models.reqres

class DriverDevice {
    val deviceId: String? = null
    val model: String? = null
}
