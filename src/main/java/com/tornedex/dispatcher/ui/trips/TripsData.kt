package com.tornedex.dispatcher.ui.trips

import androidx.databinding.BaseObservable

import java.io.Serializable

/**
 * Every field is nullable, so any value the server omits arrives as null and readers must handle
 * that.
 */
data class TripsData(
    val Address1: String?,
    val Address2: String?,
    val City: String?,
    val State: String?,
    val DOSFromDate: String?,
    val DOSFromTime: String?,
    val DOSToDate: String?,
    val DOSToTime: String?,
    val Facility: String?,
    val FacilityId: Int?,
    val FromDate: String?,
    val FromTime: String?,
    val Id: Int?,
    val Location: String?,
    val StopNumber: Int?,
    val StopType: String?,
    val Zip: String?,
    val WOStops_Id: Int?,
): BaseObservable(), Serializable
