/*
 * Request body whose JSON keys are the property names DOId and RelayId.
 */
package com.tornedex.dispatcher.model

data class LogInfoRequestData(
    val DOId: Int,
    val RelayId: Int
)
