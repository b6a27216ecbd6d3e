package com.tornedex.dispatcher.models.reqres

/**
 * The upload state of one media file of a violation, as the dashcam service reports it.
 */
class DriverViolationsUpladStatus {
    /**
     * null when the response carries no status.
     */
    var status: String? = null
}
