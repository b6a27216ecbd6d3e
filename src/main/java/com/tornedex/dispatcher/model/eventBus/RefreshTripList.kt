package com.tornedex.dispatcher.model.eventBus

/**
 * Holds one mutable flag, isClose, which starts false; its accessors add nothing.
 */
class RefreshTripList {
    var isClose: Boolean = false
        get() = field
        set(value) {
            field = value
        }
}
