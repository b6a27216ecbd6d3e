package com.tornedex.dispatcher.models.reqres

/**
 * Body of the login call; the field names are the JSON keys the server reads.
 */
data class LoginRequest(
    val userName: String,
    val password: String
)
