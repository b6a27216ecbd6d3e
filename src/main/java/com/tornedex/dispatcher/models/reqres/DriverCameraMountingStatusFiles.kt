/*
 * Describes one media file from a mounting check: its source, index, file and bad-mounting flag.
 * All fields are read-only.
 */
package com.tornedex.dispatcher.models.reqres

class DriverCameraMountingStatusFiles {
    val isBadMounting: Boolean = false
    val source: String? = null
    val mediaFileIndex: Long = 0
    val mediaFile: String? = null
}
