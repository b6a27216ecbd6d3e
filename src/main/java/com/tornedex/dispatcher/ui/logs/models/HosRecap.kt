/*
 * Mutable per-day recap: nullable date and shift strings plus three integers starting at 0.
 */
package com.tornedex.dispatcher.ui.logs.models

class HosRecap {
    var orgLogDate :String? = null
    var logDate :String? = null
    var shiftTime :String? = null
    var certify :Int = 0
    var logForm :Int = 0
    var violationsCount :Int = 0
}
