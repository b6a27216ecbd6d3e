/*
 * Holds one StopItemBody in the WOStop property of a request.
 */
package com.tornedex.dispatcher.model

data class StopItemRequest(
    var WOStop: StopItemBody
)
