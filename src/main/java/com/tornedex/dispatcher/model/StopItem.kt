/*
 * Serializable Gson model of one item, each field mapped through SerializedName to a capitalized
 * JSON key. Expose marks every field, so all are kept when Gson filters on Expose. The no-arg
 * constructor lets Gson keep the 0, 0.0 and empty-string defaults for absent keys.
 */
package com.tornedex.dispatcher.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StopItem : Serializable {

    @SerializedName("Id")
    @Expose
    var id: Int = 0

    @SerializedName("WOStops")
    @Expose
    var wOStops: Int = 0

    @SerializedName("Length")
    @Expose
    var length: Int = 0

    @SerializedName("Pallets")
    @Expose
    var pallets: Int = 0

    /**
     * Piece count is a Double, so fractional values parse without error.
     */
    @SerializedName("PieceCount")
    @Expose
    var pieceCount: Double = 0.0

    @SerializedName("Weight")
    @Expose
    var weight: Double = 0.0

    @SerializedName("ItemNumber")
    @Expose
    var itemNumber: String = ""

    @SerializedName("Commodity")
    @Expose
    var commodity: String = ""

    @SerializedName("Temperature")
    @Expose
    var temperature: String = ""

    @SerializedName("PONumber")
    @Expose
    var pONumber: String = ""

    @SerializedName("CONumber")
    @Expose
    var cONumber: String = ""
}
