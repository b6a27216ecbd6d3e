/*
 * Holds a last-known position and motion reading as five doubles, each defaulting to 0.0 and
 * assignable only inside the class.
 */
package com.tornedex.dispatcher.models.reqres

class DriverLastKnownLocation {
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
