/*
 * Runs reel record reads and writes against the Room database, scoped to the held connection and
 * optional user profile. Each public method launches a coroutine in the supplied scope and gets
 * the user-info DAO. It runs a callable through CoroutinesRoom.execute, with true for writes and
 * false for reads, then hands the result or a completion signal to the caller's callback through
 * launchOnMain. The queries built here filter on connection uid, local profile uid (0 when there
 * is no profile) and profile id. A reel stored without a profile therefore only matches lookups
 * made without one. No state is kept between calls beyond the four constructor values.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.util.createCancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmapper.toReelModel
import com.dorvobex.purplesdk.sdkmodels.ReelContentModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.PSContentType

import database.DeleteAllReelsCallable
import database.DeleteReelCallable
import database.DeleteReelsByContentTypeCallable
import database.InsertReelCallable
import database.ReelByContentQueryCallable
import database.ReelListByContentTypeQueryCallable
import database.ReelListQueryCallable
import database.UpdateReelEndTimeCallable
import database.UpdateReelStartTimeCallable
import database.XstreamUserInfoDaoImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope runs every database call. A null userProfileModel is treated as a local profile uid of
 * 0 and a null profile id.
 */
class ReelDaoBuilder constructor(
    private val scope: CoroutineScope,
    internal val psDatabase: PSDatabase,
    internal val connectionModel: ConnectionInfoModel,
    internal val userProfileModel: UserProfileModel?
) {

    /**
     * Maps the content model to a ReelModel and stamps it with the connection uid, playlist id and
     * profile ids before inserting. The callback receives the same instance that was handed to the
     * insert callable.
     */
    fun insert(reelContentModel: ReelContentModel, onDbOperation: (ReelModel) -> Unit) {
        scope.launch {
            reelContentModel.toReelModel().apply {
                connectionId = connectionModel.uid
                playlistId = connectionModel.playlistId
                profileId = userProfileModel?.profileId
                localProfileId = userProfileModel?.uid ?: 0
            }.also { reelModel ->
                val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
                // The true flag runs the insert inside a transaction. execute suspends until it
                // finishes, so the callback below only fires after the write.
                CoroutinesRoom.execute(dao.db, true, InsertReelCallable(dao, reelModel))
                // The callback is posted to the main thread because the database work runs on
                // whatever dispatcher the scope uses.
                launchOnMain {
                    onDbOperation(reelModel)
                }
            }
        }
    }

    /**
     * Sets the start time on the reel identified by connection uid, content id, local profile uid,
     * profile id, seasons and episode id. How the nullable keys are matched is up to the callable.
     * The callback takes no result.
     */
    fun updateStartTime(startTime: String, contentId: String, seasons: String?, episodeId: String?,onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            // Runs as a transactional write. The callback is posted only after execute returns.
            CoroutinesRoom.execute(
                dao.db,
                true,
                UpdateReelStartTimeCallable(
                    dao,
                    startTime,
                    connectionModel.uid,
                    contentId,
                    userProfileModel?.uid ?: 0L,
                    userProfileModel?.profileId,
                    seasons,
                    episodeId
                )
            )
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Same shape as updateStartTime, but writes the end time.
     */
    fun updateEndTime(endTime: String, contentId: String, seasons: String?, episodeId: String?, onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            CoroutinesRoom.execute(
                dao.db,
                true,
                UpdateReelEndTimeCallable(
                    dao,
                    endTime,
                    connectionModel.uid,
                    contentId,
                    userProfileModel?.uid ?: 0L,
                    userProfileModel?.profileId,
                    seasons,
                    episodeId
                )
            )
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Returns every reel for the current connection and profile pair, with no content type filter.
     */
    fun getAllReels(onDbOperation: (List<ReelModel>) -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            val connectionId = connectionModel.uid
            val userProfileId = userProfileModel?.uid ?: 0L
            val profileId = userProfileModel?.profileId
            // The argument count passed to acquire must equal the number of placeholders, here 4.
            // With profileId null, slots 3 and 4 get NULL, so "NULL IS NULL AND profileId IS NULL"
            // keeps only rows without a profile id. With profileId "p1", the first branch is false
            // and only rows with profileId = 'p1' match.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ReelModel WHERE connectionId = ? AND localProfileId = ?  AND (? IS NULL AND profileId IS NULL OR profileId = ?)",
                4
            )
            query.bindLong(1, connectionId)
            query.bindLong(2, userProfileId)
            // Each nullable value fills both placeholders of its "? IS NULL ... OR column = ?" pair
            if (profileId == null) {
                query.bindNull(3)
            } else {
                query.bindString(3, profileId)
            }
            if (profileId == null) {
                query.bindNull(4)
            } else {
                query.bindString(4, profileId)
            }
            // The signal lets Room cancel the running SQLite query if the launching coroutine is
            // cancelled.
            val cancellationSignal = createCancellationSignal()
            // false means no transaction is opened, since this is a single read.
            val listModel = CoroutinesRoom.execute(dao.db, false, cancellationSignal, ReelListQueryCallable(dao, query))
            launchOnMain {
                onDbOperation(listModel)
            }
        }
    }

    /**
     * Same filter as getAllReels, plus a contentType match in slot 1, which shifts the remaining
     * bindings to slots 2 through 5.
     */
    fun getAllReelsByContentType(contentType: PSContentType, onDbOperation: (List<ReelModel>) -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            val connectionId = connectionModel.uid
            val userProfileId = userProfileModel?.uid ?: 0L
            val profileId = userProfileModel?.profileId
            val type = contentType.type
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ReelModel WHERE contentType = ? AND connectionId = ? AND localProfileId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?)",
                5
            )
            // A null type binds NULL to "contentType = ?". In SQL, a comparison with NULL is never
            // true, so such a call returns no rows.
            if (type == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, type)
            }
            query.bindLong(2, connectionId)
            query.bindLong(3, userProfileId)
            if (profileId == null) {
                query.bindNull(4)
            } else {
                query.bindString(4, profileId)
            }
            if (profileId == null) {
                query.bindNull(5)
            } else {
                query.bindString(5, profileId)
            }
            val cancellationSignal = createCancellationSignal()
            val listModel = CoroutinesRoom.execute(dao.db, false, cancellationSignal, ReelListByContentTypeQueryCallable(dao, query))
            launchOnMain {
                onDbOperation(listModel)
            }
        }
    }

    /**
     * Looks up a single reel by content type, connection, content id and profile. Season and
     * episode use the same null-pair form as profile id, so a null argument only matches rows
     * where that column is also null.
     */
    fun getReelByContent(contentType: PSContentType, contentId: String, seasons: String?, episodeId: String?, onDbOperation: (ReelModel) -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            val connectionId = connectionModel.uid
            val userProfileId = userProfileModel?.uid ?: 0L
            val profileId = userProfileModel?.profileId
            val type = contentType.type
            // Ten placeholders: type, connection uid, content id and local profile uid take one
            // each, while profile id, season and episode take two each.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ReelModel WHERE contentType = ? AND connectionId = ? AND contentId =? AND localProfileId = ?  AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND (? IS NULL AND season IS NULL OR season = ?) AND (? IS NULL AND episode IS NULL OR episode = ?)",
                10
            )
            if (type == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, type)
            }
            query.bindLong(2, connectionId)
            if (contentId == null) {
                query.bindNull(3)
            } else {
                query.bindString(3, contentId)
            }
            query.bindLong(4, userProfileId)
            if (profileId == null) {
                query.bindNull(5)
            } else {
                query.bindString(5, profileId)
            }
            if (profileId == null) {
                query.bindNull(6)
            } else {
                query.bindString(6, profileId)
            }
            // For example, seasons "2" with episodeId null binds "2" to slots 7 and 8 and NULL to
            // slots 9 and 10. That matches season = '2' rows whose episode is null.
            if (seasons == null) {
                query.bindNull(7)
            } else {
                query.bindString(7, seasons)
            }
            if (seasons == null) {
                query.bindNull(8)
            } else {
                query.bindString(8, seasons)
            }
            if (episodeId == null) {
                query.bindNull(9)
            } else {
                query.bindString(9, episodeId)
            }
            if (episodeId == null) {
                query.bindNull(10)
            } else {
                query.bindString(10, episodeId)
            }
            val cancellationSignal = createCancellationSignal()
            // The result is passed to the callback as a single ReelModel, as built by
            // ReelByContentQueryCallable.
            val listModel = CoroutinesRoom.execute(dao.db, false, cancellationSignal, ReelByContentQueryCallable(dao, query))
            launchOnMain {
                onDbOperation(listModel)
            }
        }
    }

    /**
     * Deletes by reel uid alone. Unlike the other methods, it passes no connection or profile
     * values to the callable.
     */
    fun deleteReel(reelUId: Long, onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            // This is a transactional write, and the callback waits for it to complete.
            CoroutinesRoom.execute(dao.db, true, DeleteReelCallable(dao, reelUId))
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Deletes reels for the current connection uid, local profile uid and profile id. How a null
     * profile id is matched is up to the callable.
     */
    fun deleteAllReel(onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            CoroutinesRoom.execute(
                dao.db,
                true,
                DeleteAllReelsCallable(
                    dao,
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0L,
                    userProfileModel?.profileId
                )
            )
            // Fires on the main thread once the delete has returned.
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Same scoping as deleteAllReel, plus the content type string, which may be null.
     */
    fun deleteAllReelByContentType(psContentType: PSContentType, onDbOperation: () -> Unit) {
        scope.launch {
            val dao = psDatabase.getXstreamUserInfoDao() as XstreamUserInfoDaoImpl
            CoroutinesRoom.execute(
                dao.db,
                true,
                DeleteReelsByContentTypeCallable(
                    dao,
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0L,
                    userProfileModel?.profileId,
                    psContentType.type
                )
            )
            // Fires on the main thread once the delete has returned.
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
