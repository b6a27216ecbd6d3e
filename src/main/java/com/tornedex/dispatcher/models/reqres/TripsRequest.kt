/*
 * Holds immutable trip query parameters; sort defaults to "desc" and every other field defaults to
 * null.
 */
package com.tornedex.dispatcher.models.reqres

import java.util.ArrayList

data class TripsRequest(
    val before: String? = null,
    val after: String? = null,
    val sort: String = "desc",
    val limit: Int? = null,
    val skip: Int? = null,
    val dirverIds: ArrayList<String?>? = null
)
