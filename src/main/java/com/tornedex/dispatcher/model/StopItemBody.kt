/*
 * Gson maps the JSON keys Id, StopItems and DeleteStopItems onto these mutable properties, each of
 * which may be reassigned.
 */
package com.tornedex.dispatcher.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class StopItemBody(
    @SerializedName("Id") var id: Int,
    @SerializedName("StopItems") var stopItems: ArrayList<StopItem>,
    @SerializedName("DeleteStopItems") var deleteStopItems: ArrayList<Int>
)
