package com.tornedex.dispatcher.model

import java.util.ArrayList

/**
 * Carries stop items to keep and the ids of stop items to delete, together.
 */
class StopItemBody(
    var Id: Int,
    var StopItems: ArrayList<StopItem>,
    var DeleteStopItems: ArrayList<Int>
)
