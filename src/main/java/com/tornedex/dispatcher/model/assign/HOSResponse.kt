package com.tornedex.dispatcher.model.assign

import java.io.Serializable
import java.util.ArrayList

/**
 * HOSAvailable may be null, but the HOSRecap list is always required.
 */
data class HOSResponse(
    var driverName: String,
    var HOSAvailable: HOSAvailable?,
    var HOSRecap: ArrayList<HOSRecap>
    ):Serializable
