package com.tornedex.dispatcher.ui.trips;

/**
 * Callbacks the trips screens use for errors and navigation.
 */
public interface TripsNavigator {

    void handleError(Throwable throwable);

    /**
     * Which screen it opens is decided by the implementer.
     */
    void openActivity();
}
