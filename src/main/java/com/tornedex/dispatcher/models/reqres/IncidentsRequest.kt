/*
 * Holds query fields for incidents; every field defaults to null except sort, which defaults to
 * "desc", so IncidentsRequest() carries only the sort order.
 */
package com.tornedex.dispatcher.models.reqres

data class IncidentsRequest(
    val before: String? = null,
    val after: String? = null,
    val sort: String = "desc",
    val limit: Int? = null,
    val skip: Int? = null,
    val eventType: String? = null,
    val dirverId: String? = null
)
