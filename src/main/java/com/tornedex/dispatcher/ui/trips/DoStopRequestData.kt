/*
 * Mutable Gson body for a stop's from/to date and time, its two stop ids and a contact id.
 */
package com.tornedex.dispatcher.ui.trips

import com.google.gson.annotations.SerializedName

class DoStopRequestData{
    @SerializedName("Id") var id: Int =0
    /**
     * The stop ids stay null unless set; the other fields start at zero or empty.
     */
    @SerializedName("WOStop_Id") var wOStop_Id: Int? = null
    @SerializedName("OtherWOStop_Id") var otherWOStop_Id: Int? = null
    @SerializedName("FromDate") var fromDate = ""
    @SerializedName("FromTime") var fromTime = ""
    @SerializedName("ToDate") var toDate = ""
    @SerializedName("ToTime") var toTime = ""
    @SerializedName("Contact_Id") var contact_Id: Int = 0

}
