/*
 * Reads locally saved subtitle rows from the Room database, always filtered by the connection id
 * taken from connectionModel. Each method reaches the database by casting the DAO from
 * getCategoryDao to SubtitleDaoImpl. getSubtitle binds raw SQL and maps the cursor itself,
 * blocking the calling thread. getSubtitleByStreamId runs in the supplied scope and hands its rows
 * to a callback. isSubtitleExist delegates to checkSubtitleExist. The last two also filter by the
 * user profile, and use 0 as the local profile id when there is no profile.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import app.database.SubtitleDaoImpl
import app.database.SubtitleListCallable

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the scope, database, connection and optional profile that every lookup reuses, so one
 * instance serves a single connection and profile pair.
 */
class SubtitleDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {

    fun getSubtitle(
        streamId: String,
        openSubtitleItem: OpenSubtitleItem
    ): List<SubtitleModel>? {
        val subtitleDao = psDatabase.getCategoryDao()
        val connectionId = connectionModel.uid
        val imdbId = openSubtitleItem.IDMovieImdb
        val subtitleId = openSubtitleItem.IDSubtitle
        val languageName = openSubtitleItem.languageName
        val subFileName = openSubtitleItem.subFileName
        val daoImpl = subtitleDao as SubtitleDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM SubtitleModel WHERE connectionId =? AND contentId =? AND imdbId = ? AND subtitleId = ? AND languageName = ? AND subFileName =?",
            6
        )
        query.bindLong(1, connectionId)
        query.bindString(2, streamId)
        if (imdbId == null) query.bindNull(3) else query.bindString(3, imdbId)
        if (subtitleId == null) query.bindNull(4) else query.bindString(4, subtitleId)
        if (languageName == null) query.bindNull(5) else query.bindString(5, languageName)
        if (subFileName == null) query.bindNull(6) else query.bindString(6, subFileName)
        // Room's guard that this blocking read is not run inside a suspending transaction on the
        // current thread.
        daoImpl.db.assertNotSuspendingTransaction()
        // maybeCopy is false and no cancellation signal is passed, so this read cannot be
        // cancelled once started.
        val cursor: Cursor = query(daoImpl.db, query, false, null)
        return try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // here, before any row is read.
            val uidIndex = getColumnIndexOrThrow(cursor, "uid")
            val connectionIdIndex = getColumnIndexOrThrow(cursor, "connectionId")
            val localProfileIdIndex = getColumnIndexOrThrow(cursor, "localProfileId")
            val profileIdIndex = getColumnIndexOrThrow(cursor, "profileId")
            val contentIdIndex = getColumnIndexOrThrow(cursor, "contentId")
            val imdbIdIndex = getColumnIndexOrThrow(cursor, "imdbId")
            val subtitleIdIndex = getColumnIndexOrThrow(cursor, "subtitleId")
            val languageNameIndex = getColumnIndexOrThrow(cursor, "languageName")
            val subFileNameIndex = getColumnIndexOrThrow(cursor, "subFileName")
            val downloadedPathIndex = getColumnIndexOrThrow(cursor, "downloadedPath")
            // Sized to the row count. No match gives an empty list rather than null.
            val list = ArrayList<SubtitleModel>(cursor.count)
            while (cursor.moveToNext()) {
                // Arguments are positional and must follow SubtitleModel's constructor order. uid
                // and localProfileId are read as plain longs, while every other column maps SQL
                // NULL to Kotlin null.
                list.add(
                    SubtitleModel(
                        cursor.getLong(uidIndex),
                        if (cursor.isNull(connectionIdIndex)) null else cursor.getLong(connectionIdIndex),
                        cursor.getLong(localProfileIdIndex),
                        if (cursor.isNull(profileIdIndex)) null else cursor.getString(profileIdIndex),
                        if (cursor.isNull(contentIdIndex)) null else cursor.getString(contentIdIndex),
                        if (cursor.isNull(imdbIdIndex)) null else cursor.getString(imdbIdIndex),
                        if (cursor.isNull(subtitleIdIndex)) null else cursor.getString(subtitleIdIndex),
                        if (cursor.isNull(languageNameIndex)) null else cursor.getString(languageNameIndex),
                        if (cursor.isNull(subFileNameIndex)) null else cursor.getString(subFileNameIndex),
                        if (cursor.isNull(downloadedPathIndex)) null else cursor.getString(downloadedPathIndex)
                    )
                )
            }
            list
        } finally {
            // Runs even when mapping throws. The cursor is closed first, and then the query goes
            // back to Room's shared pool, so it must not be touched after this.
            cursor.close()
            query.release()
        }
    }

    /**
     * onDbOperation receives the rows only after the query has completed.
     */
    fun getSubtitleByStreamId(streamId: String, onDbOperation: (List<SubtitleModel>) -> Unit) {
        scope.launch {
            val subtitleDao = psDatabase.getCategoryDao()
            val connectionId = connectionModel.uid
            val profileId = userProfileModel?.profileId
            // With no profile, localProfileId becomes 0, so only rows saved with local profile 0
            // match.
            val localProfileId = userProfileModel?.uid ?: 0L
            val daoImpl = subtitleDao as SubtitleDaoImpl
            // AND binds tighter than OR. With profileId null, slots 2 and 3 are NULL, the first
            // branch matches rows whose profileId is NULL, and "profileId = NULL" matches nothing.
            // With profileId "p1", the first branch is false and only rows with profileId "p1"
            // match.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM SubtitleModel WHERE connectionId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =? AND contentId =?",
                5
            )
            query.bindLong(1, connectionId)
            // profileId is bound twice so a null profile matches rows without one
            if (profileId == null) query.bindNull(2) else query.bindString(2, profileId)
            if (profileId == null) query.bindNull(3) else query.bindString(3, profileId)
            query.bindLong(4, localProfileId)
            query.bindString(5, streamId)
            // CoroutinesRoom.execute cancels this signal if the coroutine is cancelled, which
            // stops the running query.
            val cancellationSignal: CancellationSignal? = createCancellationSignal()
            val result: List<SubtitleModel> = CoroutinesRoom.execute(
                daoImpl.db,
                false,
                cancellationSignal,
                SubtitleListCallable(daoImpl, query)
            )
            // If the scope is cancelled during the query, execute throws and the callback is never
            // called.
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Passes the same profile values as getSubtitleByStreamId, with 0 for a missing local profile,
     * plus the four identifying fields of the subtitle item.
     */
    fun isSubtitleExist(streamId: String, openSubtitleItem: OpenSubtitleItem): Boolean =
        (psDatabase.getCategoryDao() as SubtitleDaoImpl).checkSubtitleExist(
            connectionModel.uid,
            userProfileModel?.profileId,
            userProfileModel?.uid ?: 0L,
            streamId,
            openSubtitleItem.IDMovieImdb,
            openSubtitleItem.IDSubtitle,
            openSubtitleItem.languageName,
            openSubtitleItem.subFileName
        )
}
