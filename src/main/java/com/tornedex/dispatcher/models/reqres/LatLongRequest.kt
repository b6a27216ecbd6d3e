/*
 * Holds one coordinate pair; lat and long default to 0.0 when omitted.
 */
package com.tornedex.dispatcher.models.reqres

data class LatLongRequest(
    var lat : Double = 0.0,
    var long : Double = 0.0
)
