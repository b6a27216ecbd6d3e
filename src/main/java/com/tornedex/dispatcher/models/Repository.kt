/*
 * Forwards each API request to ApiHelperImpl and adds an access token read from login preferences.
 * Every forwarding method except login passes getToken() as its first argument, so the token is
 * looked up again on each request rather than kept in a field. All of these methods are suspend
 * functions that return the helper's NetworkResponse as received. Several declare a nullable
 * result and pass on whatever the helper yields without checking it.
 */
package com.tornedex.dispatcher.models

import com.google.gson.JsonObject
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.models.api.ApiHelperImpl
import com.tornedex.dispatcher.models.api.NetworkResponse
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

import java.util.ArrayList

class Repository(val apiHelperImpl: ApiHelperImpl) {

    /**
     * This is the only call sent without a token; the request goes through unchanged.
     */
    suspend fun login(request:LoginRequest): NetworkResponse<LoginResponse> = apiHelperImpl.login(request)

    /**
     * The token is read synchronously from preferences while the arguments are built, before the
     * helper's suspend call starts.
     */
    suspend fun getAllTruckLocations(request: TruckLocationsRequest) : NetworkResponse<JsonObject> =
         apiHelperImpl.getAllTruckLocations(getToken(), request)

    /**
     * The declared response is nullable, and the helper's result comes back unchanged with no null
     * check here.
     */
    suspend fun getDriversList(): NetworkResponse<List<DriversResponse>>? = apiHelperImpl.getDriversList(getToken())

    suspend fun getMessages(request:ChatMessagesRequest): NetworkResponse<ArrayList<Messages>>? = apiHelperImpl.getMessages(getToken(),request)

    suspend fun sendMessage(request:Messages): NetworkResponse<MessageResponseData>? = apiHelperImpl.sendMessage(getToken(),request)

    suspend fun messageSeen( serverId:Int,unreadMsg: Messages): NetworkResponse<JsonObject>? = apiHelperImpl.messageSeen(getToken(),serverId,unreadMsg)

    suspend fun sendChatNotification(request: ChatNotification): NetworkResponse<JsonObject> = apiHelperImpl.sendChatNotification(getToken(),request)

    //dashCam api's
    suspend fun getDashCamDriversList(fleetId: String, request:DashCamDriversRequest): NetworkResponse<DashCamDriversListResponse>? = apiHelperImpl.getDashCamDriversList(getToken(),fleetId,request)

    /**
     * Unlike getDashCamDriversList, this takes no request body, only the fleet id and the token.
     */
    suspend fun getDashCamAllDriversList(fleetId: String): NetworkResponse<DashCamDriversListResponse>? = apiHelperImpl.getDashCamAllDriversList(getToken(),fleetId)

    suspend fun getDashCamTripsList(fleetId: String,driverId:String, request:TripsRequest): NetworkResponse<TripsResponse>? = apiHelperImpl.getDashCamTripsList(getToken(),fleetId,driverId,request)

    suspend fun getDashCamIncidentsList(fleetId: String,driverId:String, request:IncidentsRequest): NetworkResponse<IncidentsResponse>? = apiHelperImpl.getDashCamIncidentsList(getToken(),fleetId,driverId,request)

    suspend fun getLatLongList( request:LatLongRequestData): NetworkResponse<LatLongResponse>? = apiHelperImpl.getLatLongList(getToken(),request)


    /**
     * A new AppPreferencesHelper is built on every call, and each forwarding method calls this
     * once per request.
     */
    fun getToken(): String {
        val pref = AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN)
        // toString() makes the result non-null, so if getAccessToken() returns null the text
        // "null" is sent as the token.
        return pref.getAccessToken().toString()
    }

}
