/*
 * Holds the ids for one status change: dispatch order, relay, status, user and work order.
 */
package com.tornedex.dispatcher.model

data class ChangeStatus (val DOId:Int,
                        val RelayId:Int,
                        val StatusId:Int,
                        val UserId:Int,
                        val WOId:Int
                        )
