/*
 * Pairs a driver name, matched by Gson under its own name, with optional HOS availability and
 * recap rows.
 */
package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class HOSResponse(
    var driverName: String,
    @SerializedName("HOSAvailable") var hosAvailable: HOSAvailable?,
    @SerializedName("HOSRecap") var hosRecap: ArrayList<HOSRecap>
    ):Serializable
