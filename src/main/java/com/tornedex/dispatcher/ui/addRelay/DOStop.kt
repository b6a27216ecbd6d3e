/*
 * Serializable holder of a stop's nullable Id, which defaults to null.
 */
package com.tornedex.dispatcher.ui.addRelay

import java.io.Serializable

data class DOStop(
    var Id: Int? = null
) : Serializable
