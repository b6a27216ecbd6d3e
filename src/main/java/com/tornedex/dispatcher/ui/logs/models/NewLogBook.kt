/*
 * Mutable duty segment: a float duty status, start and end timestamps, a location and a
 * whole-number odometer.
 */
package com.tornedex.dispatcher.ui.logs.models

class NewLogBook {
    var dutyStatus = 0f
    var startTimeStamp: Long = 0
    var endTimeStamp: Long = 0
    var locationDescription: String? = null
    var odometer: Long = 0

    /**
     * Leaves every field at 0 or null so it can be set afterwards.
     */
    constructor() {}
    constructor(
        dutyStatus: Float,
        startTimeStamp: Long,
        endTimeStamp: Long,
        locationDescription: String?,
        odometer: Long
    ) {
        this.dutyStatus = dutyStatus
        this.startTimeStamp = startTimeStamp
        this.endTimeStamp = endTimeStamp
        this.locationDescription = locationDescription
        this.odometer = odometer
    }

}
