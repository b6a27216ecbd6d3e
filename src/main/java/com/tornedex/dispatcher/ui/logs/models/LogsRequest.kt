/*
 * Single-field request holding a required, non-null logDate string.
 */
package com.tornedex.dispatcher.ui.logs.models

data class LogsRequest(
    var logDate : String
)
