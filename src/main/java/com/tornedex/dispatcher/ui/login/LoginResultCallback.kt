/*
 * Callback with one method receiving a nullable login response of any type.
 */
package com.tornedex.dispatcher.ui.login

interface LoginResultCallback {
    fun onSuccess(response: Any?)
}
