package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.util.createCancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import database.AllEpgCallable
import database.ClearTableCallable
import database.EpgAtStartCallable
import database.EpgByTimeCallable
import app.database.EpgDatabaseAccess
import database.EpgPreviewCallable
import database.FirstLongQueryCallable
import app.database.InsertEpgDescriptionCallable
import database.LastEpgCallable
import app.database.StringListCallable
import database.UpdateEpgDescriptionCallable

/**
 * Runs EPG description reads and writes, each in its own coroutine on the given scope; results go
 * to the callback through launchOnMain only after the database call returns, so a call that throws
 * never reaches the callback.
 */
class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    fun insert(epgList: EPGModelDescription?, onDbOperation: (() -> Unit)) {
        scope.launch {
            // The cast assumes userDataManageDao implements EpgDatabaseAccess; any other type
            // throws ClassCastException inside the coroutine.
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess

            // The true flag runs the insert inside a transaction; the read queries below pass
            // false.
            CoroutinesRoom.execute(
                epgDatabaseAccess.db, true, InsertEpgDescriptionCallable(epgDatabaseAccess, epgList)
            )

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Suspends the caller until the query finishes on Dispatchers.IO, instead of answering through
     * a callback.
     */
    suspend fun getEPGByIdThreadBlocking(epgChannelId: String?): List<EPGModelDescription> = withContext(
        Dispatchers.IO) {
        val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess

        return@withContext epgDatabaseAccess.findEpgByChannel(connectionModel.uid, epgChannelId)

    }

    /**
     * Same lookup as getEPGByIdThreadBlocking, filtered by this connection's uid, but answered on
     * the main thread.
     */
    fun getEPGById(epgChannelId: String?, onDbOperation: ((MutableList<EPGModelDescription>) -> Unit)) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess

            val epgModelDescription =
                epgDatabaseAccess.findEpgByChannel(connectionModel.uid, epgChannelId)
            launchOnMain {
                onDbOperation.invoke(epgModelDescription)
            }
        }
    }

    fun getEPGByIdUsingTime(
        epgChannelId: String?,
        start: Long,
        end: Long,
        onDbOperation: ((MutableList<EPGModelDescription>) -> Unit)
    ) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // Matches on channel and exact time range only, across all connections
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM EPGModelDescription WHERE epgChannelId = ? AND startTime=? AND endTime=?", 3
            )
            // SQL "= ?" with NULL bound never matches, so a null channel id always yields an empty
            // list.
            if (epgChannelId == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, epgChannelId)
            }
            // Placeholder indexes start at 1 and must match the count given to acquire (3 here).
            query.bindLong(2, start)
            query.bindLong(3, end)
            val cancellationSignal = createCancellationSignal()
            val epgModelDescription = CoroutinesRoom.execute(
                epgDatabaseAccess.db, false, cancellationSignal, EpgByTimeCallable(epgDatabaseAccess, query)
            )
            launchOnMain {
                onDbOperation.invoke(epgModelDescription)
            }
        }
    }

    fun getAvailableEpgDates(onDbOperation: ((MutableList<String>) -> Unit)) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // GROUP BY makes each date appear once, e.g. rows dated A, A, B give [A, B] in
            // ascending order.
            val query = RoomSQLiteQuery.acquire(
                "SELECT programmeDate FROM EPGModelDescription WHERE connectionId = ? GROUP BY programmeDate ORDER BY programmeDate ASC",
                1
            )
            query.bindLong(1, connectionModel.uid)
            val cancellationSignal = createCancellationSignal()
            val dates = CoroutinesRoom.execute(
                epgDatabaseAccess.db, false, cancellationSignal, StringListCallable(epgDatabaseAccess, query)
            )
            launchOnMain {
                onDbOperation.invoke(dates)
            }
        }
    }

    fun getEpgChannelCount(onDbOperation: ((Long) -> Unit)) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // COUNT(DISTINCT) skips NULL channel ids and gives 0 when this connection has no rows.
            val query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(DISTINCT epgChannelId) FROM EPGModelDescription WHERE connectionId = ?", 1
            )
            query.bindLong(1, connectionModel.uid)
            val cancellationSignal = createCancellationSignal()
            val channelCount: Long = CoroutinesRoom.execute(
                epgDatabaseAccess.db, false, cancellationSignal, FirstLongQueryCallable(epgDatabaseAccess, query)
            )
            launchOnMain {
                onDbOperation.invoke(channelCount)
            }
        }
    }

    fun isEpgAvailable(
        epgChannelId: String?,
        startTime: Long,
        onDbOperation: ((EPGModelDescription) -> Unit)
    ) {

        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // Unlike getEPGById, this is not filtered by connectionId, so a match from any
            // connection is returned.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM EPGModelDescription WHERE epgChannelId = ? AND startTime= ?", 2
            )
            // A null channel id can never match here, for the same NULL-comparison reason as in
            // getEPGByIdUsingTime.
            if (epgChannelId == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, epgChannelId)
            }
            query.bindLong(2, startTime)
            val cancellationSignal = createCancellationSignal()
            val response = CoroutinesRoom.execute(
                epgDatabaseAccess.db, false, cancellationSignal, EpgAtStartCallable(epgDatabaseAccess, query)
            )
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    fun update(epgModel: EPGModelDescription?, onDbOperation: () -> Unit) {

        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            CoroutinesRoom.execute(
                epgDatabaseAccess.db, true, UpdateEpgDescriptionCallable(epgDatabaseAccess, epgModel)
            )
            launchOnMain {
                onDbOperation.invoke()
            }
        }

    }

    fun getLastInsertedModel(onDbOperation: ((EPGModelDescription) -> Unit)) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // The highest uid across all connections, not only this one, counts as the last
            // inserted row.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM EPGModelDescription order by uid desc LIMIT 1", 0)
            val cancellationSignal = createCancellationSignal()
            val data = CoroutinesRoom.execute(
                epgDatabaseAccess.db, false, cancellationSignal, LastEpgCallable(epgDatabaseAccess, query)
            )
            launchOnMain {
                onDbOperation.invoke(data)
            }
        }
    }


    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // Empties the table for every connection; deleteAllEPGByConnectionId removes only this
            // connection's rows.
            CoroutinesRoom.execute(epgDatabaseAccess.db, true, ClearTableCallable(epgDatabaseAccess))
            launchOnMain {
                onDbOperation.invoke()

            }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            epgDatabaseAccess.clearConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke()

            }
        }
    }

    fun getAllEPGS(onDbOperation: ((List<EPGModelDescription>) -> Unit)) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // Reads every row of every connection with no limit.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM EPGModelDescription ", 0)
            val cancellationSignal = createCancellationSignal()
            val response: List<EPGModelDescription> = CoroutinesRoom.execute(
                epgDatabaseAccess.db, false, cancellationSignal, AllEpgCallable(epgDatabaseAccess, query)
            )
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    fun getAllEPG(onDbOperation: ((List<EPGModelDescription>) -> Unit)) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            // Only the first 10 rows are read
            val query = RoomSQLiteQuery.acquire("SELECT * FROM EPGModelDescription LIMIT 10", 0)
            val cancellationSignal = createCancellationSignal()
            val response: List<EPGModelDescription> = CoroutinesRoom.execute(
                epgDatabaseAccess.db, false, cancellationSignal, EpgPreviewCallable(epgDatabaseAccess, query)
            )

            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    /**
     * This overload calls the DAO's insertAll directly instead of going through
     * CoroutinesRoom.execute.
     */
    fun insert(list: List<EPGModelDescription>?, onDbOperation: () -> Unit) {
        scope.launch {
            val epgDatabaseAccess = psDatabase.userDataManageDao as EpgDatabaseAccess
            epgDatabaseAccess.insertAll(list)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }
}
