package com.tornedex.dispatcher.model.assign

/**
 * All four times are non-null strings, held as given and never parsed here.
 */
data class HOSAvailable(
    var DriveTime: String,
    var ShiftTime: String,
    var LogCycleTime: String,
    var BreakTime: String
)
