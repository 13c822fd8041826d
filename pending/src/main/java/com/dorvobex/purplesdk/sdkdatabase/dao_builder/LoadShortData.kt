/*
 * Reads the shorts rows for the current connection and profile from the Room database, optionally
 * narrowed to one process status, and hands the list to onLoaded. Both branches build a raw query,
 * bind its arguments by position and run it through CoroutinesRoom with a new cancellation signal.
 * The read therefore suspends and can be cancelled along with the calling coroutine.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import database.ShortsByStatusCallable
import database.ShortsCallable
import database.ShortsDataDaoImpl

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel
import com.dorvobex.purplesdk.sdknums.FFmpegStatusType

internal suspend fun ShortDataDaoBuilder.loadShortData(
    fFmpegStatusType: FFmpegStatusType?,
    onLoaded: (List<ShortsDataModel>) -> Unit
) {
    // A null fFmpegStatusType means no status filter: the else branch runs the same query without
    // the process condition, so it has four placeholders instead of five.
    val tempData: List<ShortsDataModel> = if (fFmpegStatusType != null) {
        val dao = psDatabase.shortsDataDao()
        val uid = connectionModel.uid
        val profileId = userProfileModel?.profileId
        // Without a loaded profile, 0 is bound as the local profile id.
        val localProfileId = userProfileModel?.uid ?: 0L
        val status = fFmpegStatusType.status
        // The cast exposes the generated implementation's database for CoroutinesRoom.execute and
        // throws ClassCastException if the dao is any other type.
        val daoImpl = dao as ShortsDataDaoImpl
        // The same profileId fills placeholders 2 and 4. When it is null, "? IS NULL" holds and
        // "profileId = NULL" is never true in SQL, so only rows with no profileId and the given
        // localProfileId match. When it is, say, "p1", only rows whose profileId is "p1" match,
        // whatever their local id.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ShortsDataModel WHERE connectionId =? AND ((? IS NULL AND profileId IS NULL AND localProfileId = ?) OR (profileId = ?)) AND process = ?",
            5
        )
        query.bindLong(1, uid)
        // Without a profile id, rows are matched by the local profile id instead
        if (profileId == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, profileId)
        }
        query.bindLong(3, localProfileId)
        if (profileId == null) {
            query.bindNull(4)
        } else {
            query.bindString(4, profileId)
        }
        // The status is compared with the process column as an integer.
        query.bindLong(5, status.toLong())
        val signal = createCancellationSignal()
        // With inTransaction set to false, the read runs without a wrapping transaction, and the
        // callable's list becomes tempData.
        CoroutinesRoom.execute(daoImpl.database, false, signal, ShortsByStatusCallable(daoImpl, query))
    } else {
        val dao = psDatabase.shortsDataDao()
        val uid = connectionModel.uid
        val profileId = userProfileModel?.profileId
        val localProfileId = userProfileModel?.uid ?: 0L
        val daoImpl = dao as ShortsDataDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ShortsDataModel WHERE connectionId =? AND ((? IS NULL AND profileId IS NULL AND localProfileId = ?) OR (profileId = ?))",
            4
        )
        query.bindLong(1, uid)
        if (profileId == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, profileId)
        }
        query.bindLong(3, localProfileId)
        if (profileId == null) {
            query.bindNull(4)
        } else {
            query.bindString(4, profileId)
        }
        val signal = createCancellationSignal()
        CoroutinesRoom.execute(daoImpl.database, false, signal, ShortsCallable(daoImpl, query))
    }
    // The list is not returned; it reaches onLoaded through deliverShortData inside launchOnMain.
    launchOnMain { deliverShortData(onLoaded, tempData) }
}
