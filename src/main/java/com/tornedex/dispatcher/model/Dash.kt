/*
 * Wraps a single company id, which defaults to zero when not given.
 */
package com.tornedex.dispatcher.model

data class Dash(
    var CompanyId: Int = 0,
)
