/*
 * Gson-mapped record of one logbook event: ids, create and update stamps, event type and state,
 * location, engine hours, odometer, time zone and remarks.
 */
package com.tornedex.dispatcher.ui.logs.models

import com.google.gson.annotations.SerializedName

/**
 * Property names are the readers' lowerCamel spelling; each keeps its capitalised, underscored JSON
 * key through @SerializedName. Coordinates are strings; engineHours and odometer default to 0.0.
 */
class LogBook {
         /**
          * The class has a no-argument constructor, so the initialisers run and a missing Id or
          * Driver_Id leaves 0 rather than null.
          */
         @SerializedName("Id") var id: Long = 0
         @SerializedName("Driver_Id") var driver_Id: Long = 0
         @SerializedName("CreatedAt") var createdAt: String? = null
         @SerializedName("UpdatedAt") var updatedAt: String? = null
         @SerializedName("FStartTime") var fStartTime: String? = null
         @SerializedName("EventType") var eventType: String? = null
         /**
          * This state id is a nullable string, unlike Id and Driver_Id, which are Longs.
          */
         @SerializedName("ELogstate_Id") var eLogstate_Id: String? = null
         @SerializedName("CreatedUserId") var createdUserId: String? = null
         @SerializedName("UpdatedUserId") var updatedUserId: String? = null
         @SerializedName("LocationDescription") var locationDescription: String? = null
         /**
          * The annotation string must match the JSON key exactly, whatever the property is called.
          */
         @SerializedName("Lattitude") var lattitude: String? = null
         @SerializedName("Longitude") var longitude: String? = null
         @SerializedName("EngineHours") var engineHours = 0.0
         @SerializedName("Remarks") var remarks: String? = null
         @SerializedName("TimeZone") var timeZone: String? = null
         @SerializedName("Odometer") var odometer = 0.0
         @SerializedName("EventTime") var eventTime: String? = null
     }
