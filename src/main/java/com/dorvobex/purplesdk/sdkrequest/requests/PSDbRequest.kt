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
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ReelDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ShortDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SubtitleDaoBuilder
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
     * SupervisorJob keeps one failed operation from cancelling the scope or its siblings.
     * cancelPendingOperations cancels only the children, so the scope stays usable afterwards.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val psDatabase: PSDatabase by inject()

    private val psData: ConfigRepository by inject()

    /**
     * coroutineScope returns only after every async has finished, so the deletions are already
     * done when the list comes back. If one throws, the others are cancelled and the exception
     * leaves this call rather than awaitAll.
     */
    private suspend fun listOfClearTablesWithConnectionId(connectionId: Long): List<Deferred<Unit>> = coroutineScope {
        psDatabase.run {
            listOf(
                async { vodDao().deleteAll(connectionId) },
                async { seriesDao().deleteAll(connectionId) },
                async { liveDao().deleteAll(connectionId) },
                async { catDao().deleteAll(connectionId) },
                async { subTitleDao().deleteAllWithPPId(connectionId) },
                async { historyDao().deleteCachedData(connectionId) },
            )
        }
    }

    private suspend fun listOfClearCloudDatabase(): List<Deferred<Unit>> = coroutineScope {
        psDatabase.run {

            listOf(
                async { vodDao().deleteAllData() },
                async { seriesDao().deleteAllData() },
                async { subTitleDao().deleteAllData() },
                async { liveDao().deleteAllData() },
                async { historyDao().deleteAll() },
                async { addPlaylistDao().deleteAllPlaylist() },
            )
        }
    }

    /**
     * Unlike listOfClearCloudDatabase, this leaves addPlaylistDao alone and clears categories and
     * continue-watching instead.
     */
    private suspend fun listOfKeepPlaylistDatabase(): List<Deferred<Unit>> = coroutineScope {
        psDatabase.run {

            listOf(
                async { vodDao().deleteAllAllData() },
                async { seriesDao().deleteAllAllData() },
                async { categoryDao().deleteAllAll() },
                async { liveDao().deleteAllAllData() },
                async { continueWatchingDao().deleteAllData() },
                async { historyDao().deleteAllC() },


                )
        }
    }


    /**
     * A thrown deletion is swallowed, so onCompletion still runs on the main thread after a
     * partial clear.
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
     * The returned Job lets a caller join or cancel the logout.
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
     * Each call builds a new builder from the connection model and active profile held at that
     * moment. Later changes to them don't reach a builder that was already made.
     */
    fun reel() = ReelDaoBuilder(dbScope, psDatabase, psData.connection, psData.profile)

    fun pUser() = PUserDaoBuilder(dbScope, psDatabase, psData.connection)
    fun userProfile() = UserProfileDaoBuilder(dbScope, psDatabase, psData.connection)
    fun connection() = ConnectionDaoBuilder(dbScope, psDatabase.pUserDao(), psData.connection)

    fun refreshData() = RefreshDataDaoBuilder(dbScope, psDatabase, psData.connection)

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

    fun subtitle() = SubtitleDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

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

    fun short() = ShortDataDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )


    fun history() = HistoryDaoBuilder(
        dbScope,
        psDatabase,
        psData.connection,
        psData.profile
    )

    fun recordingSchedule() = RecordingScheduleDaoBuilder(dbScope, psDatabase, psData.connection)


    fun parentalLock() = ParentLockDaoBuilder(dbScope, psDatabase, psData.connection)

    fun appDesign() = AppDesignDaoBuilder(dbScope, psDatabase, psData.connection)

    fun purpleAi() = PurpleAiDaoBuilder(dbScope, psDatabase)

    fun clearPref() = PSPrefs.clearPref()

    /**
     * Cancels running work only; builders created later still launch into dbScope.
     */
    fun cancelPendingOperations() {
        dbScope.coroutineContext.cancelChildren()
    }


    /////////////////    XSTREAM //////////////////////////////////////////////

    fun xstreamUserInfo() = XstreamUserInfoDaoBuilder(dbScope, psDatabase, psData.connection)


    /**
     * The getter reads PSPrefs while the setter also updates psData, so the two only stay in step
     * through this setter. A null profile, or one without a connectionId, is still stored but
     * skips the deleteAllP call.
     */
    internal var activateProfile: UserProfileModel?
        get() = PSPrefs.activateProfile
        set(profile) {
            psData.profile = profile
            PSPrefs.activateProfile = profile

            dbScope.launch {
                psDatabase.userProfileDao().deleteAllP(profile?.connectionId ?: return@launch)
            }
        }

    val currentConnectionModel: ConnectionInfoModel?
        get() {
            // Returns null whenever isFoundActiveConnection is false, whatever
            // PSPrefs.connectionModel holds.
            return if (PSPrefs.isFoundActiveConnection()) {
                PSPrefs.connectionModel
            } else {
                null
            }
        }

    internal fun clearPrefWithKey(key: PSPrefConst) = PSPrefs.clearPrefWithKey(key)


    fun updateConnectionInfo(
        dnsUrl: String,
        username: String,
        password: String,
        onDbOperation: () -> Unit
    ) {
        // There is no try here, so a DAO exception ends only this child coroutine and
        // onDbOperation is never called.
        dbScope.launch {

            psDatabase.connectionDao()
                .updateConnectionInfo(dnsUrl, username, password)
            withContext(Dispatchers.Main) {
                onDbOperation()
            }
        }
    }


    fun updateConnectionDns(dnsUrl: String, onDbOperation: () -> Unit) {
        dbScope.launch {
            psDatabase.connectionDao().updateConnectionDns(
                selectedDns = dnsUrl
            )
            withContext(Dispatchers.Main) {
                onDbOperation()
            }
        }
    }

    /**
     * Updates memory and prefs only; the connection table is untouched.
     */
    fun setCurrentConnectionModel(connectionModel: ConnectionInfoModel) {
        psData.connection = connectionModel
        PSPrefs.connectionModel = connectionModel

    }

    fun isDataAvailable(streamType: PSStreamType, onDbOperation: (count: Boolean) -> Unit) {
        dbScope.launch {
            var data = false
            // Without an active profile connectionId, return@withContext leaves data false, so the
            // callback reports no data. The counts use activeProfile's connectionId, not
            // connectionModel.
            withContext(Dispatchers.IO) {
                val lis= when (streamType) {
                    PSStreamType.VOD -> psDatabase.vodDao().getAllVodStreamForCount(
                        psData.profile?.connectionId ?: return@withContext
                    )

                    PSStreamType.SERIES -> psDatabase.seriesDao().getAllSeriesForCount(
                        psData.profile?.connectionId ?: return@withContext
                    )

                    PSStreamType.LIVE -> psDatabase.liveTvDao().getAllLiveTvForCount(
                        psData.profile?.connectionId ?: return@withContext
                    )

                    else -> return@withContext
                }
                data = lis.isNotEmpty()

            }

            withContext(Dispatchers.Main) {
                onDbOperation(data)
            }
        }
    }

    fun removePreviousDataInDb(onDbOperation: (receiveDb: Boolean) -> Unit) {
        try {
            // The outer try only sees exceptions thrown by launch itself. Failures inside the
            // coroutine are swallowed, so onDbOperation is called with true.
            dbScope.launch {
                psDatabase.run {
                    try {
                        listOfClearCloudDatabase()
                    } catch (e: Exception) {
                    }
                    // This launch is not joined, so onDbOperation(true) can run before the prefs
                    // are cleared and the keep-playlist deletions finish.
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
            onDbOperation(false)
        }
    }
}
