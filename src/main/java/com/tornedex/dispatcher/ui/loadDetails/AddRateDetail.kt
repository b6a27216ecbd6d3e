/*
 * Holds one rate line of a work order as read by Gson. SerializedName maps the capitalized JSON
 * keys, while WorkOrder_Id matches by its own field name.
 */
package com.tornedex.dispatcher.ui.loadDetails

import com.google.gson.annotations.SerializedName

data class AddRateDetail(
    val WorkOrder_Id: Int,
    @SerializedName("Description") val description: Int,
    @SerializedName("DescriptionName") val descriptionName: String,
    @SerializedName("Units") val units: Double,
    @SerializedName("PER") val pER: Double,
    @SerializedName("Amount") val amount: Double,
    @SerializedName("Notes") val notes: String,
    @SerializedName("Id") val id: Int
)
