/*
 * Driver entry whose four Int fields are required and non-null, while driverName, type and token
 * may be null; equality compares all seven values.
 */
package com.tornedex.dispatcher.models.reqres

data class DriversResponse(
    val id: Int,
    val driverName: String?,
    val unreadMessage: Int,
    val user_Id: Int,
    val type: String?,
    val token: String?,
    val status: Int
)
