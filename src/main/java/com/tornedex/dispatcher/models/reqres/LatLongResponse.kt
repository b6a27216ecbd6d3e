/*
 * Wraps a list of LatLongData city and state entries; the list is null by default.
 */
package com.tornedex.dispatcher.models.reqres

import java.util.ArrayList

data class LatLongResponse(
    var data : ArrayList<LatLongData>? = null
)
