/*
 * Holds one driver's log summary (contact, duty times, last ELD state, counters for violations,
 * DVIR, load forms and certification, truck and time zone) and makes it Parcelable so it can
 * travel in an Intent or Bundle. writeToParcel flattens the fields into a Parcel, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same sequence. Adding, removing or
 * reordering a field means changing both sides identically, or every later field is read from the
 * wrong slot.
 */
package com.tornedex.dispatcher.ui.driverLogs

import android.os.Parcel
import android.os.Parcelable

class Drivers() :
    Parcelable {
    /**
     * Long counters start at 0 and text fields at null when the no-argument constructor is used.
     */
    var driverId: Long = 0
    var phone: String? = null
    var driverName: String? = null
    var drive: String? = null
    var shift: String? = null
    var breakTime: String? = null
    var logCycleTime: String? = null
    var lastElogState: String? = null
    var violations: Long = 0
    var dvir: Long = 0
    var loadform: Long = 0
    var certify: Long = 0
    var lastSync: String? = null
    var truckNumber: String? = null
    var timeZone: String? = null

    /**
     * Reads must mirror writeToParcel exactly in order and type: one Long, seven Strings, four
     * Longs, then three Strings.
     */
    constructor(parcel: Parcel) : this() {
        driverId = parcel.readLong()
        phone = parcel.readString()
        driverName = parcel.readString()
        drive = parcel.readString()
        shift = parcel.readString()
        breakTime = parcel.readString()
        logCycleTime = parcel.readString()
        lastElogState = parcel.readString()
        violations = parcel.readLong()
        dvir = parcel.readLong()
        loadform = parcel.readLong()
        certify = parcel.readLong()
        lastSync = parcel.readString()
        truckNumber = parcel.readString()
        timeZone = parcel.readString()
    }

    /**
     * flags is unused; every field is written unconditionally, null Strings included, since
     * writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(driverId)
        parcel.writeString(phone)
        parcel.writeString(driverName)
        parcel.writeString(drive)
        parcel.writeString(shift)
        parcel.writeString(breakTime)
        parcel.writeString(logCycleTime)
        parcel.writeString(lastElogState)
        parcel.writeLong(violations)
        parcel.writeLong(dvir)
        parcel.writeLong(loadform)
        parcel.writeLong(certify)
        parcel.writeString(lastSync)
        parcel.writeString(truckNumber)
        parcel.writeString(timeZone)
    }

    /**
     * Zero signals that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR; naming the companion object CREATOR makes
     * Kotlin emit exactly that field.
     */
    companion object CREATOR : Parcelable.Creator<Drivers> {
        override fun createFromParcel(parcel: Parcel): Drivers {
            return Drivers(parcel)
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills when unpacking a list or array
         * of Drivers.
         */
        override fun newArray(size: Int): Array<Drivers?> {
            return arrayOfNulls(size)
        }
    }

}
