package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

/**
 * Body of the assign/dispatch save: the order info under a DOInfo key.
 */
data class AssignDispatchRequest(
    @SerializedName("DOInfo") val doInfo: DOInfo
)
