/*
 * Holds video properties: width, height, bitrate and quality as Longs defaulting to 0, type and
 * codec strings, and an audio flag, all publicly mutable.
 */
package com.tornedex.dispatcher.models.reqres

class DriverViolationsVideoDetails {
    var videoWidth  = 0L
    var videoHeight  = 0L
    var videoBitrate  = 0L
    var videoQuality  = 0L
    var videoType: String? = null
    var videoPiPType: String? = null
    var codec_type: String? = null
    var audioEnabled  = false

}
