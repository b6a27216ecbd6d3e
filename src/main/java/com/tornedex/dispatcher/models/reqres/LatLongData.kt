/*
 * Holds a city and state pair; both stay null until set.
 */
package com.tornedex.dispatcher.models.reqres

data class LatLongData(
    var city : String? = null,
    var state : String? = null
)
