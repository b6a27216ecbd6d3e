package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Driver, OwnerOp, Carrier and Action are declared outside the constructor, so equals, hashCode,
 * copy and toString ignore them; Action starts as "added". The JSON keys stay PascalCase.
 */
data class LineItem(
    @SerializedName("Id") var id: Int?,
    @SerializedName("Amount") var amount: Double?,
    @SerializedName("Description") var description: Int?,
    @SerializedName("DescriptionName") var descriptionName: String?,
    @SerializedName("Notes") var notes:String?,
    @SerializedName("PER") var pER: Double?,
    @SerializedName("Quantity") var quantity: Double?,
    @SerializedName("RatePer") var ratePer: Double?,
    @SerializedName("Units") var units: Double?,
    @SerializedName("DispatchOrder_Id") var dispatchOrder_Id: Int?,
    @SerializedName("Relay_Id") var relay_Id: Int?) : Serializable{
    @SerializedName("Driver") var driver: Int? = null
    @SerializedName("OwnerOp") var ownerOp: Int?= null
    @SerializedName("Carrier") var carrier: Int? =null
    @SerializedName("Action") var action: String = "added"
}
