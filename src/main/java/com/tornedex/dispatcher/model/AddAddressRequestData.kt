/*
 * Request body for adding an address; Gson writes each property under its SerializedName key
 * rather than its Kotlin name.
 */
package com.tornedex.dispatcher.model

import com.google.gson.annotations.SerializedName

class AddAddressRequestData {
    @SerializedName("Address1") var address1: String? = ""
    @SerializedName("Address2") var address2: String? = ""
    @SerializedName("City") var city: String? = ""
    @SerializedName("Zip") var zip: String? = ""
    /**
     * Typed Any?, so Gson writes whatever runtime value is assigned, number or text.
     */
    @SerializedName("Latitude") var latitude: Any? = null
    @SerializedName("Longitude") var longitude: Any? = null
    @SerializedName("OffSet") var offSet: Any? = null
    @SerializedName("State") var state: String? = ""
    @SerializedName("User_Id") var user_Id: Int? = 0
}
