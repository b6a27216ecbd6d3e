/*
 * Holds one equipment entry read by Gson. Only Name and Id are renamed through SerializedName, and
 * the type is a BaseObservable and Serializable.
 */
package com.tornedex.dispatcher.ui.loadDetails

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EquipmentResponse(
    val Description : String?,
    val Category : String,
    val Company_Id : Int,
    val createdUserId : String,
    val updatedUserId : String,
    val createdAt : String,
    @SerializedName("Name") val name : String?,
    @SerializedName("Id") val id : Int
) : BaseObservable(), Serializable
