/*
 * Same two ids as LogInfoRequestData, sent under the keys DOId and RelayId.
 */
package com.tornedex.dispatcher.model

data class RateConPrint(val DOId: Int, val RelayId: Int)
