package com.tornedex.dispatcher.ui.views

/**
 * Mutable holder of a segment from (xStart, yStart) to (xEnd, yEnd), with a duty status id and
 * dashed and violation flags. The no-argument form leaves everything at zero or false.
 */
class LineData() {

    var dutyStatusId = 0
    var xStart = 0f
    var yStart = 0f
    var xEnd = 0f
    var yEnd = 0f
    var isDashedLine = false
    var isViolations = false

    constructor(dutyStatusId: Int, xStart: Float, yStart: Float, xEnd: Float, yEnd: Float, isDashedLine: Boolean,
                isViolations: Boolean) : this() {
        this.dutyStatusId = dutyStatusId
        this.xStart = xStart
        this.yStart = yStart
        this.xEnd = xEnd
        this.yEnd = yEnd
        this.isViolations = isViolations
        this.isDashedLine = isDashedLine
    }
}
