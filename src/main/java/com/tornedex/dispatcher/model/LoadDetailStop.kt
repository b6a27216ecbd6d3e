/*
 * Holds one stop of a load as exchanged in JSON through Gson, with each property bound to its wire
 * key by @SerializedName. Because every property has a default, Gson can build the object through
 * the no-argument constructor. A key absent from the JSON therefore keeps its default ("" or 0),
 * while an explicit JSON null sets the property to null.
 */
package com.tornedex.dispatcher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class LoadDetailStop : Serializable {

    @SerializedName("Id")
    @Expose
    var id: Int? = 0

    @SerializedName("StopNumber")
    @Expose
    var stopNumber: Int? = 0

    @SerializedName("StopType")
    @Expose
    var stopType: String? = null

    @SerializedName("SealNumber")
    @Expose
    var sealNumber: String? = ""

    @SerializedName("FacilityName")
    @Expose
    var facilityName: String? = ""

    @SerializedName("FromDate")
    @Expose
    var fromDate: String? = ""

    @SerializedName("ToDate")
    @Expose
    var toDate: String? = ""

    @SerializedName("FromTime")
    @Expose
    var fromTime: String? = ""

    @SerializedName("ToTime")
    @Expose
    var toTime: String? = ""

    @SerializedName("ArrivedDate")
    @Expose
    var arrivedDate: String? = ""

    @SerializedName("LoadedORUnLoadedDate")
    @Expose
    var loadedORUnLoadedDate: String? = ""

    @SerializedName("City")
    @Expose
    var city: String? = ""

    @SerializedName("State")
    @Expose
    var state: String? = ""

    @SerializedName("Address1")
    @Expose
    var address1: String? = ""

    @SerializedName("Address2")
    @Expose
    var address2: String? = ""

    @SerializedName("Zip")
    @Expose
    var zip: String? = ""

    @SerializedName("ETA")
    @Expose
    var eTA: String? = ""

    @SerializedName("DelayReason")
    @Expose
    var delayReason: String? = ""

    /**
     * Only whole numbers fit here; a JSON value with a fraction makes Gson fail the parse.
     */
    @SerializedName("LumperFee")
    @Expose
    var lumperFee: Int? = 0

    @SerializedName("LumperPaidBy")
    @Expose
    var lumperPaidBy: String? = ""

    @SerializedName("Notes")
    @Expose
    var notes: String? = ""

    @SerializedName("Temperature")
    @Expose
    var temperature: String? = ""

    @SerializedName("Contact")
    @Expose
    var contact: Int? = 0

    @SerializedName("ShippingHours")
    @Expose
    var shippingHours: String? = ""

    @SerializedName("Phone")
    @Expose
    var phone: String? = ""

    @SerializedName("PhoneExt")
    @Expose
    var phoneExt: String? = ""

    /**
     * Starts as null rather than empty, so callers must null-check it before iterating.
     * Serializing a stop also serializes each StopItem, so StopItem must itself be Serializable.
     */
    @SerializedName("StopItems")
    @Expose
    var stopItems: ArrayList<StopItem>? = null

    @SerializedName("PONumber")
    @Expose
    @get:JvmName("getPONumber")
    @set:JvmName("setPONumber")
    var poNumber: String? = null

    @SerializedName("AppNumber")
    @Expose
    var appNumber: String? = null

    /**
     * Unlike stopItems, this list starts empty rather than null, and the property name keeps its
     * leading capital.
     */
    @SerializedName("DeleteStopItems")
    @Expose
    var DeleteStopItems: ArrayList<Int>? = arrayListOf<Int>()

    @SerializedName("RPType")
    @Expose
    var rPType: String? = ""

    @SerializedName("BlanketNumber")
    @Expose
    var blanketNumber: String? = ""

    @SerializedName("BlanketRelNumber")
    @Expose
    var blanketRelNumber: String? = ""
}
