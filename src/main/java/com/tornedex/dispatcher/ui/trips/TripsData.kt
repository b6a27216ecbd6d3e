/*
 * One stop of a trip, parsed by Gson from capitalized JSON keys. Every field is nullable, so a
 * missing key leaves its field null. Serializable lets instances be put into intent extras or
 * bundles, and BaseObservable lets data binding observe them.
 */
package com.tornedex.dispatcher.ui.trips

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data-class equality and hashCode compare all eighteen constructor fields, including the
 * DOS-prefixed and plain date and time pairs.
 */
data class TripsData(
    @SerializedName("Address1") val address1: String?,
    @SerializedName("Address2") val address2: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("State") val state: String?,
    @SerializedName("DOSFromDate") val dOSFromDate: String?,
    @SerializedName("DOSFromTime") val dOSFromTime: String?,
    @SerializedName("DOSToDate") val dOSToDate: String?,
    @SerializedName("DOSToTime") val dOSToTime: String?,
    @SerializedName("Facility") val facility: String?,
    @SerializedName("FacilityId") val facilityId: Int?,
    @SerializedName("FromDate") val fromDate: String?,
    @SerializedName("FromTime") val fromTime: String?,
    @SerializedName("Id") val id: Int?,
    @SerializedName("Location") val location: String?,
    @SerializedName("StopNumber") val stopNumber: Int?,
    @SerializedName("StopType") val stopType: String?,
    @SerializedName("Zip") val zip: String?,
    @SerializedName("WOStops_Id") val wOStops_Id: Int?,
): BaseObservable(), Serializable
