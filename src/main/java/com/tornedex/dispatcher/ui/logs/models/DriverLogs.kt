/*
 * Parcelable snapshot of a truck's position, speed, eldStatus, odometer, engine hours and driver,
 * with every field starting as null or zero. writeToParcel writes an instance field by field, and
 * CREATOR rebuilds it through the Parcel constructor. Both sides walk the fields in one fixed
 * sequence, so the two lists must change together.
 */
package com.tornedex.dispatcher.ui.logs.models

import android.os.Parcel
import android.os.Parcelable

class DriverLogs() : Parcelable {
    var truck_Id : String? = null
    var truckNumber: String? = null
    var serialNumber: String? = null
    var lattitude: String? = null
    var longitude: String?= null
    var speed:Double = 0.0
    var eldStatus: String? = null
    var lastUpdateDate: String? = null
    var driverName: String? = null
    var location: String?= null
    var driver_Id:Long = 0
    var ignition = 0
    var odometer = 0.0
    var engineHours = 0.0
    var timeZone: String? = null

    /**
     * Reads strings, doubles, a long and an int in exactly the order writeToParcel wrote them.
     * Adding, removing or reordering a field on one side only misaligns every later read and
     * yields wrong values.
     */
    constructor(parcel: Parcel) : this() {
        truck_Id = parcel.readString()
        truckNumber = parcel.readString()
        serialNumber = parcel.readString()
        lattitude = parcel.readString()
        longitude = parcel.readString()
        speed = parcel.readDouble()
        eldStatus = parcel.readString()
        lastUpdateDate = parcel.readString()
        driverName = parcel.readString()
        location = parcel.readString()
        driver_Id = parcel.readLong()
        ignition  = parcel.readInt()
        odometer  = parcel.readDouble()
        engineHours  = parcel.readDouble()
        timeZone = parcel.readString()
    }

    override fun describeContents() = 0

    /**
     * writeString records null separately from an empty string, so a null field reads back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(truck_Id)
        parcel.writeString(truckNumber)
        parcel.writeString(serialNumber)
        parcel.writeString(lattitude)
        parcel.writeString(longitude)
        parcel.writeDouble(speed)
        parcel.writeString(eldStatus)
        parcel.writeString(lastUpdateDate)
        parcel.writeString(driverName)
        parcel.writeString(location)
        parcel.writeLong(driver_Id)
        parcel.writeInt(ignition)
        parcel.writeDouble(odometer)
        parcel.writeDouble(engineHours)
        parcel.writeString(timeZone)
    }

    /**
     * The Android framework looks up a static field named CREATOR to unparcel this class, so the
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<DriverLogs> {
        override fun createFromParcel(parcel: Parcel): DriverLogs {
            return DriverLogs(parcel)
        }

        override fun newArray(size: Int): Array<DriverLogs?> {
            return arrayOfNulls(size)
        }
    }

}
