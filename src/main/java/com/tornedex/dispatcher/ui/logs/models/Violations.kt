package com.tornedex.dispatcher.ui.logs.models

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable strings, including startTimeStamp, so empty instances are valid.
 * The JSON keys stay capitalised through @SerializedName.
 */
class Violations {
    @SerializedName("Code") var code :String? = null
    @SerializedName("Violations") var violations :String? =null
    @SerializedName("StartTimeStamp") var startTimeStamp :String? =null
}
