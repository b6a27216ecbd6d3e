/*
 * One HOS recap row read by Gson; although the types are non-null, Gson can still leave them null
 * when a key is missing.
 */
package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HOSRecap(
    @SerializedName("LogDate") var logDate: String,
    @SerializedName("ShiftTime") var shiftTime: String,
    @SerializedName("Certify") var certify: Int,
    @SerializedName("LogForm") var logForm: Int,
    @SerializedName("ViolationsCount") var violationsCount: Int
) : Serializable
