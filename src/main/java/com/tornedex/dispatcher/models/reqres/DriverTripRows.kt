/*
 * Describes one trip with identifiers, local and UTC time strings, camera and recording flags,
 * score, distance, duration and nested count, location, asset and device objects. Every scalar has
 * a private setter and a zero, false or null default, while the nested objects and
 * cameraMountingStatusFiles can be set publicly.
 */
package com.tornedex.dispatcher.models.reqres

class DriverTripRows {
    var ignitionId: String? = null
        private set
    var endTime: String? = null
        private set
    var duration  = 0L
        private set
    var firstLocation: DriverFirstLocation? = null
    var cameraSerialId: String? = null
        private set
    var asset: DriverAsset? = null
    var customEventCount: DriverCustomEventCount? = null
    var device: DriverDevice? = null
    var driverId: String? = null
        private set
    var endTimeUTC: String? = null
        private set
    var statusUpdateTimestamp: String? = null
        private set
    var cameraConnected  = false
        private set
    var videoCaptureStartTime: String? = null
        private set
    var startTimeUTC: String? = null
        private set
    var timeZoneId: String? = null
        private set
    var cameraMountingStatus: DriverCameraMountingStatus? = null
    var eventCount: DriverEventCount? = null
    /**
     * Nothing here ties timezoneOffset to timeZoneId, or the local time strings to their UTC
     * forms, so the values are not checked against each other.
     */
    var timezoneOffset  = 0L
        private set
    /**
     * Both lastKnownLocation and lastLocation are kept; their types have identical fields.
     */
    var lastKnownLocation: DriverLastKnownLocation? = null
    var driverName: String? = null
        private set
    var videoCaptureStartTimeUTC: String? = null
        private set
    var tripDataUploaded  = false
        private set
    var score  = 0L
        private set
    var cameraMountingStatusFiles: List<DriverCameraMountingStatusFiles>? = null
    var startTime: String? = null
        private set
    var dvrEnabled  = false
        private set
    var edvrEnabled  = false
        private set
    var ongoing  = false
        private set
    var tripId: String? = null
        private set
    var tripDistance  = 0.0
        private set
    var lastLocation: DriverLastLocation? = null
}
