/*
 * Carries flags that record where a data fetch started and what it should refresh, along with an
 * optional M3U address and a media type. It packs these values into a Parcel and reads them back.
 * writeToParcel writes seven booleans as bytes, then two strings, then one last boolean. The
 * Parcel constructor reads the values in exactly that order, and CREATOR rebuilds instances
 * through it.
 */
package com.alletec.player.models

import android.os.Parcel
import android.os.Parcelable

data class FetchDataModel(
    var fromMain:Boolean = false,
    var isFromSetting:Boolean = false,
    var isFromDashboard:Boolean = false,
    var isFromPlayList:Boolean = false,
    var isRefreshAll:Boolean = false,
    var isJumpToDashboard:Boolean = false,
    var isM3u:Boolean = false,
    var isM3uUrl:String?=null,
    var mediaType:String?=null,
    var isRefreshEpg:Boolean = false,

): ParcelableModel(){
    /**
     * Any nonzero byte reads as true. Reordering these reads without the same change in
     * writeToParcel shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (fromMain) 1 else 0)
        parcel.writeByte(if (isFromSetting) 1 else 0)
        parcel.writeByte(if (isFromDashboard) 1 else 0)
        parcel.writeByte(if (isFromPlayList) 1 else 0)
        parcel.writeByte(if (isRefreshAll) 1 else 0)
        parcel.writeByte(if (isJumpToDashboard) 1 else 0)
        parcel.writeByte(if (isM3u) 1 else 0)
        // Null strings are written too, and readString returns them as null.
        parcel.writeString(isM3uUrl)
        parcel.writeString(mediaType)
        parcel.writeByte(if (isRefreshEpg) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchDataModel> {
        override fun createFromParcel(parcel: Parcel): FetchDataModel {
            return FetchDataModel(parcel)
        }

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<FetchDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
