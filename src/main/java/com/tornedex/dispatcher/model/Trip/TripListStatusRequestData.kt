/*
 * Immutable request data made of four Int Ids, observable for data binding and Serializable.
 */
package com.tornedex.dispatcher.model.Trip

import androidx.databinding.BaseObservable

import java.io.Serializable

data class TripListStatusRequestData(
    val DOId: Int,
    val RelayId: Int,
    val Status_Id: Int,
    val UserId: Int
) : BaseObservable(),Serializable
