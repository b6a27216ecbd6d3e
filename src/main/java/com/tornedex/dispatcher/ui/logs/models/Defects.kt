/*
 * Parcelable record of a defect's nullable name and comment. writeToParcel writes them in the same
 * order the Parcel constructor reads them, and CREATOR uses that constructor to rebuild instances.
 */
package com.tornedex.dispatcher.ui.logs.models

import android.os.Parcel
import android.os.Parcelable

class Defects() : Parcelable {
    var name: String? = null

    var comment: String? = null

    /**
     * Reads must follow write order, because a Parcel stores values without field names.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        comment = parcel.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(comment)
    }

    companion object CREATOR : Parcelable.Creator<Defects> {
        override fun createFromParcel(parcel: Parcel): Defects {
            return Defects(parcel)
        }

        override fun newArray(size: Int): Array<Defects?> {
            return arrayOfNulls(size)
        }
    }
}
