/*
 * Holds a stop's nullable Id, with no default and not Serializable.
 */
package com.tornedex.dispatcher.ui.addRelay

data class DOStopX(
    var Id: Int?
)
