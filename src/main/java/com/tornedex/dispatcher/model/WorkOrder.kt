/*
 * A work order record in which every field except the Int Id is nullable.
 */
package com.tornedex.dispatcher.model

data class WorkOrder(
    val Customer: Int?,
    val DOStatus_Id: Int?,
    val Equipment: Int?,
    val Id: Int,
    val Notes: String?,
    val RefNumber: String?,
    val Temperature: String?
)
