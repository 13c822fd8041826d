/*
 * Runs hand-built Room queries over HistoryModel rows. upsertHistory finds one stored entry by
 * connection, content, type, profile, local profile, season and episode, then either inserts the
 * given history or writes back the stored entry with new playback fields. reassignHistoryProfile
 * loads the stored rows for a batch of histories in one query. For each history, it then either
 * writes back the row that already has the target local profile or inserts the history under the
 * new playlist and local profile. Reads run without a transaction; writes pass the transaction
 * flag to CoroutinesRoom.execute.
 */
package app.database

import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel

object HistoryDaoHelper {

    /**
     * Inserts [history], or updates skip time, progress, timestamp, season and
     * episode of the matching stored entry. Returns the insert or update result.
     */
    @JvmStatic
    suspend fun upsertHistory(
        dao: HistoryDao,
        history: HistoryModel
    ): Long {
        val profileId = history.profileId
        val contentId = history.contentId
        val connectionId = history.connectionId
        val localProfileId = history.localProfileId
        val contentType = history.contentType
        val season = history.season
        val episode = history.episode

        val impl = dao
        // Each nullable key is bound twice, so one value serves both sides of "? IS NULL AND col
        // IS NULL OR col = ?". Because AND binds tighter than OR, a null season matches only rows
        // with a null season. A season of "2" matches only rows where season is "2". contentId and
        // contentType use a plain "=", so a null there matches no row and leads to an insert.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM HistoryModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =? AND (? IS NULL AND season IS NULL OR season = ?) AND (? IS NULL AND episode IS NULL OR episode = ?)",
            10
        )
        query.bindLong(1, connectionId)
        if (contentId == null) query.bindNull(2) else query.bindString(2, contentId)
        if (contentType == null) query.bindNull(3) else query.bindString(3, contentType)
        if (profileId == null) query.bindNull(4) else query.bindString(4, profileId)
        if (profileId == null) query.bindNull(5) else query.bindString(5, profileId)
        query.bindLong(6, localProfileId)
        if (season == null) query.bindNull(7) else query.bindString(7, season)
        if (season == null) query.bindNull(8) else query.bindString(8, season)
        if (episode == null) query.bindNull(9) else query.bindString(9, episode)
        if (episode == null) query.bindNull(10) else query.bindString(10, episode)
        val signal: CancellationSignal? = createCancellationSignal()

        // The read and the write that follows are separate execute calls, not one transaction.
        val existing: HistoryModel? = CoroutinesRoom.execute(
            impl.database, false, signal, HistoryModelFirstQuery(impl, query)
        )

        if (existing == null) {
            return CoroutinesRoom.execute(impl.database, true, HistoryInsert(impl, history))
        } else {
            // The copy keeps the stored row's historyId and other columns, such as contentUrl and
            // playlistId, and replaces only the five playback fields.
            val entry = existing.copy(
                skipTime = history.skipTime,
                progress = history.progress,
                timeStampAt = history.timeStampAt,
                season = history.season,
                episode = history.episode
            )
            // toLong makes both branches return Long.
            return CoroutinesRoom.execute(impl.database, true, HistoryInsertCallable(impl, entry)).toLong()
        }
    }

    /**
     * Acts only when profileId is non-null, and skips histories without a contentId.
     */
    @JvmStatic
    suspend fun reassignHistoryProfile(
        dao: HistoryDao,
        histories: List<HistoryModel>,
        playlistId: String?,
        profileId: String?,
        localProfileId: Long
    ) {

        // ifEmpty puts a sentinel, -1 or an empty string, in place of an empty list, so every IN
        // list gets at least one placeholder. For an empty histories list, the loop below does
        // nothing.
        val connIds = histories.map { it.connectionId }
            .ifEmpty { listOf(-1L) }

        val contentIds: List<String?> = histories.mapNotNull { it.contentId }
            .ifEmpty { listOf("") }

        val profIds: List<String?> = histories.mapNotNull { it.profileId }
            .ifEmpty { listOf("") }

        // After ifEmpty and mapNotNull, these lists are never empty and hold no null. All four
        // flags are therefore false and bind 0, and rows are filtered by the IN lists alone.
        val connIdsEmpty = connIds.isEmpty()
        val contentIdsEmpty = contentIds.isEmpty()
        val profIdsEmpty = profIds.isEmpty()
        val contentIdsHaveNull = contentIds.contains(null)
        val profIdsHaveNull = profIds.contains(null)

        val impl = dao
        val builder = newStringBuilder()
        builder.append("\n")
        builder.append("    SELECT * FROM HistoryModel ")
        builder.append("\n")
        builder.append("    WHERE ")
        builder.append("\n")
        builder.append("        (")
        builder.append("?")
        builder.append(" = 1 OR connectionId IN (")
        val connIdCount = connIds.size
        appendPlaceholders(builder, connIdCount)
        builder.append(")) ")
        builder.append("\n")
        builder.append("        AND (")
        builder.append("\n")
        builder.append("            ")
        builder.append("?")
        builder.append(" = 1 ")
        builder.append("\n")
        builder.append("            OR contentId IN (")
        val contentIdCount = contentIds.size
        appendPlaceholders(builder, contentIdCount)
        builder.append(") ")
        builder.append("\n")
        builder.append("            OR (contentId IS NULL AND ")
        builder.append("?")
        builder.append(")")
        builder.append("\n")
        builder.append("        ) ")
        builder.append("\n")
        builder.append("        AND (")
        builder.append("\n")
        builder.append("            ")
        builder.append("?")
        builder.append(" = 1 ")
        builder.append("\n")
        builder.append("            OR profileId IN (")
        val profIdCount = profIds.size
        appendPlaceholders(builder, profIdCount)
        val sql = builder.append(") ").append("\n").append("            OR (profileId IS NULL AND ").append("?")
            .append(")").append("\n").append("        )").append("\n").append("    ").toString()

        // Arguments: flag, connection ids, flag, content ids, flag, flag, profile ids, flag
        val profIdStart = connIdCount + 5 + contentIdCount
        // For connection ids [7, 8], content ids ["a", "b"] and profile ids ["p"], the layout is:
        // flag 1, connection ids 2-3, flag 4, content ids 5-6, null flag 7, flag 8, "p" at
        // profIdStart 9, and argCount 10. Index 10 is both the total and the last flag.
        val argCount = profIdCount + profIdStart
        val query = RoomSQLiteQuery.acquire(sql, argCount)
        query.bindLong(1, if (connIdsEmpty) 1L else 0L)
        var index = 2
        for (id in connIds) {
            query.bindLong(index, id)
            index++
        }
        query.bindLong(connIdCount + 2, if (contentIdsEmpty) 1L else 0L)
        val contentIdStart = connIdCount + 3
        index = contentIdStart
        for (id in contentIds) {
            if (id == null) query.bindNull(index) else query.bindString(index, id)
            index++
        }
        query.bindLong(contentIdStart + contentIdCount, if (contentIdsHaveNull) 1L else 0L)
        query.bindLong(connIdCount + 4 + contentIdCount, if (profIdsEmpty) 1L else 0L)
        index = profIdStart
        for (id in profIds) {
            if (id == null) query.bindNull(index) else query.bindString(index, id)
            index++
        }
        query.bindLong(argCount, if (profIdsHaveNull) 1L else 0L)
        val signal: CancellationSignal? = createCancellationSignal()

        // If the result is null, firstOrNull below yields null, so each qualifying history is
        // inserted.
        val existingList: List<HistoryModel>? = CoroutinesRoom.execute(
            impl.database, false, signal, HistoryListQuery(impl, query)
        )

        for (entry in histories)
        {
            val legacyProfileId = entry.profileId
            val legacyContentId = entry.contentId
            val legacyConnectionId = entry.connectionId

            // profileId is only tested for null here; its value is written to no row.
            if(profileId != null)
            {
                if (legacyContentId == null) continue

                // The query filters each column by its own list, so returned rows can mix ids from
                // different histories. This check needs one row matching this history's
                // connection, content and profile ids and already holding the target
                // localProfileId.
                val found = existingList?.firstOrNull {
                    it.connectionId == legacyConnectionId &&
                            it.contentId == legacyContentId &&
                            it.profileId == legacyProfileId &&
                            it.localProfileId == localProfileId
                }

                if (found != null) {
                    // Every argument to copy comes from found itself, so the written row carries
                    // found's current values.
                    val updated = found.copy(
                        connectionId = found.connectionId,
                        profileId = found.profileId,
                        localProfileId = found.localProfileId,
                        playlistId = found.playlistId,
                        contentId = found.contentId,
                        contentType = found.contentType,
                        contentUrl = found.contentUrl,
                        skipTime = found.skipTime,
                        progress = found.progress,
                        timeStampAt = found.timeStampAt,
                        historyId = found.historyId,
                        season = found.season,
                        episode = found.episode
                    )
                    CoroutinesRoom.execute(impl.database, true, HistoryInsertCallable(impl, updated))
                } else {
                    // If not found, insert a new record with the updated localProfileId
                    entry.playlistId = playlistId
                    // entry is changed in place, so the caller's object also shows the new
                    // playlistId and localProfileId.
                    entry.localProfileId = localProfileId
                    CoroutinesRoom.execute(impl.database, true, HistoryInsert(impl, entry))
                }
            }
        }

    }


}
