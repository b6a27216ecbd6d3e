/*
 * Declares the Retrofit interface for the dispatcher backend: login, driver lists, chat messages
 * and notifications, dashcam drivers, incidents and trips, and live truck locations. Every
 * endpoint except login takes the token in the Authorization header, so a token must be supplied
 * with each call. Paths come from EndPoints constants, and placeholders such as {serverId},
 * {fleetId} and {driverId} are filled from the @Path arguments. Each method is a suspend function
 * returning Response, so a non-2xx status comes back as a Response to inspect instead of an
 * exception, while network failures still throw.
 */
package com.tornedex.dispatcher.models.api

import com.google.gson.JsonObject
import com.tornedex.dispatcher.models.reqres.ChatMessagesRequest
import com.tornedex.dispatcher.models.reqres.ChatNotification
import com.tornedex.dispatcher.models.reqres.DashCamDriversListResponse
import com.tornedex.dispatcher.models.reqres.DashCamDriversRequest
import com.tornedex.dispatcher.models.reqres.DriversResponse
import com.tornedex.dispatcher.models.reqres.IncidentsRequest
import com.tornedex.dispatcher.models.reqres.IncidentsResponse
import com.tornedex.dispatcher.models.reqres.LatLongRequestData
import com.tornedex.dispatcher.models.reqres.LatLongResponse
import com.tornedex.dispatcher.models.reqres.LoginRequest
import com.tornedex.dispatcher.models.reqres.LoginResponse
import com.tornedex.dispatcher.models.reqres.MessageResponseData
import com.tornedex.dispatcher.models.reqres.Messages
import com.tornedex.dispatcher.models.reqres.TripsRequest
import com.tornedex.dispatcher.models.reqres.TripsResponse
import com.tornedex.dispatcher.models.reqres.TruckLocationsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit generates the implementation at runtime, and every method must be called from a
 * coroutine; three replies (messageSeen, sendChatNotification, getAllTruckLocations) come back as
 * raw JsonObject instead of a model class.
 */
interface ApiService {

    //LOGIN
    @POST(EndPoints.LOGIN)
    suspend fun login(@Body loginRequest: LoginRequest): Response<LoginResponse>

    //GET DRIVERS LIST
    @POST(EndPoints.GET_DRIVERS_LIST)
    suspend fun getDriversList(
        @Header(EndPoints.AUTHORIZATION) authToken: String
    ): Response<List<DriversResponse>>

    //GET MESSAGES
    @POST(EndPoints.GET_CHAT_MESSAGES)
    suspend fun getMessages(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Body request: ChatMessagesRequest
    ): Response<ArrayList<Messages>>

    //MESSAGE SEEN
    @PUT(EndPoints.SEEN_CHAT_MESSAGE + "/{serverId}")
    suspend fun messageSeen(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Path("serverId") serverId: Int,
        @Body unreadMsg: Messages
    ): Response<JsonObject>

    //SEND MESSAGE
    @POST(EndPoints.SEND_CHAT_MESSAGE)
    suspend fun sendMessage(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Body request: Messages
    ): Response<MessageResponseData>

    // SEND CHAT MESSAGE NOTIFICATION
    @POST(EndPoints.SEND_CHAT_NOTIFICATION)
    suspend fun sendChatNotification(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Body request: ChatNotification
    ): Response<JsonObject>

    //DASHCAM
    @POST(EndPoints.GET_DASHCAM_DRIVERS_LIST + "/{fleetId}")
    suspend fun getDashCamAllDriversList(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Path("fleetId") fleetId: String
    ): Response<DashCamDriversListResponse>

    /**
     * Shares its URL with getDashCamAllDriversList; this variant adds a DashCamDriversRequest
     * body, while the other posts with no body, and both parse DashCamDriversListResponse.
     */
    @POST(EndPoints.GET_DASHCAM_DRIVERS_LIST + "/{fleetId}")
    suspend fun getDashCamDriversList(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Path("fleetId") fleetId: String,
        @Body request: DashCamDriversRequest
    ): Response<DashCamDriversListResponse>

    /**
     * Both ids become path segments, e.g. fleet F1 and driver D7 give
     * getListDriverViolations/F1/D7, with the IncidentsRequest sent as the body.
     */
    @POST(EndPoints.GET_DASHCAM_INCIDENTS_LIST + "/{fleetId}/{driverId}")
    suspend fun getDashCamIncidentsList(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Path("fleetId") fleetId: String,
        @Path("driverId") driverId: String,
        @Body request: IncidentsRequest
    ): Response<IncidentsResponse>

    /**
     * Same URL shape as getDashCamIncidentsList, but it targets the trips path with a TripsRequest
     * body.
     */
    @POST(EndPoints.GET_DASHCAM_TRIPS_LIST + "/{fleetId}/{driverId}")
    suspend fun getDashCamTripsList(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Path("fleetId") fleetId: String,
        @Path("driverId") driverId: String,
        @Body request: TripsRequest
    ): Response<TripsResponse>

    //ALL LIVE TRUCK LOCATIONS
    @POST(EndPoints.GET_ALL_TRUCK_LOCATIONS)
    suspend fun getAllTruckLocations(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Body request: TruckLocationsRequest
    ): Response<JsonObject>

    /**
     * Posts LatLongRequestData to the lat-long lookup path and parses the reply as a typed
     * LatLongResponse.
     */
    @POST(EndPoints.GET_LAT_LONG)
    suspend fun getLatLongList(
        @Header(EndPoints.AUTHORIZATION) authToken: String,
        @Body request: LatLongRequestData
    ): Response<LatLongResponse>
}
