/*
 * Request body pairing company and customer ids with a reference number.
 */
package com.tornedex.dispatcher.ui.loadDetails

data class ValidateRefNum (
    val Company_Id: Int,
    val Customer_Id: Int,
    val ReferenceNumber: String
)
