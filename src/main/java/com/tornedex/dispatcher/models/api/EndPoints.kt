/*
 * Holds the relative request paths and the header name used by ApiService annotations; they are
 * const vals because annotation arguments must be compile-time constants.
 */
package com.tornedex.dispatcher.models.api

object EndPoints {

    // HAS TOKEN IN THE HEADER
    const val AUTHORIZATION = "Authorization"

    /**
     * There is no leading slash, so Retrofit resolves each path against the base URL's own path.
     */
    const val LOGIN = "prime/api/login"
    const val DRIVER_LOGS = "eld/api/driver/getDriverElogState"
    const val SEARCH_DRIVER = "ets/api/driver/searchDrivers"
    const val GET_DRIVERS_LIST = "ets/api/driver/getDriverUnreadMessagelist"
    const val GET_RECAP_LOGS_BY_DRIVER_ID = "eld/api/driver/getrecaplogsbyDriverId"

    // CHAT MESSAGES API
    const val GET_CHAT_MESSAGES = "ets/api/wonotes/getWONotes_App"
    /**
     * ApiService appends /{serverId} to this path for the PUT that marks a message seen.
     */
    const val SEEN_CHAT_MESSAGE = "ets/api/wonotes/savewonotes"
    const val SEND_CHAT_MESSAGE = "ets/api/wonotes/addwonotes"
    const val SEND_CHAT_NOTIFICATION = "workorder/api/notification/sendPushNotification"

    // DASHCAM API
    const val GET_DASHCAM_DRIVERS_LIST = "ets/api/lightmetrics/getListFleetDrivers"
    /**
     * ApiService appends /{fleetId}/{driverId} to this path and to the trips path below.
     */
    const val GET_DASHCAM_INCIDENTS_LIST = "ets/api/lightmetrics/getListDriverViolations"
    const val GET_DASHCAM_TRIPS_LIST = "ets/api/lightmetrics/getListDriverTrips"

    // SHOW ALL LIVE TRUCKS LOCATIONS
    const val GET_ALL_TRUCK_LOCATIONS = "eld/api/logbook/getAllTrucksLocation"

    // TO GET LAT & LONG
    const val GET_LAT_LONG = "eld/api/event/getLocationsByLatLongs"
}
