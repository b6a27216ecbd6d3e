/*
 * Wraps a list of LatLongRequest coordinates; the list defaults to null.
 */
package com.tornedex.dispatcher.models.reqres

import java.util.ArrayList

data class LatLongRequestData(
    var latLongs : ArrayList<LatLongRequest>? = null
)
