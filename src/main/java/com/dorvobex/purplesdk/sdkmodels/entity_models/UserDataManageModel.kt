/*
 * Defines a Room table that stores one row of user state per content item, identified by
 * contentId, contentType and the season/episode numbers, and scoped by profile, playlist and
 * connection ids. Four independent boolean flags (favourite, lock, archive, hide) each pair with a
 * nullable type string, so one row can carry several states at once.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because uid defaults to 0L and autoGenerate is on, Room assigns a fresh key on insert. The
 * explicit column names keep the schema fixed if properties are renamed. Unset ids default to 0L,
 * and flags default to false.
 */
@Entity(tableName = "UserDataManageModel")
data class UserDataManageModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0L,

    @ColumnInfo(name = "contentId")
    var contentId: String? = null,

    @ColumnInfo(name = "contentType")
    var contentType: String? = null,

    @ColumnInfo(name = "contentUrl")
    var contentUrl: String? = null,

    @ColumnInfo(name = "episode")
    var episode: Int? = null,

    @ColumnInfo(name = "favouriteId")
    var favouriteId: String? = null,

    @ColumnInfo(name = "imdbId")
    var imdbId: String? = null,

    @ColumnInfo(name = "season")
    var season: Int? = null,

    @ColumnInfo(name = "tmdbId")
    var tmdbId: String? = null,

    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,

    @ColumnInfo(name = "categoryTitle")
    var categoryTitle: String? = null,

    @ColumnInfo(name = "controlId")
    var controlId: String? = null,

    @ColumnInfo(name = "profileId")
    var profileId: String? = null,

    @ColumnInfo(name = "localProfileId")
    var localProfileId: Long = 0L,

    @ColumnInfo(name = "playlistId")
    var playlistId: String? = null,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0L,

    @ColumnInfo(name = "favourite")
    var favourite: Boolean = false,

    @ColumnInfo(name = "lock")
    var lock: Boolean = false,

    @ColumnInfo(name = "lockType")
    var lockType: String? = null,

    @ColumnInfo(name = "archive")
    var archive: Boolean = false,

    @ColumnInfo(name = "archiveType")
    var archiveType: String? = null,

    @ColumnInfo(name = "hide")
    var hide: Boolean = false,

    @ColumnInfo(name = "hiddenType")
    var hiddenType: String? = null,
)
