/*
 * Carries two optional, read-only strings, before and after, for a dash-cam drivers request. Both
 * default to null.
 */
package com.tornedex.dispatcher.models.reqres

data class DashCamDriversRequest(
    val before: String? = null,
    val after: String? = null
)
