/*
 * Response carrying a message and a status, each held as text.
 */
package com.tornedex.dispatcher.model

data class DeviceTokenResponse (val Message:String, val Status:String)
