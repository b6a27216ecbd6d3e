/*
 * Wraps a list of trip rows together with its limit and skip values.
 */
package com.tornedex.dispatcher.models.reqres

class DriverTripData {
    var rows: ArrayList<DriverTripRows>? = null
    /**
     * limit and skip are nullable, so an absent value stays null rather than reading as 0.
     */
    var limit: Int? = null
        private set
    var skip: Int? = null
        private set
}
