/*
 * Gson fills this without running the constructor, so a missing key can leave a non-null property
 * null.
 */
package com.tornedex.dispatcher.model

import com.google.gson.annotations.SerializedName

data class LogInfoResponseData(
    @SerializedName("AcceptedDate") val acceptedDate: String,
    @SerializedName("DOId") val dOId: Int,
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Reason") val reason: String,
    @SerializedName("Relay_Id") val relay_Id: Any,
    @SerializedName("Status") val status: String
)
