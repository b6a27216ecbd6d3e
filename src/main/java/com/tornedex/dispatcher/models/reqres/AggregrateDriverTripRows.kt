/*
 * Wraps the per-driver trip aggregates under the JSON key rows; the list stays null when that key
 * is absent.
 */
package com.tornedex.dispatcher.models.reqres

class AggregrateDriverTripRows {
    var rows: List<AggregrateDriverTripsResponse>? = null
}
