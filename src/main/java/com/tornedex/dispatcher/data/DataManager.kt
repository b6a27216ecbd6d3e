package com.tornedex.dispatcher.data

/**
 * The app's data access; only the logged-in mode stored by the login screen lives here.
 */
interface DataManager {

    /**
     * The stored type number tells a logged-in session apart from a logged-out one.
     */
    enum class LoggedInMode(val type: Int) {
        /**
         * Type 0 is logged out; 1 marks a server login.
         */
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1)
    }
}
