package com.tornedex.dispatcher.ui.loadDetails

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable so instances can be passed in a Bundle or Intent; BaseObservable allows data
 * binding to observe it.
 */
data class EquipmentResponse(
    val Description : String?,
    val Category : String,
    val Company_Id : Int,
    val createdUserId : String,
    val updatedUserId : String,
    val createdAt : String,
    val Name : String?,
    val Id : Int
) : BaseObservable(), Serializable
