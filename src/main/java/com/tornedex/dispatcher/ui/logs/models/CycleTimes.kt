/*
 * Plain mutable holder of five Long duration values, each starting at zero.
 */
package com.tornedex.dispatcher.ui.logs.models

class CycleTimes {
    var cycleTime:Long = 0
    var driveTime:Long = 0
    var tommrowAvailableTime:Long = 0
    var shiftTime:Long = 0
    var breakTime:Long = 0
}
