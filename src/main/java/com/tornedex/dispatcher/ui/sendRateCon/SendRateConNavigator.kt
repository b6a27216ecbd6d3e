/*
 * Single callback through which a failure reaches the implementer as a Throwable.
 */
package com.tornedex.dispatcher.ui.sendRateCon

interface SendRateConNavigator {
    fun handleError(throwable: Throwable)
}
