package com.tornedex.dispatcher.ui.loadDetails

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are kept through SerializedName where the callers read the field in lowerCamel.
 */
data class AddDescription(
        @SerializedName("Description") val description: String?,
        val Category: String,
        @SerializedName("Company_Id") val company_Id: Int?,
        @SerializedName("Name") val name: String,
        @SerializedName("Id") val id: Int
)
