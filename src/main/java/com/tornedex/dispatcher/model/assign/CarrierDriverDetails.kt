package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

/**
 * One of a carrier's drivers as the carrier-driver search lists it; the name may be absent.
 */
data class CarrierDriverDetails(
    @SerializedName("Name") var name: String?
)
