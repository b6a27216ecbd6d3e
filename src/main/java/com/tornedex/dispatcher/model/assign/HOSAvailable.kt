/*
 * Carries four HOS availability times as strings read by Gson from the annotated keys,
 * Serializable so it can pass whole.
 */
package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HOSAvailable(
    @SerializedName("DriveTime") var driveTime: String,
    @SerializedName("ShiftTime") var shiftTime: String,
    @SerializedName("LogCycleTime") var logCycleTime: String,
    @SerializedName("BreakTime") var breakTime: String
) : Serializable
