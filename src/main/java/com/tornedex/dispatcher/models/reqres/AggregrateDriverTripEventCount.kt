/*
 * Holds a driver's trip counts for each event type as Gson reads them, mapping hyphenated JSON
 * keys, which are not valid Kotlin identifiers, to properties through @SerializedName.
 */
package com.tornedex.dispatcher.models.reqres

import com.google.gson.annotations.SerializedName

/**
 * The class has a no-arg constructor, so Gson runs the initializers and any key missing from the
 * JSON stays 0.
 */
class AggregrateDriverTripEventCount {
    @SerializedName("Harsh-Acceleration")
    var harshAcceleration: Long = 0

    @SerializedName("Harsh-Braking")
    var harshBraking: Long = 0

    @SerializedName("Cornering")
    var cornering: Long = 0

    /**
     * SeatBelt-Non-Compliance and Unbuckled-Seat-Belt are separate keys and keep separate counts.
     */
    @SerializedName("SeatBelt-Non-Compliance")
    var SeatBeltNonCompliance: Long = 0

    @SerializedName("Tail-Gating-Detected")
    var tailGatingDetected: Long = 0

    @SerializedName("Lizard-Eye-Distracted-Driving")
    var LizardEyeDistractedDriving: Long = 0

    @SerializedName("Forward-Collision-Warning")
    var forwardCollisionWarning: Long = 0

    @SerializedName("Cellphone-Distracted-Driving")
    var cellPhoneDistractedDriving: Long = 0

    @SerializedName("Drinking-Distracted-Driving")
    var DrinkingDistractedDriving: Long = 0

    @SerializedName("Smoking-Distracted-Driving")
    var SmokingDistractedDriving: Long = 0

    @SerializedName("Distracted-Driving")
    var distractedDriving: Long = 0

    @SerializedName("Drowsy-Driving-Detected")
    var drowsyDrivingDetected: Long = 0

    @SerializedName("Lane-Drift-Found")
    var laneDriftFound: Long = 0

    @SerializedName("Unbuckled-Seat-Belt")
    var UnbuckledSeatBelt: Long = 0

    @SerializedName("Texting-Distracted-Driving")
    var TextingDistractedDriving: Long = 0

    @SerializedName("Traffic-Speed-Violated")
    var trafficSpeedViolated: Long = 0

    @SerializedName("Roll-Over-Detected")
    var RollOverDetected: Long = 0

    /**
     * This key has no hyphens, but it still needs the annotation because it starts with an
     * uppercase letter and the property does not.
     */
    @SerializedName("MaxSpeedExceeded")
    var maxSpeedExceeded: Long = 0

    @SerializedName("Traffic-STOP-Sign-Violated")
    var trafficStopSignViolated: Long = 0

    /**
     * It has no annotation, so it binds to the JSON key total by its property name.
     */
    var total: Long = 0
}
