/*
 * Status change with relays as an array, which data-class equality compares by reference.
 */
package com.tornedex.dispatcher.model

data class DataStatus(val DOId:Int?,
                      val RelayId:Array<Int>,
                      val StatusId:Int,
                      val UserId:Int,
                      val WOId:Int)
