/*
 * Describes one media file of an incident: its index, type, source, video details and upload
 * stats, all publicly mutable.
 */
package com.tornedex.dispatcher.models.reqres

class DriverViolationsMediaFiles {
    var mediaFileIndex  = 0L
    var mediaFile: String? = null
    var mediaType: String? = null
    var source: String? = null
    var videoDetails: DriverViolationsVideoDetails? = null
    var uploadStats: DriverViolationsUpladStatus? = null
}
