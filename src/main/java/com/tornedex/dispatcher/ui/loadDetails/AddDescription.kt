package com.tornedex.dispatcher.ui.loadDetails

/**
 * Field names match the JSON keys as they stand, since Gson maps them by name.
 */
data class AddDescription(
        val Description: String?,
        val Category: String,
        val Company_Id: Int?,
        val Name: String,
        val Id: Int
)
