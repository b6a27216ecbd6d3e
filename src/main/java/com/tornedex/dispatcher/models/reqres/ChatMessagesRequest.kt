/*
 * Paging body sent with getMessages, identifying the user by user_Id.
 */
package com.tornedex.dispatcher.models.reqres

data class ChatMessagesRequest(
    val pageSize: Int?,
    val pageIndex: Int?,     /*pageNumber*/
    val user_Id: Int?
)
