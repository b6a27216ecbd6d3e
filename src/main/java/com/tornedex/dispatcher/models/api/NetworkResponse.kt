/*
 * Wraps a call result as either Success, carrying a body and optional headers, or Error, carrying
 * a Throwable.
 */
package com.tornedex.dispatcher.models.api

import okhttp3.Headers

sealed class NetworkResponse<out T : Any>
{
    data class Success<out T : Any>(val body: T, val headers: Headers? = null) : NetworkResponse<T>()

    data class Error<out T : Any>(val error: Throwable) : NetworkResponse<T>()
}
