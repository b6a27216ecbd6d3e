/*
 * Status change payload; DOId accepts any value or null, RelayId a java.util.ArrayList.
 */
package com.tornedex.dispatcher.model

import java.util.ArrayList

data class StatusChangeRequestData(
    val DOId: Any?,
    val RelayId: ArrayList<Int>,
    val StatusId: Int,
    val UserId: Int,
    val WOId: Int
)
