/*
 * Holds a driver's first location as read-only latitude, longitude, bearing, speed and accuracy,
 * all defaulting to 0.0.
 */
package com.tornedex.dispatcher.models.reqres

class DriverFirstLocation {
    val latitude: Double = 0.0
    val longitude: Double = 0.0
    val bearing: Double = 0.0
    val speed: Double = 0.0
    val accuracy: Double = 0.0

}
