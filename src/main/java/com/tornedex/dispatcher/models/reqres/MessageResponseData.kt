/*
 * Pairs an integer id with its message text; both must be supplied.
 */
package com.tornedex.dispatcher.models.reqres

data class MessageResponseData(
    var id: Int,
    var message: String
)
