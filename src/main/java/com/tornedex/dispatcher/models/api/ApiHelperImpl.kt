/*
 * Wraps each ApiService call in a suspend function that returns a NetworkResponse instead of
 * throwing, so callers branch on Success or Error. Every public method passes its arguments
 * unchanged, in the same order, to the matching ApiService method and reads the response body
 * inside safeApiCall. Every call except login takes a token string and passes it through as given.
 * The class keeps no state besides the service, so its methods can be called in any order.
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

class ApiHelperImpl(private val apiService: ApiService) {

    // Any failure, including a missing response body, is wrapped as an error result.
    private suspend fun <T : Any> safeApiCall(apiCall: suspend () -> T): NetworkResponse<T> {
        return try {
            // invoke runs the lambda in the caller's coroutine, and only a value that returns
            // normally becomes Success.
            NetworkResponse.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // The throwable is kept rather than rethrown, so callers can inspect its cause through
            // the Error.
            NetworkResponse.Error(throwable)
        }
    }

    suspend fun login(request: LoginRequest) = safeApiCall {
        // The !! makes a null body throw inside the lambda, where safeApiCall catches it, so a
        // bodiless response ends as Error rather than a crash.
        apiService.login(request).body()!!
    }

    suspend fun getDriversList(token: String) = safeApiCall {
        apiService.getDriversList(token).body()!!
    }

    suspend fun getMessages(token: String, request: ChatMessagesRequest) = safeApiCall {
        apiService.getMessages(token, request).body()!!
    }

    suspend fun sendMessage(token: String, request: Messages) = safeApiCall {
        apiService.sendMessage(token, request).body()!!
    }

    suspend fun messageSeen(token: String, serverId: Int, unreadMsg: Messages) = safeApiCall {
        apiService.messageSeen(token, serverId, unreadMsg).body()!!
    }

    suspend fun sendChatNotification(token: String, request: ChatNotification) = safeApiCall {
        apiService.sendChatNotification(token, request).body()!!
    }

    suspend fun getDashCamDriversList(token: String, fleetId: String, request: DashCamDriversRequest) =
        safeApiCall {
            // fleetId and request reach the service exactly as given, and nothing is checked here
            // first.
            apiService.getDashCamDriversList(token, fleetId, request).body()!!
        }

    suspend fun getDashCamAllDriversList(token: String, fleetId: String) = safeApiCall {
        apiService.getDashCamAllDriversList(token, fleetId).body()!!
    }

    suspend fun getDashCamTripsList(
        token: String,
        fleetId: String,
        driverId: String,
        request: TripsRequest
    ) = safeApiCall {
        apiService.getDashCamTripsList(token, fleetId, driverId, request).body()!!
    }

    suspend fun getDashCamIncidentsList(
        token: String,
        fleetId: String,
        driverId: String,
        request: IncidentsRequest
    ) = safeApiCall {
        apiService.getDashCamIncidentsList(token, fleetId, driverId, request).body()!!
    }

    suspend fun getLatLongList(token: String, request: LatLongRequestData) = safeApiCall {
        apiService.getLatLongList(token, request).body()!!
    }

    suspend fun getAllTruckLocations(token: String, request: TruckLocationsRequest) = safeApiCall {
        // Each method's return type is inferred from the service method's body type, so the
        // NetworkResponse type argument always matches ApiService.
        apiService.getAllTruckLocations(token, request).body()!!
    }
}
