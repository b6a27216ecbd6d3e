package com.tornedex.dispatcher.ui.waypoints

/**
 * Callbacks from WayPointsViewModel to its screen.
 */
interface WayPointsNavigator {
    /**
     * Receives the errors from WayPointsViewModel for the screen to show.
     */
    fun handleError(throwable: Throwable)
}
