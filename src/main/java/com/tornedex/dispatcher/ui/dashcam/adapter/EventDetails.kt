/*
 * Holds an event's key name together with the label shown for it.
 */
package com.tornedex.dispatcher.ui.dashcam.adapter

class EventDetails(eventName: String, displayName: String) {
    val eventName : String
    val displayName : String

    init {
        this.eventName = eventName
        this.displayName = displayName
    }
}
