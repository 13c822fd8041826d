/*
 * Gives callers access to the SDK's local database. It clears content tables with raw SQL inside
 * one transaction, hands out DAO builders that share one IO coroutine scope with the config
 * repository's current connection and profile, and keeps the active connection and profile in step
 * between that repository and PSPrefs. The public clear and update methods launch on dbScope and
 * call back on the main dispatcher when their work ends. Exceptions thrown while clearing are
 * caught, so the callback still runs. cancelPendingOperations cancels every coroutine currently
 * launched on dbScope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.ConfigRepository
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.AppDesignDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ArchivedDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.CategoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDescDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvForScDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.PUserDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ParentLockDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.PurpleAiDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RecordingScheduleDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.UserProfileDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.XstreamUserInfoDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkpref.PSPrefConst
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSDbRequest : KoinComponent {
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings or the scope itself. The IO
     * dispatcher fits the blocking database work the children do.
     */
    internal val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    internal val psDatabase: PSDatabase by inject()

    internal val psData: ConfigRepository by inject()

    /**
     * Runs the statements in one transaction on the IO dispatcher. The tables are cleared with
     * plain SQL, so the clearing does not depend on which DAO holds which delete query.
     */
    private suspend fun clearTables(vararg statements: Pair<String, Array<Any>>): List<Deferred<Unit>> = coroutineScope {
        // coroutineScope does not return until this async child finishes, so the transaction has
        // already run when the one-element list comes back. An exception from execSQL surfaces
        // from this call itself, and awaitAll on the list then completes at once.
        listOf(async(Dispatchers.IO) {
            // Either all the statements commit together or, if any execSQL throws, none of them
            // do.
            psDatabase.runInTransaction {
                val db = psDatabase.openHelper.writableDatabase
                statements.forEach { (sql, args) -> db.execSQL(sql, args) }
            }
        })
    }

    /**
     * The table name is put inside backticks and only literal names are passed here. For example,
     * deleteFor("VodModel", 7) yields "DELETE FROM `VodModel` WHERE connectionId = ?" with args
     * [7], so the id is bound rather than spliced in.
     */
    private fun deleteAll(table: String): Pair<String, Array<Any>> = "DELETE FROM `$table`" to emptyArray()
    private fun deleteFor(table: String, connectionId: Long): Pair<String, Array<Any>> =
        "DELETE FROM `$table` WHERE connectionId = ?" to arrayOf(connectionId)

    /** The content of one connection: streams, categories, subtitles and cached history. */
    internal suspend fun listOfClearTablesWithConnectionId(connectionId: Long): List<Deferred<Unit>> = clearTables(
        deleteFor("VodModel", connectionId),
        deleteFor("SeriesModel", connectionId),
        deleteFor("LiveChannelModel", connectionId),
        deleteFor("CategoryModel", connectionId),
        deleteFor("SubtitleModel", connectionId),
        deleteFor("HistoryModel", connectionId),
    )

    /** Everything the cloud account brought, the playlists included. */
    internal suspend fun listOfClearCloudDatabase(): List<Deferred<Unit>> = clearTables(
        deleteAll("VodModel"),
        deleteAll("SeriesModel"),
        deleteAll("SubtitleModel"),
        deleteAll("LiveChannelModel"),
        deleteAll("HistoryModel"),
        deleteAll("ConnectionInfoModel"),
    )

    /**
     * Unlike listOfClearCloudDatabase, this leaves the playlists alone and clears categories and
     * continue-watching instead.
     */
    internal suspend fun listOfKeepPlaylistDatabase(): List<Deferred<Unit>> = clearTables(
        deleteAll("VodModel"),
        deleteAll("SeriesModel"),
        deleteAll("CategoryModel"),
        deleteAll("LiveChannelModel"),
        deleteAll("HistoryModel"),
    )


    /**
     * Returns the Job so the caller can wait on it or cancel it. onCompletion runs on Main whether
     * the clear succeeded or threw.
     */
    fun clearCloudDatabase(onCompletion: () -> Unit) = dbScope.launch {
        try {
            listOfClearCloudDatabase().awaitAll()
        } catch (e: Exception) {
        }
        withContext(Dispatchers.Main) {
            onCompletion()
        }
    }

    /**
     * Removes one connection's streams, categories, subtitles and history. The same callback rule
     * applies, but no Job is returned.
     */
    fun clearContentTables(connectionId: Long, onCompletion: () -> Unit) {
        dbScope.launch {
            try {
                listOfClearTablesWithConnectionId(connectionId).awaitAll()
            } catch (e: Exception) {
            }
            withContext(Dispatchers.Main) {
                onCompletion()
            }
        }
    }

    /**
     * With keepPlaylist true, ConnectionInfoModel and SubtitleModel rows survive and CategoryModel
     * is emptied. With false, connections and subtitles are removed and categories are kept.
     */
    fun logoutCloudUser(keepPlaylist: Boolean, onCompletion: () -> Unit): Job = dbScope.launch {
        try {
            if (keepPlaylist) {
                listOfKeepPlaylistDatabase().awaitAll()
            } else {
                listOfClearCloudDatabase().awaitAll()
            }
        } catch (e: Exception) {
        }
        withContext(Dispatchers.Main) {
            onCompletion()
        }
    }



    /**
     * Each call builds a new builder from psData.connection as it is at that moment, so call these
     * after setCurrentConnectionModel when switching connections.
     */
    fun pUser() = PUserDaoBuilder(dbScope, psDatabase, psData.connection)
    fun userProfile() = UserProfileDaoBuilder(dbScope, psDatabase, psData.connection)
    /**
     * Unlike the other builders, this one receives the pUserDao rather than the whole database.
     */
    fun connection() = ConnectionDaoBuilder(dbScope, psDatabase.pUserDao(), psData.connection)

    fun refreshData() = RefreshDataDaoBuilder(dbScope, psDatabase, psData.connection)

    /**
     * The content builders also receive psData.profile, which the activateProfile setter keeps
     * current.
     */
    fun vod() = VodDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

    fun series() = SeriesDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

    fun epgDesc() = EpgDescDaoBuilder(dbScope, psDatabase, psData.connection)


    fun liveTv() = LiveTvDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

    fun liveTvForSc() = LiveTvForScDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

    fun category() = CategoryDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

    fun archived() = ArchivedDaoBuilder(dbScope, psDatabase, psData.connection)



    fun history() = HistoryDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

    fun recordingSchedule() = RecordingScheduleDaoBuilder(dbScope, psDatabase, psData.connection)


    fun parentalLock() = ParentLockDaoBuilder(dbScope, psDatabase, psData.connection)

    fun appDesign() = AppDesignDaoBuilder(dbScope, psDatabase, psData.connection)

    /**
     * This builder gets no connection, so its data is not tied to the active one.
     */
    fun purpleAi() = PurpleAiDaoBuilder(dbScope, psDatabase)

    fun clearPref() = PSPrefs.clearPref()

    /**
     * Only the children are cancelled. The scope's SupervisorJob stays active, so later launches
     * on dbScope still run.
     */
    fun cancelPendingOperations() {
        dbScope.coroutineContext.cancelChildren()
    }


    /////////////////    XSTREAM //////////////////////////////////////////////

    fun xstreamUserInfo() = XstreamUserInfoDaoBuilder(dbScope, psDatabase, psData.connection)


    /**
     * Reads come from PSPrefs, while writes go to both psData.profile and PSPrefs. That keeps the
     * profile passed to the content builders the same as the stored one.
     */
    internal var activateProfile: UserProfileModel?
        get() = PSPrefs.activateProfile
        set(profile) {
            psData.profile = profile
            PSPrefs.activateProfile = profile

        }

    /**
     * Yields null whenever PSPrefs reports no active connection, even if a connection model is
     * stored.
     */
    val currentConnectionModel: ConnectionInfoModel?
        get() {
            return if (PSPrefs.isFoundActiveConnection()) {
                PSPrefs.connectionModel
            } else {
                null
            }
        }

    internal fun clearPrefWithKey(key: PSPrefConst) = PSPrefs.clearPrefWithKey(key)


    /**
     * Updates the ConnectionInfoModel row whose uid matches the current connection. It then
     * changes that same in-memory object and assigns it back to psData.connection before calling
     * onDbOperation on Main.
     */
    fun updateConnectionInfo(
        dnsUrl: String,
        username: String,
        password: String,
        onDbOperation: () -> Unit
    ) {
        dbScope.launch {

            // The uid is read before the update, so the row written is the one that was current
            // when the coroutine started.
            val uid = psData.connection.uid
            psDatabase.openHelper.writableDatabase.execSQL(
                "UPDATE ConnectionInfoModel SET domainUrl = ?, username = ?, password = ? WHERE uid = ?",
                arrayOf<Any>(dnsUrl, username, password, uid)
            )
            psData.connection = psData.connection.apply {
                domainUrl = dnsUrl; this.username = username; this.password = password
            }
            withContext(Dispatchers.Main) {
                onDbOperation()
            }
        }
    }


    /**
     * Works like updateConnectionInfo but changes only domainUrl.
     */
    fun updateConnectionDns(dnsUrl: String, onDbOperation: () -> Unit) {
        dbScope.launch {
            psDatabase.openHelper.writableDatabase.execSQL(
                "UPDATE ConnectionInfoModel SET domainUrl = ? WHERE uid = ?",
                arrayOf<Any>(dnsUrl, psData.connection.uid)
            )
            psData.connection = psData.connection.apply { domainUrl = dnsUrl }
            withContext(Dispatchers.Main) {
                onDbOperation()
            }
        }
    }

    /**
     * Writes both the repository and PSPrefs, so currentConnectionModel and the builders see the
     * same connection.
     */
    fun setCurrentConnectionModel(connectionModel: ConnectionInfoModel) {
        psData.connection = connectionModel
        PSPrefs.connectionModel = connectionModel

    }

    /**
     * Reports whether the active profile's connection has any rows of the given type. For example,
     * a profile with connectionId 3 and VOD counts VodModel rows where connectionId = 3; a count
     * of 120 yields true. The result stays false without a profile, for any other stream type, or
     * on a zero count.
     */
    fun isDataAvailable(streamType: PSStreamType, onDbOperation: (count: Boolean) -> Unit) {
        dbScope.launch {
            var data = false
            withContext(Dispatchers.IO) {
                val connectionId = psData.profile?.connectionId ?: return@withContext
                val table = when (streamType) {
                    PSStreamType.VOD -> "VodModel"
                    PSStreamType.SERIES -> "SeriesModel"
                    PSStreamType.LIVE -> "LiveChannelModel"
                    else -> return@withContext
                }
                // use closes the cursor after the first column of the single result row is read.
                val count = psDatabase.query("SELECT COUNT(*) FROM `$table` WHERE connectionId = ?", arrayOf<Any>(connectionId))
                    .use { if (it.moveToFirst()) it.getLong(0) else 0L }
                data = count > 0

            }

            withContext(Dispatchers.Main) {
                onDbOperation(data)
            }
        }
    }

    /**
     * onDbOperation(true) is posted once the cloud tables have been cleared. The nested launch,
     * which clears prefs and then the keep-playlist tables, runs on its own in dbScope, so it may
     * finish after the callback.
     */
    fun removePreviousDataInDb(onDbOperation: (receiveDb: Boolean) -> Unit) {
        try {
            dbScope.launch {
                psDatabase.run {
                    try {
                        listOfClearCloudDatabase()
                    } catch (e: Exception) {
                    }
                    dbScope.launch {
                        PSPrefs.clearPref()
                        try {
                            listOfKeepPlaylistDatabase()
                        } catch (e: Exception) {
                        }
                    }


                }
                withContext(Dispatchers.Main){

                    onDbOperation(true)
                }

            }


        } catch (ex: Exception) {
            // Reached only if dbScope.launch itself throws. Exceptions inside the coroutine are
            // caught within it.
            onDbOperation(false)
        }
    }
}
