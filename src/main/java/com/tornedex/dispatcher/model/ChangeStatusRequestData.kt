/*
 * Status change covering a list of relays at once; DOId may be null.
 */
package com.tornedex.dispatcher.model

data class ChangeStatusRequestData (val DOId:Int?,
                         val RelayId:ArrayList<Int>,
                         val StatusId:Int,
                         val UserId:Int
)
