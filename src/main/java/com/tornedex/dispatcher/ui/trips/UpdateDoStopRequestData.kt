/*
 * Wraps a DoStopRequestData so that Gson writes it under the JSON key DoStop.
 */
package com.tornedex.dispatcher.ui.trips

data class UpdateDoStopRequestData(
        val DoStop: DoStopRequestData
)
