/*
 * Pairs an event video file string with a bad-mounting flag. Both fields are read-only, defaulting
 * to null and false.
 */
package com.tornedex.dispatcher.models.reqres

class DriverCameraMountingStatus {
    val eventVideoFile: String? = null
    val isBadMounting: Boolean = false
}
