/*
 * Holds a single mutable total count of custom events, starting at zero.
 */
package com.tornedex.dispatcher.models.reqres

class DriverCustomEventCount {
    var total: Long = 0
}
