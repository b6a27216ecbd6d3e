/*
 * Mutable postal address whose five parts all default to null.
 */
package com.tornedex.dispatcher.ui.addRelay

data class StartingAddress(
    var Address1: String? = null,
    var Address2: String? = null,
    var City: String? = null,
    var State: String? = null,
    var Zip: String? = null
)
