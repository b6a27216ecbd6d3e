/*
 * Same five nullable address fields, but every one must be passed.
 */
package com.tornedex.dispatcher.ui.addRelay

data class StartingAddressX(
    var Address1: String?,
    var Address2: String?,
    var City: String?,
    var State: String?,
    var Zip: String?
)
