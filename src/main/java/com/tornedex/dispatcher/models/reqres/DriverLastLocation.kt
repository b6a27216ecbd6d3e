/*
 * Holds the same five position and motion doubles as DriverLastKnownLocation, each defaulting to
 * 0.0 with a private setter.
 */
package com.tornedex.dispatcher.models.reqres

class DriverLastLocation {
    var bearing  = 0.0
        private set
    var accuracy  = 0.0
        private set
    var speed  = 0.0
        private set
    var latitude  = 0.0
        private set
    var longitude  = 0.0
        private set
}
