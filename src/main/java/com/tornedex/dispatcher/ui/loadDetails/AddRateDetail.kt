package com.tornedex.dispatcher.ui.loadDetails

/**
 * Description holds an id; DescriptionName carries its readable text.
 */
data class AddRateDetail(
    val WorkOrder_Id: Int,
    val Description: Int,
    val DescriptionName: String,
    val Units: Double,
    val PER: Double,
    val Amount: Double,
    val Notes: String,
    val Id: Int
)
