/*
 * Stores one programme guide entry per connection in a Room table and also lets the same object be
 * passed through an Android Parcel. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, and the creator rebuilds objects through that constructor.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlin.jvm.JvmField

@Entity(
    tableName = "EPGModelDescription",
    foreignKeys = [ForeignKey(entity = ConnectionInfoModel::class, childColumns = ["connectionId"], parentColumns = ["uid"], onDelete = ForeignKey.CASCADE)]
)
data class EPGModelDescription(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0,
    @ColumnInfo(name = "epgChannelId") var epgChannelId: String? = null,
    @ColumnInfo(name = "programmeDate") var programmeDate: String? = null,
    @ColumnInfo(name = "startTime") var startTime: Long = 0,
    @ColumnInfo(name = "endTime") var endTime: Long = 0,
    @ColumnInfo(name = "programmeTitle") var programmeTitle: String? = null,
    @ColumnInfo(name = "programmeDesc") var programmeDesc: String? = null
): Parcelable {
    @Ignore
    var selected = false

    /**
     * Reads the eight columns in the primary-constructor order, so changing the property list
     * means changing this and writeToParcel together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
        // The flag is read last because writeToParcel writes it after every column; any nonzero
        // byte means true.
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads the values back
        parcel.writeLong(uid)
        parcel.writeLong(connectionId)
        parcel.writeString(epgChannelId)
        parcel.writeString(programmeDate)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(programmeTitle)
        parcel.writeString(programmeDesc)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPGModelDescription> = object : Parcelable.Creator<EPGModelDescription> {
            override fun createFromParcel(parcel: Parcel): EPGModelDescription {
                return EPGModelDescription(parcel)
            }

            override fun newArray(size: Int): Array<EPGModelDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
