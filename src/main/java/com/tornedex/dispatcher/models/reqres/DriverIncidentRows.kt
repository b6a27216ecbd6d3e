/*
 * Holds one incident record: flags, driver and trip identifiers, timing strings, motion values,
 * position, tags, media files, asset and device. It has no logic. Numbers default to zero and
 * booleans to false, so an unset value reads the same as a real zero or false.
 */
package com.tornedex.dispatcher.models.reqres

class DriverIncidentRows {
    /**
     * Only tags, longitude, latitude, mediaFiles, asset and device have public setters; the other
     * properties can be assigned only inside this class.
     */
    var tags: ArrayList<String>? = null
    var bookmark  = false
        private set

    var accProfileUploaded  = false
        private set

    var challengeResolved  = false
        private set

    var challengeRaised  = false
        private set

    var challengeAccepted  = false
        private set

    var coachingCompleted  = false
        private set

    var driverName: String? = null
        private set
    var driverId: String? = null
        private set
    var eventType: String? = null
        private set
    var severity  = 0.0
        private set
    var longitude  = 0.0
    var tripId: String? = null
        private set
    var timestamp: String? = null
        private set
    var timestampUTC: String? = null
        private set
    var timeZoneId: String? = null
        private set
    var eventIndex  = 0L
        private set
    var accuracy  = 0.0
        private set
    var exceededSpeedingValue  = 0L
        private set

    var bearing  = 0.0
        private set
    var speed  = 0.0
        private set
    var upperSpeedLimit  = 0L
        private set

    var latitude  = 0.0
    var mediaFiles: List<DriverViolationsMediaFiles>? = null
    var asset: DriverIncidentAsset? = null
    var device: DriverIncidentDevice? = null
}
