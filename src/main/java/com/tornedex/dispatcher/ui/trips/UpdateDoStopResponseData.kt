/*
 * Wraps a DoStopResponseData under the DoStop key, matching the request wrapper's shape.
 */
package com.tornedex.dispatcher.ui.trips

data class UpdateDoStopResponseData(
        val DoStop: DoStopResponseData
)
