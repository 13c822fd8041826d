/*
 * Defines a Room table with one row per connection and stream type, holding created and updated
 * times and a count. toString gives JSON.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The created_at and updated_at properties map to the camel-case columns "createdAt" and
 * "updatedAt". Queries must use the column names.
 */
@Entity(tableName = "RefreshDataModel")
data class RefreshDataModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0L,
    @ColumnInfo(name = "connectionId") var connectionId: Long = 0L,
    @ColumnInfo(name = "streamType") var streamType: PSStreamType = PSStreamType.DEFAULT,
    @ColumnInfo(name = "createdAt") var created_at: Long = 0L,
    @ColumnInfo(name = "updatedAt") var updated_at: Long = 0L,
    @ColumnInfo(name = "count") var count: Int? = 0,
) : BaseModel() {

    override fun toString(): String {
        // Builds a new Gson on each call and serializes every field of the row.
        return Gson().toJson(this).toString()
    }

}
