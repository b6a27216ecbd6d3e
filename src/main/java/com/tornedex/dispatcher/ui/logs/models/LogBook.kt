package com.tornedex.dispatcher.ui.logs.models

/**
 * Property names keep their capitalised, underscored form, so they likely match an external field
 * naming. Coordinates are strings; EngineHours and Odometer default to 0.0.
 */
class LogBook {
         var Id: Long = 0
         var Driver_Id: Long = 0
         var CreatedAt: String? = null
         var UpdatedAt: String? = null
         var FStartTime: String? = null
         var EventType: String? = null
         var ELogstate_Id: String? = null
         var CreatedUserId: String? = null
         var UpdatedUserId: String? = null
         var LocationDescription: String? = null
         var Lattitude: String? = null
         var Longitude: String? = null
         var EngineHours = 0.0
         var Remarks: String? = null
         var TimeZone: String? = null
         var Odometer = 0.0
         var EventTime: String? = null
     }
