package com.tornedex.dispatcher.model

/**
 * String fields default to empty rather than null.
 */
class AddAddressRequestData {
    var Address1: String? = ""
    var Address2: String? = ""
    var City: String? = ""
    var Zip: String? = ""
    /**
     * Latitude, Longitude and OffSet are typed Any?, so callers may set numbers or strings.
     */
    var Latitude: Any? = null
    var Longitude: Any? = null
    var OffSet: Any? = null
    var State: String? = ""
    var User_Id: Int? = 0
}
