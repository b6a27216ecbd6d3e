package com.tornedex.dispatcher.ui.views

/**
 * Mutable holder pairing a duty status id with an x value and two flags; fields default to zero
 * and false.
 */
class GraphData()  {

    var dutyStatusId = 0
    var xValue = 0f
    var isDashLine = false
    var isViolations = false

    constructor(dutyStatusId: Int, xValue: Float, isDashLine: Boolean, isViolations: Boolean) : this() {
        this.dutyStatusId = dutyStatusId
        this.xValue = xValue
        this.isDashLine = isDashLine
        this.isViolations = isViolations
    }
}
