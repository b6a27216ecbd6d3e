/*
 * Holds driver incident rows alongside limit and skip values. Only rows can be reassigned.
 */
package com.tornedex.dispatcher.models.reqres

import java.util.ArrayList

class DriverIncidentData {
    val limit: Int? = null

    var rows: ArrayList<DriverIncidentRows>? = null

    val skip: Int? = null



}
