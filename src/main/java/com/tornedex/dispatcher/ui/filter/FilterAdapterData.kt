/*
 * Carries one filter entry in a constructor-only class with all-var properties, nullable except id
 * and name.
 */
package com.tornedex.dispatcher.ui.filter

import com.google.gson.annotations.SerializedName

class FilterAdapterData (@SerializedName("Id") var id:Int, var inspectDate:String?, var renewalDate:String?, var address:String?, var phone:String?, @SerializedName("PhoneExt") var phoneExt : String?, var email : String?,
                         var DispatchPCT : Double?,
                         var enable : Boolean? = false,
                         @SerializedName("Name") var name : String,
                         var address1: String?,
                         var address2 : String?,
                         var city : String?,
                         var state : String?,
                         var zip : String?,
                         var PerHourRate : Double?,
                        var EmptyMilesRate : Double?,
                        var RatePerMile :Double?,
                        var Address_Id :Int?,
                        var LoadedMilesRate :Double?
    ) {
}
