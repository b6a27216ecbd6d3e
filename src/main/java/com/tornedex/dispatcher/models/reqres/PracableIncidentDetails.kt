package com.tornedex.dispatcher.models.reqres

/**
 * One incident as the incident list hands it to the player screens: written to JSON with Jackson
 * by IncidentDetailsAdapter and read back by IncidentPlayerViewActivity and
 * IncidentLandScapeActivity, so every field is mutable and there is a no-arg constructor.
 */
class PracableIncidentDetails {
    var accuracy = 0.0
    var speed = 0.0
    var latitude = 0.0
    var longitude = 0.0
    var eventIndex = 0
    var bookmark = false
    var coachingCompleted = false
    var driverId: String? = null
    var driverName: String? = null
    var tripId: String? = null
    var timestamp: String? = null
    var eventType: String? = null
    var tags: ArrayList<String>? = null
    var mediaFiles: List<DriverViolationsMediaFiles>? = null
    var mediaFilesE: List<DriverViolationsMediaFiles>? = null
}
