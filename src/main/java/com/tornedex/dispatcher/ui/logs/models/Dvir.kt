/*
 * Parcelable inspection record holding truck and trailer defect lists alongside counts, odometer,
 * unit numbers, signatures and text fields. writeToParcel writes the scalar fields first and the
 * two defect lists last. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order. readList fills the lists in place, so the constructor depends on their initializers
 * having already run.
 */
package com.tornedex.dispatcher.ui.logs.models

import android.os.Parcel
import android.os.Parcelable

class Dvir() : Parcelable {
    /**
     * Both lists start empty and are never null, so callers can add to them without a null check.
     * The parcel constructor appends into these same instances.
     */
    var truckDefects:MutableList<Defects> = mutableListOf()
    var trailerDefects:MutableList<Defects> = mutableListOf()
    var id:Long = 0
    var dvirTime: String? = null
    var carrier: String? = null
    var location: String? = null
    var odometer:Long = 0
    var truckNo: String? = null
    var trailerNo: String? = null
    var dvirSigned: String? = null
    var mechanicSignature: String? = null
    var mechanicName: String? = null
    var defectsCorrected:Long = 0
    var deffetsNeedNoCorrection:Long = 0
    var deffectsFoundSafeDriving:Long = 0
    var deffectsFoundNeedRepair:Long = 0
    var truckDefect: String? = null
    var truckComment:String? = null
    var inspectionType:String? = null

    /**
     * Property initializers of the primary constructor run before this body, so both lists already
     * exist when readList fills them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        dvirTime = parcel.readString()
        carrier  = parcel.readString()
        location = parcel.readString()
        odometer = parcel.readLong()
        truckNo = parcel.readString()
        trailerNo = parcel.readString()
        dvirSigned = parcel.readString()
        mechanicSignature = parcel.readString()
        mechanicName = parcel.readString()
        defectsCorrected= parcel.readLong()
        deffetsNeedNoCorrection= parcel.readLong()
        deffectsFoundSafeDriving= parcel.readLong()
        deffectsFoundNeedRepair= parcel.readLong()
        truckDefect= parcel.readString()
        truckComment= parcel.readString()
        inspectionType= parcel.readString()
        // readList appends each stored element to the existing list and resolves Defects through
        // this class's loader and Defects.CREATOR. A list written empty stays empty.
        parcel.readList(truckDefects,javaClass.classLoader)
        parcel.readList(trailerDefects,javaClass.classLoader)
    }

    override fun describeContents() = 0

    override fun writeToParcel(writeVal: Parcel, flags: Int) {
        writeVal.writeLong(id)
        writeVal.writeString(dvirTime)
        writeVal.writeString(carrier)
        writeVal.writeString(location)
        writeVal.writeLong(odometer)
        writeVal.writeString(truckNo)
        writeVal.writeString(trailerNo)
        writeVal.writeString(dvirSigned)
        writeVal.writeString(mechanicSignature)
        writeVal.writeString(mechanicName)
        writeVal.writeLong(defectsCorrected)
        writeVal.writeLong(deffetsNeedNoCorrection)
        writeVal.writeLong(deffectsFoundSafeDriving)
        writeVal.writeLong(deffectsFoundNeedRepair)
        writeVal.writeString(truckDefect)
        writeVal.writeString(truckComment)
        writeVal.writeString(inspectionType)
        // writeList tags each Defects element with its class name so that readList can rebuild it.
        // The trailer list must follow the truck list to match the read side.
        writeVal.writeList(truckDefects)
        writeVal.writeList(trailerDefects)

    }

    companion object CREATOR : Parcelable.Creator<Dvir> {
        override fun createFromParcel(parcel: Parcel): Dvir {
            return Dvir(parcel)
        }

        override fun newArray(size: Int): Array<Dvir?> {
            return arrayOfNulls(size)
        }
    }
}
