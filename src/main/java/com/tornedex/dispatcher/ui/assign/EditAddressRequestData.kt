package com.tornedex.dispatcher.ui.assign

import com.google.gson.annotations.SerializedName

/**
 * The fields of AddAddressRequestData plus the Id of the address being edited. String fields
 * default to empty rather than null.
 */
class EditAddressRequestData {
    /**
     * Id and User_Id start at 0 rather than null, unlike the three untyped coordinate fields
     * below.
     */
    @SerializedName("Id") var id: Int? = 0
    @SerializedName("Address1") var address1: String? = ""
    @SerializedName("Address2") var address2: String? = ""
    @SerializedName("City") var city: String? = ""
    @SerializedName("Zip") var zip: String? = ""
    /**
     * Latitude, Longitude and OffSet are Any? and start null, so they hold whatever type the
     * caller sets.
     */
    @SerializedName("Latitude") var latitude: Any? = null
    @SerializedName("Longitude") var longitude: Any? = null
    @SerializedName("OffSet") var offSet: Any? = null
    @SerializedName("State") var state: String? = ""
    @SerializedName("User_Id") var user_Id: Int? = 0
}
