package com.tornedex.dispatcher.model.assign

/**
 * Every field is non-null; Certify, LogForm and ViolationsCount are plain integers.
 */
data class HOSRecap(
    var LogDate: String,
    var ShiftTime: String,
    var Certify: Int,
    var LogForm: Int,
    var ViolationsCount: Int
)
