package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

/**
 * A postal address; read from the driver's start location and sent as the starting, ending or
 * trailer address of a dispatch order or relay. The JSON keys stay PascalCase.
 */
data class Address(
    @SerializedName("Address1") var address1: String? = null,
    @SerializedName("Address2") var address2: String? = null,
    @SerializedName("City") var city: String? = null,
    @SerializedName("State") var state: String? = null,
    @SerializedName("Zip") var zip: String? = null
)
