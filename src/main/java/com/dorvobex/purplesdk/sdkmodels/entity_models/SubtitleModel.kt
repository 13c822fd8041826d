/*
 * Room entity for downloaded subtitle files, tied to ConnectionInfoModel by a foreign key on
 * connectionId that cascades deletes. connectionId is nullable: SQLite checks the key only when it
 * is non-null, so a row with null there belongs to no connection and the cascade leaves it alone.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A subtitle file downloaded for a content item; deleting the connection deletes its rows.
 */
@Entity(
    tableName = "SubtitleModel",
    foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = arrayOf("uid"),
        childColumns = arrayOf("connectionId"),
        onDelete = ForeignKey.CASCADE
    )],
)
data class SubtitleModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0L,
    @ColumnInfo(name = "connectionId") var connectionId: Long? = null,
    @ColumnInfo(name = "localProfileId") var localProfileId: Long = 0L,
    @ColumnInfo(name = "profileId") var profileId: String? = null,
    @ColumnInfo(name = "contentId") var contentId: String? = null,
    @ColumnInfo(name = "imdbId") var imdbId: String? = null,
    @ColumnInfo(name = "subtitleId") var subtitleId: String? = null,
    @ColumnInfo(name = "languageName") var languageName: String? = null,
    @ColumnInfo(name = "subFileName") var subFileName: String? = null,
    @ColumnInfo(name = "downloadedPath") var downloadedPath: String? = null,
) : BaseModel()
