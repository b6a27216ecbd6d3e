/*
 * Read-only data class of ids, names, notes, temperature and an updatedAt string, all declared
 * non-null.
 */
package com.tornedex.dispatcher.model

data class SaveWoDetailsResponseData(
    val Customer: Int,
    val CustomerName: String,
    val DOStatus_Id: Int,
    val Equipment: Int,
    val Id: Int,
    val Notes: String,
    val RefNumber: String,
    val Temperature: String,
    val updatedAt: String
)
