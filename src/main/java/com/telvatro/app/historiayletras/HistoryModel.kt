/*
 * A song history entry that can be passed in a Bundle or Intent as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the five fields in the same order.
 */
package com.telvatro.app.historiayletras

import android.os.Parcel
import android.os.Parcelable

data class HistoryModel(
    val artist: String?,
    val song: String?,
    val timestamp: String?,
    val time: String?,
    val artwork: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(artist)
        parcel.writeString(song)
        parcel.writeString(timestamp)
        parcel.writeString(time)
        parcel.writeString(artwork)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel {
            return HistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
