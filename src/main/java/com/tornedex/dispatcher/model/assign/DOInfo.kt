package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

/**
 * Wraps the dispatch order under a DispatchOrder key to match the request body shape.
 */
data class DOInfo(
    @SerializedName("DispatchOrder") val dispatchOrder: DispatchOrder
)
