/*
 * Wraps one nullable, mutable LoadDetailStop in its WOStop property.
 */
package com.tornedex.dispatcher.model

data class StopDetailsRequest(

    var WOStop: LoadDetailStop?
)
