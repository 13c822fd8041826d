/*
 * Reads the short records stored for the current connection and user profile, returning either all
 * of them or only those whose process column matches one of the given FFmpeg statuses. Both
 * branches build the same profile condition, bind the connection and profile values, and run the
 * query through CoroutinesRoom.execute with a cancellation signal. The result, possibly null, is
 * then passed to the caller's callback through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import app.database.DaoRegistry
import app.database.ShortsDataQuery
import app.database.ShortsListQuery

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel
import com.dorvobex.purplesdk.sdknums.FFmpegStatusType

internal suspend fun ShortDataDaoBuilder.getShortDataLoad(
    ffmpegStatusList: List<FFmpegStatusType>?, list: (List<ShortsDataModel>?) -> (Unit)
) {
    // A null list and an empty list both take this branch, so no process filter is applied.
    if (ffmpegStatusList.isNullOrEmpty()) {
        val dao = psDatabase.shortsDataDao() as DaoRegistry
        val connectionId = connectionModel.uid
        val profileId = userProfileModel?.profileId
        // Without a user profile, localProfileId falls back to 0, so only rows saved with local
        // profile 0 and no remote profile id can match.
        val localProfileId = userProfileModel?.uid ?: 0L
        // With profileId null and uid 7, argument 2 is NULL, so rows with a null profileId and
        // localProfileId 7 match. With profileId set, the first group is false and only rows with
        // that profileId match.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ShortsDataModel WHERE connectionId =? AND ((? IS NULL AND profileId IS NULL AND localProfileId = ?) OR (profileId = ?))",
            4
        )
        query.bindLong(1, connectionId)
        if (profileId == null) query.bindNull(2) else query.bindString(2, profileId)
        query.bindLong(3, localProfileId)
        // The same profileId is bound twice: at 2 for the IS NULL test and at 4 for the equality.
        if (profileId == null) query.bindNull(4) else query.bindString(4, profileId)
        val shortData = CoroutinesRoom.execute(
            dao.database, false, createCancellationSignal(), ShortsDataQuery(dao, query)
        )
        // The callback runs through launchOnMain rather than directly on the calling coroutine.
        launchOnMain { list(shortData) }
    } else {
        val statusList = ffmpegStatusList.map { it.status }
        val dao = psDatabase.shortsDataDao() as DaoRegistry
        val connectionId = connectionModel.uid
        val profileId = userProfileModel?.profileId
        val localProfileId = userProfileModel?.uid ?: 0L
        // Same profile filter, additionally restricted to the given process states
        val builder = newStringBuilder()
        builder.append("SELECT * FROM ShortsDataModel WHERE connectionId = ")
        builder.append("?")
        builder.append(" AND ((")
        builder.append("?")
        builder.append(" IS NULL AND profileId IS NULL AND localProfileId = ")
        builder.append("?")
        builder.append(") OR (profileId = ")
        builder.append("?")
        builder.append(")) AND process IN (")
        val size = statusList.size
        appendPlaceholders(builder, size)
        // The argument count is the four fixed parameters plus one per status. For example, three
        // statuses give 7 arguments, which the loop below binds at positions 5 to 7.
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 4)
        query.bindLong(1, connectionId)
        if (profileId == null) query.bindNull(2) else query.bindString(2, profileId)
        query.bindLong(3, localProfileId)
        if (profileId == null) query.bindNull(4) else query.bindString(4, profileId)
        var index = 5
        for (status in statusList) {
            query.bindLong(index, status.toLong())
            index++
        }
        val shortData = CoroutinesRoom.execute(
            dao.database, false, createCancellationSignal(), ShortsListQuery(dao, query)
        )
        launchOnMain { list(shortData) }
    }
}
