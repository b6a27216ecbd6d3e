/*
 * Carries DOId and Relay_Id; without annotations, Gson would use these property names as keys.
 */
package com.tornedex.dispatcher.ui.trips

import androidx.databinding.BaseObservable

import java.io.Serializable

data class TripsDataRequest(
    val DOId: Int,
    val Relay_Id: Int

) : BaseObservable(), Serializable
