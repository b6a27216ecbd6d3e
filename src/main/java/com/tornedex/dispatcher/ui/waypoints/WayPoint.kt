/*
 * Holds one stop as mutable nullable fields, filled by Gson from the way points reply and passed
 * to the adapter's list.
 */
package com.tornedex.dispatcher.ui.waypoints

class WayPoint(
    var Address1: String? = null,
    var Address2: String? = null,
    var AddressId: Int? = null,
    var City: String? = null,
    var DOStop_Id: Int? = null,
    var Id: Int? = null,
    var Odometer: String? = null,
    var OrderNumber: Int? = null,
    var PickupDate: String? = null,
    var State: String? = null,
    var StopType: String? = null,
    var Zip: String? = null
)
