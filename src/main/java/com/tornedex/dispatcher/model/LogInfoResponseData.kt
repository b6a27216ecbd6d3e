package com.tornedex.dispatcher.model

data class LogInfoResponseData(
    val AcceptedDate: String,
    val DOId: Int,
    val Id: Int,
    val Name: String,
    val Reason: String,
    val Relay_Id: Any,
    val Status: String
)
