/*
 * Gives an app one static entry point for downloads, logins, cloud sync, catalogue fetching,
 * stream URL building, preferences and subtitles. initialize stores the Application context,
 * creates the shared database, URL-building and analytics helpers and the fetch builder, points
 * the recording host interceptor at the recording URL, installs Conscrypt and configures the
 * Fetch-based downloader. Most later methods call ensureInitialization first and throw
 * IllegalStateException when initialize has not run. Most entry points hand back a request builder
 * from another class, so the network or parsing work is done by that builder. Download calls go to
 * a DownloadManager resolved from Koin, whose Fetch instance destroy detaches, closes and clears.
 */
package com.dorvobex.purplesdk.sdkcore

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri

import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.purplesdk.downloader.PSDKDownloadState
import com.dorvobex.purplesdk.sdkcore.manager.AIContentManager
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkcore.manager.RecordingManager
import com.dorvobex.purplesdk.sdkcountly.AnalyticsFacade
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSCountryModel
import com.dorvobex.purplesdk.sdkmodels.PSDKDownloadConfiguration
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannelForSc
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkpref.PSPrefConst
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMMParentalControlRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMediaMCloudLoginRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMediaMCloudPlaylistRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests.PUDeviceRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests.PULoginRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests.PUPlaylistRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSAuthRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSCodeModeConfigurationsRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSConfigRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSDbRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSDeviceCodeRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSFetchDataRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSLoginRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSParseDataRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSSwitchPlaylistRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSVpnRequest
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2core.Extras

import downloader.DownloadManager

import java.io.File
import java.security.Security

import app.network.interceptors.HostOverrideInterceptor

import app.cloud.StreamUrlBuilder

import utils.isBlankOrNull

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow

import okhttp3.HttpUrl.Companion.toHttpUrl

import org.conscrypt.Conscrypt
import org.koin.java.KoinJavaComponent

/**
 * Has no instance members: every entry point lives in the companion object, so callers use
 * PurpleSDK.initialize, PurpleSDK.fetchVod and so on without creating an instance.
 */
class PurpleSDK {
    /**
     * The companion fields hold process-wide state that initialize writes and the other methods
     * read with no locking; calls made before initialize either throw from ensureInitialization or
     * see the default values.
     */
    companion object {
        /**
         * Copied from initialize's isCloudSyncOn and read through isCloudSyncOn(); it also decides
         * whether initialize stores the two cloud base URLs.
         */
        private var cloudSyncOn: Boolean = false
        /**
         * Copied from enableRecording; when it is false initialize leaves recordingBaseUrl empty,
         * though setRecordingBaseUrl can still set it later.
         */
        private var isRecordingOn: Boolean = false
        private var appInDevMode: Boolean = false
        private var applicationName: String = ""

        /**
         * Holds the Application passed to initialize, which lives as long as the process, so
         * keeping it in a static field does not hold on to an Activity; a null value here is one
         * of the signals ensureInitialization uses to detect a missing initialize.
         */
        @SuppressLint("StaticFieldLeak")
        internal var sdkContext: Context? = null
        /**
         * These lateinit fields are created in initialize, and ensureInitialization tests them
         * with isInitialized so an early call fails with a readable IllegalStateException rather
         * than UninitializedPropertyAccessException.
         */
        private lateinit var dbRequest: PSDbRequest
        /**
         * Builds every playback URL returned by the get...Url methods and supplies the device info
         * behind getMacAddress.
         */
        private lateinit var urlRequest: StreamUrlBuilder
        /**
         * Configured in initialize with the debug, language and crash-report options, then handed
         * out by getCountly.
         */
        private lateinit var countlyRequest: AnalyticsFacade

        /**
         * One builder, created by initialize, serves every fetch, details, TMDB, OMDB and actor
         * call, instead of a new builder per call.
         */
        private lateinit var fetchDataBuilder: PSFetchDataRequest.FetchRequestBuilder

        /**
         * initialize stores this only when cloud sync is on; otherwise it keeps its current value,
         * empty by default. The custom setter only assigns the field.
         */
        var purpleUserBaseUrl: String = ""
            set(url) {
                field = url
            }
        /**
         * Same rule as purpleUserBaseUrl: set from userMediaDataBaseUrlLink only when
         * isCloudSyncOn is true.
         */
        var userMediaDataBaseUrl: String = ""
            set(url) {
                field = url
            }

        /**
         * Returned by getRecordingBaseUrl; initialize sets it only when recording is enabled,
         * while setRecordingBaseUrl sets it unconditionally and also retargets the host
         * interceptor.
         */
        private var recordingBaseUrl: String = ""

        /**
         * Resolved from Koin on every read through getPSDatabase rather than cached, so each read
         * gets whatever PSDatabase the Koin graph provides at that moment.
         */
        private val psDatabase: PSDatabase
            get() = getPSDatabase()

        private fun getPSDatabase(): PSDatabase = KoinJavaComponent.getKoin().get()

        /**
         * These three getters report the flags captured by initialize and do not call
         * ensureInitialization, so before initialize they return false.
         */
        fun isCloudSyncOn() = cloudSyncOn

        fun isRecordingOn() = isRecordingOn

        fun isDevModeOn() = appInDevMode

        /**
         * Must run once, from the Application class as the guard's message says, before any method
         * that calls ensureInitialization. Order matters: countlyRequest is created before
         * configure is called on it, and PSPrefs is initialized before the request helpers. The
         * recording URL parse runs whatever enableRecording is, so recordingBaseUrlLink must be an
         * http or https URL; okhttp's toHttpUrl throws IllegalArgumentException otherwise, after
         * the context and helpers have already been assigned.
         */
        fun initialize(
            application: Application,
            isDebugMode: Boolean,
            language: String,
            shouldSendCrashReport: Boolean = true,
            isCloudSyncOn: Boolean,
            purpleUserBaseUrlLink: String,
            userMediaDataBaseUrlLink: String,
            enableRecording: Boolean,
            recordingBaseUrlLink: String,
            isDevModeOn: Boolean,
            appName: String,
            psdkDownloadConfiguration: PSDKDownloadConfiguration
        ) {
            this.sdkContext = application
            this.countlyRequest = AnalyticsFacade()
            PSPrefs.initialize(application) //initialize Shared Pref
            this.dbRequest = PSDbRequest()
            // Assigned before urlRequest, which ensureInitialization does check, so any call that
            // passes that check also finds this builder set.
            this.fetchDataBuilder = PSFetchDataRequest().FetchRequestBuilder()
            this.urlRequest = StreamUrlBuilder()
            cloudSyncOn = isCloudSyncOn
            isRecordingOn = enableRecording
            appInDevMode = isDevModeOn
            applicationName = appName
            // The cloud URLs are stored only when cloud sync is on; with it off they keep whatever
            // value they already had in the process.
            if (isCloudSyncOn) {
                this.purpleUserBaseUrl = purpleUserBaseUrlLink
                this.userMediaDataBaseUrl = userMediaDataBaseUrlLink
            }
            // Reads the isRecordingOn field just assigned from enableRecording, so it matches the
            // argument here.
            if (isRecordingOn) this.recordingBaseUrl = recordingBaseUrlLink

            this.countlyRequest.configure(
                application,
                isDebugMode,
                language,
                shouldSendCrashReport
            )
            // point the recording host interceptor at the given recording url
            val hostInterceptor: HostOverrideInterceptor by KoinJavaComponent.inject(HostOverrideInterceptor::class.java)
            // Reading hostInterceptor is the first access to the Koin inject delegate, so the
            // interceptor is resolved on this line and then given the parsed recording host.
            hostInterceptor.baseUrl = recordingBaseUrlLink.toHttpUrl()

            // CloudRecordingDownloadManager receives the context, the reel DAO from the Koin
            // database and the app name; sdkContext was assigned at the top of initialize, so this
            // block runs on every initialize.
            sdkContext?.let {
                CloudRecordingDownloadManager.initialize(
                    it,
                    psDatabase.getReelDao(),
                    appName
                )
            }

            // Install Conscrypt provider
            Security.insertProviderAt(Conscrypt.newProvider(), 1)

            // init downloader
            val downloader = psdkDownlodaer
            // downloader is the lazily resolved Koin DownloadManager, and this is where its log
            // flag is taken from the download configuration.
            downloader.enableLogs = psdkDownloadConfiguration.enableLogs
            // Fetch is built on the downloader's own context with the retry count, auto-start flag
            // and concurrency limit from PSDKDownloadConfiguration; for example a concurrentLimit
            // of 2 lets two downloads run at once while the rest wait in the queue.
            val fetchConfiguration = FetchConfiguration.Builder(downloader.context)
                .setAutoRetryMaxAttempts(psdkDownloadConfiguration.maxAttempt)
                .enableAutoStart(psdkDownloadConfiguration.enableAutoStart)
                .setDownloadConcurrentLimit(psdkDownloadConfiguration.concurrentLimit)
                .build()
            // The listener is attached straight after the instance is created so DownloadManager
            // receives events from the start; destroy removes the same listener before closing.
            downloader.fetch = Fetch.Impl.getInstance(fetchConfiguration)
            downloader.fetch?.addListener(downloader.fetchListener)
            // With pauseAllAfterInitialize set, downloads Fetch already knows about are paused at
            // once, so enableAutoStart does not carry them on until the caller resumes them.
            if (psdkDownloadConfiguration.pauseAllAfterInitialize) {
                downloader.fetch?.pauseAll()
            }
        }

        /**********Download Operation Start**********/

        private val psdkDownlodaer: DownloadManager by lazy {
            // Resolved from Koin on first access and kept for the process; destroy clears its
            // fetch but not this reference, so a later initialize configures the same
            // DownloadManager again.
            KoinJavaComponent.get(DownloadManager::class.java)
        }

        /**
         * cancel, pause and resume go straight to Fetch by download id; before initialize or after
         * destroy fetch is null, so they return null and do nothing.
         */
        fun cancel(id: Int): Fetch? {
            return psdkDownlodaer.fetch?.cancel(id)
        }

        fun pause(id: Int): Fetch? {
            return psdkDownlodaer.fetch?.pause(id)
        }

        fun resume(id: Int): Fetch? {
            return psdkDownlodaer.fetch?.resume(id)
        }


        /**
         * The group id is passed before the download id to DownloadManager.deleteDownload, the
         * reverse of this method's parameter order; both ids may be null here.
         */
        fun deleteDownload(
            downloadId: Int?,
            groupDownloadId: Int?,
            onCallback: (Download?) -> Unit,
            onError: (Error) -> Unit
        ) {
            psdkDownlodaer.deleteDownload(groupDownloadId, downloadId, onCallback, onError)
        }

        fun deleteAll(onSuccess: () -> Unit, onFailure: () -> Unit) {
            psdkDownlodaer.deleteAll(onSuccess, onFailure)
        }

        /**
         * Forwards every argument unchanged to enqueueDownload; downloadExtras defaults to Fetch's
         * empty Extras, headers to an empty map, and onStatus is told whether the enqueue
         * succeeded.
         */
        fun enqueue(
            url: String,
            filePath: String,
            numberOfVideos: Int,
            downloadTag: String,
            downloadExtras: Extras = Extras.emptyExtras,
            headers: Map<String, String> = emptyMap(),
            onStatus: (isSuccess: Boolean) -> Unit
        ) {
            psdkDownlodaer.enqueueDownload(
                url,
                filePath,
                numberOfVideos,
                downloadTag,
                downloadExtras,
                headers,
                onStatus
            )
        }

        /**
         * Returns a function instead of running the query: DownloadManager.getAllDownloads is
         * called, and downloadList can fire, only when the caller invokes the returned function,
         * whose own result is the () -> Fetch that getAllDownloads returns.
         */
        fun getAllDownloads(downloadList: (List<Download>) -> Unit): () -> (() -> Fetch) = {
            psdkDownlodaer.getAllDownloads(downloadList)
        }

        /**
         * Like getAllDownloads, the group lookup runs only when the returned function is invoked,
         * and that invocation yields the Job from DownloadManager.getDownloadInGroup.
         */
        fun getDownloadInGroup(id: Int, downloadList: (List<Download>) -> Unit): () -> Job = {
            psdkDownlodaer.getDownloadInGroup(id, downloadList)
        }

        /**
         * Forwards to DownloadManager, which reports the size as a Long through onDownloadSize or
         * a Fetch Error through onError.
         */
        fun getDownloadMediaSize(
            url: String,
            filePath: String,
            onDownloadSize: (Long) -> Unit,
            onError: (Error) -> Unit
        ) {
            psdkDownlodaer.getDownloadMediaSize(url, filePath, onDownloadSize, onError)
        }

        /**
         * use this for observing new downloads
         * This will trigger when new download is called
         */
        fun observeDownloadEvents(): SharedFlow<PSDKDownloadState> {
            return psdkDownlodaer.downloadEvents
        }

        /**********Download Operation End**********/

        fun destroy() {
            // Tears down in order: the downloader's coroutine scope is cancelled, the listener is
            // detached before Fetch is closed, and fetch is nulled so cancel, pause and resume
            // return null afterwards. sdkContext and the request helpers are left in place, so
            // ensureInitialization still passes after destroy.
            val downloader = psdkDownlodaer
            downloader.scope.cancel()
            downloader.fetch?.removeListener(downloader.fetchListener)
            downloader.fetch?.close()
            downloader.fetch = null
        }
        /**********CODE MODE SECTION**********/
        fun getCodeModeConfigurations(): PSCodeModeConfigurations {
            // Unlike the builder entry points, this constructs the request and returns its init()
            // result, a PSCodeModeConfigurations, directly to the caller.
            ensureInitialization()
            return PSCodeModeConfigurationsRequest().init()
        }


        /**********CLOUD SECTION**********/
        //-----1---- login
        fun loginCloudUser(): PULoginRequest.LoginCloudUserBuilder {
            // Each cloud user entry point has the same shape: check initialization, then construct
            // and return a new builder, so the work of the call is carried out by that builder.
            ensureInitialization()
            return PULoginRequest.LoginCloudUserBuilder()
        }

        //-----2---- register
        fun registerCloudUser(): PULoginRequest.RegisterCloudUserBuilder {
            ensureInitialization()
            return PULoginRequest.RegisterCloudUserBuilder()
        }

        //-----3---- resetPassword
        fun resetPasswordCloudUser(): PULoginRequest.ResetPasswordCloudUserBuilder {
            ensureInitialization()
            return PULoginRequest.ResetPasswordCloudUserBuilder()
        }

        //-----4---- changePassword
        fun changePasswordCloudUser(): PULoginRequest.ChangePasswordCloudUserBuilder {
            ensureInitialization()
            return PULoginRequest.ChangePasswordCloudUserBuilder()
        }

        //-----5---- saveCountriesData
        fun saveCountriesData(countries: List<PSCountryModel>) {
            // Writes straight to PSPrefs without ensureInitialization; the preference store it
            // writes is the one initialize prepares through PSPrefs.initialize.
            PSPrefs.countries = countries
        }

        //-----6---- forgotPassword
        fun forgetPasswordCloudUser(): PULoginRequest.ForgetPasswordCloudUserBuilder {
            ensureInitialization()
            return PULoginRequest.ForgetPasswordCloudUserBuilder()
        }

        //-----7---- fetchAllPlaylistList
        fun getAllLocalAndCloudPlayList(): PUPlaylistRequest.GetPlaylistCloudUserBuilder {
            ensureInitialization()
            return PUPlaylistRequest.GetPlaylistCloudUserBuilder()
        }

        //-----8---- uploadPlaylistToCloud
        fun uploadPlaylistToCloud(): PUPlaylistRequest.UploadPlaylistCloudUserBuilder {
            ensureInitialization()
            return PUPlaylistRequest.UploadPlaylistCloudUserBuilder()
        }

        //-----9---- deletePlayList
        fun deletePlayList(playlistId: String?, playlistIdIndex: Long): PUPlaylistRequest.DeletePlaylistCloudUserBuilder {
            // The nullable playlistId and the numeric playlistIdIndex both go to the delete
            // builder unchanged.
            ensureInitialization()
            return PUPlaylistRequest.DeletePlaylistCloudUserBuilder(playlistId, playlistIdIndex)
        }

        //-----10---- deleteAccountCloudUser
        fun deleteAccountCloudUser(): PULoginRequest.DeleteAccountCloudUserBuilder {
            ensureInitialization()
            return PULoginRequest.DeleteAccountCloudUserBuilder()
        }

        //----11---- getPlanListFromCloud
        fun fetchPlanListCloud(): PUDeviceRequest.FetchPlanListCloudBuilder {
            ensureInitialization()
            // Plan and subscription-plan lookups use PUDeviceRequest builders, the same class as
            // the cloud device calls further down.
            return PUDeviceRequest.FetchPlanListCloudBuilder()
        }

        //----12---- getSubscriptionPlanListFromCloud
        fun fetchSubscriptionPlanListCloud(): PUDeviceRequest.FetchSubscriptionPlanListCloudBuilder {
            ensureInitialization()
            return PUDeviceRequest.FetchSubscriptionPlanListCloudBuilder()
        }


        //-----1---- media m user
        fun registerMMUser(): PMediaMCloudLoginRequest.RegisterMediaMUserBuilder {
            // Media user calls follow the cloud user pattern with PMediaMCloudLoginRequest
            // builders, and each call constructs a new builder.
            ensureInitialization()
            return PMediaMCloudLoginRequest.RegisterMediaMUserBuilder()
        }

        fun loginMMUser(): PMediaMCloudLoginRequest.LoginMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.LoginMediaMUserBuilder()
        }

        fun getAllProfilesMMUser(): PMediaMCloudLoginRequest.GetAllProfilesMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.GetAllProfilesMediaMUserBuilder()
        }

        fun getProfileByProfileIdMMUser(): PMediaMCloudLoginRequest.GetProfileByProfileIdMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.GetProfileByProfileIdMediaMUserBuilder()
        }

        fun createDefaultProfileMMUser(): PMediaMCloudLoginRequest.CreateDefaultProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.CreateDefaultProfileMediaMUserBuilder()
        }

        fun createProfileMMUser(): PMediaMCloudLoginRequest.CreateProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.CreateProfileMediaMUserBuilder()
        }

        fun accessProfileMMUser(): PMediaMCloudLoginRequest.AccessProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.AccessProfileMediaMUserBuilder()
        }

        fun renameProfileMMUser(): PMediaMCloudLoginRequest.RenameProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.RenameProfileMediaMUserBuilder()
        }

        fun changeProfileParentalPinMMUser(): PMediaMCloudLoginRequest.ChangeProfileParentalPinMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.ChangeProfileParentalPinMediaMUserBuilder()
        }

        fun changeProfilePinMMUser(): PMediaMCloudLoginRequest.ChangeProfilePinMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.ChangeProfilePinMediaMUserBuilder()
        }

        fun deleteProfileMMUser(): PMediaMCloudLoginRequest.DeleteProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.DeleteProfileMediaMUserBuilder()
        }

        /**
         * The only profile builder here that takes an argument: the avatar list URL comes from the
         * caller rather than from the stored base URLs.
         */
        fun getAllAvatarList(url: String): PMediaMCloudLoginRequest.GetAllAvatarBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.GetAllAvatarBuilder(url)
        }

        fun changeProfileImageMMUser(): PMediaMCloudLoginRequest.ChangeProfileImageMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.ChangeProfileImageMediaMUserBuilder()
        }

        /**
         * Series, VOD, live, M3U and EPG fetches all go through the shared fetchDataBuilder, with
         * a PSStreamType choosing the content, so cancelPendingAPICall acts on this same builder.
         */
        fun fetchSeries(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.fetchData(PSStreamType.SERIES)
        }

        /**
         * getDetails takes the stream type and id; the same call with PSStreamType.VOD backs
         * getVodDetails and with PSStreamType.CATCHUP backs getCatchup.
         */
        fun getSeriesDetails(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getDetails(PSStreamType.SERIES, streamId)
        }

        /**
         * The API key, TMDB id and series name all go to getTmdb; getVodTMDBDetails makes the same
         * call with PSStreamType.VOD and a movie name.
         */
        fun getSeriesTMDBDetails(apiKey: String, tmdbId: String, seriesName: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getTmdb(PSStreamType.SERIES, apiKey, tmdbId, seriesName)
        }

        /**
         * The parameter named streamId is a PSStreamType and is passed as the content type of the
         * TMDB search.
         */
        fun searchTMDBDetails(streamId: PSStreamType, apiKey: String, searchText: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.searchTmdb(streamId, apiKey, searchText)
        }

        fun tmdbActorSearch(apiKey: String, searchText: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.tmdbActorSearch(apiKey, searchText)
        }

        /** OMDB's title search (t), of a movie or of a series' episode (season, episode). */
        fun searchOMDBDetails(
            context: Activity,
            streamType: PSStreamType,
            apiKey: String = "YOUR_OMDB_API_KEY",
            imdbId: String?,
            searchValue: String?,
            season: String?,
            episode: String?
        ): PSFetchDataRequest.FetchRequestBuilder {
            // Where searchValue is non-null it takes precedence over imdbId in the lookup
            // arguments; imdbId is used only when searchValue is null, and season and episode pass
            // through unchanged for episode lookups.
            ensureInitialization()
            return fetchDataBuilder.searchOMDB(streamType, apiKey, searchValue ?: imdbId, searchValue ?: imdbId, season, episode)
        }

        /**
         * Paged actor filmography: page starts at 1 and limit defaults to 100, both passed through
         * unchanged to getActorsMovieOrSeries.
         */
        fun fetchActorsMoviesOrSeries(
            psStreamType: PSStreamType,
            actorName: String,
            page: Int = 1,
            limit: Int = 100
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getActorsMovieOrSeries(psStreamType, actorName, page, limit)
        }

        /**
         * Returns null without building a URL when extension fails the isBlankOrNull check, which
         * also keeps the !! on the next call from throwing; episodeId and episode may still be
         * null and reach buildStreamUrl as they are.
         */
        fun getSeriesEpisodeUrl(
            extension: String?,
            episodeId: String?,
            episode: Episodes? = null
        ): String? {
            ensureInitialization()
            if (extension.isBlankOrNull()) return null
            return urlRequest.buildStreamUrl(
                PSStreamType.SERIES,
                extension!!, episodeId, episode
            )
        }

        //----21----- this will parse data from network apis - fisnik
        fun parseFisnikPlaylist(response: String): PSParseDataRequest.ParseDataBuilder {
            // The two parse entry points differ only in the hAppType given to ParseDataBuilder: 0
            // for parseFisnikPlaylist and 1 for parseFusionPlaylist.
            ensureInitialization()
            return PSParseDataRequest.ParseDataBuilder(response, hAppType = 0)
        }

        fun parseFusionPlaylist(response: String): PSParseDataRequest.ParseDataBuilder {
            ensureInitialization()
            return PSParseDataRequest.ParseDataBuilder(response, hAppType = 1)
        }

        /**
         * ConfigRequestBuilder is an inner class, so a new PSConfigRequest is created on each call
         * to host it.
         */
        fun getConfigFromAPI(url: String): PSConfigRequest.ConfigRequestBuilder {
            ensureInitialization()
            return PSConfigRequest().ConfigRequestBuilder(url)
        }

        /**
         * Reads only the preference cache: the stored configs are returned when PSPrefs reports a
         * cached remote config, otherwise null.
         */
        fun getConfig(): ConfigModel? {
            ensureInitialization()
            return if (PSPrefs.isFoundRemoteConfigFromCache()) {
                PSPrefs.configs
            } else {
                null
            }
        }

        //----4----only for movie add type
        fun fetchVod(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.fetchData(PSStreamType.VOD)
        }

        //----5----geet movie details
        fun getVodDetails(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getDetails(PSStreamType.VOD, streamId)
        }

        fun getVodTMDBDetails(apiKey: String, tmdbId: String, movieName: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getTmdb(PSStreamType.VOD, apiKey, tmdbId, movieName)
        }

        fun fetchLiveTv(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.fetchData(PSStreamType.LIVE)
        }

        fun fetchM3UData(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.fetchData(PSStreamType.M3U)
        }

        // for catchup we have to fetch catchup url
        fun getCatchup(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getDetails(PSStreamType.CATCHUP, streamId)
        }

        /**
         * A null model gives null; otherwise arg is handed to catchupUrl unchanged.
         */
        fun getCatchupUrl(model: CatchupShowModel?, arg: Boolean): String? {
            ensureInitialization()
            if (model == null) return null
            return urlRequest.catchupUrl(model, arg)
        }

        /**
         * Both extension and pvvfsg must pass the isBlankOrNull check or the method returns null;
         * live URLs are built with no episode model.
         */
        fun getLiveTvUrl(extension: String?, pvvfsg: String?): String? {
            ensureInitialization()
            if (extension.isBlankOrNull() || pvvfsg.isBlankOrNull()) return null
            return urlRequest.buildStreamUrl(
                PSStreamType.LIVE,
                extension!!,
                pvvfsg!!,
                null
            )
        }

        /**
         * Of the two overloads, this one needs a non-null EPG entry and an arg that passes
         * isBlankOrNull, while the LiveChannelForSc one needs only a channel whose streamId is
         * set; enabled reaches the URL builder in both.
         */
        fun getEpgCatchupUrl(epg: EPGModelDescription?, arg: String?, enabled: Boolean): String? {
            ensureInitialization()
            if (epg == null || arg.isBlankOrNull()) return null
            return urlRequest.epgTimeshiftUrl(epg, arg!!, enabled)
        }

        /**
         * Checks streamId itself but passes the whole channel to channelTimeshiftUrl.
         */
        fun getEpgCatchupUrl(epg: LiveChannelForSc?, enabled: Boolean): String? {
            ensureInitialization()
            if (epg == null || epg.streamId == null) return null
            return urlRequest.channelTimeshiftUrl(epg, enabled)
        }

        /**
         * Only extension is required; pvvfsg and movie may be null and go to
         * buildStreamUrlForMedia, whose last argument is always null here.
         */
        fun getMovieUrl(
            extension: String?,
            pvvfsg: String?,
            movie: MediaInfoModel? = null
        ): String? {
            ensureInitialization()
            if (extension.isBlankOrNull()) return null
            return urlRequest.buildStreamUrlForMedia(
                PSStreamType.VOD,
                extension!!, pvvfsg, movie, null
            )
        }

        /**
         * The preference, connection and profile calls below all delegate to the shared dbRequest
         * after the initialization check.
         */
        fun clearPref() {
            ensureInitialization()
            dbRequest.clearPref()
        }

        fun clearPrefWithKey(key: PSPrefConst) {
            ensureInitialization()
            dbRequest.clearPrefWithKey(key)
        }

        /**
         * setConnection stores the current connection through dbRequest and getConnection reads
         * the same property back.
         */
        fun setConnection(connectionModel: ConnectionInfoModel) {
            ensureInitialization()
            dbRequest.setCurrentConnectionModel(connectionModel)
        }

        fun getConnection(): ConnectionInfoModel? {
            ensureInitialization()
            return dbRequest.currentConnectionModel
        }

        fun getActivateProfile(): UserProfileModel? {
            ensureInitialization()
            return dbRequest.activateProfile
        }

        /**
         * Accepts null, which is assigned to dbRequest.activateProfile as is.
         */
        fun setActivateProfile(activateProfile: UserProfileModel?) {
            ensureInitialization()
            dbRequest.activateProfile = activateProfile
        }

        /**
         * Exposes the shared PSDbRequest itself, so changes made through it are seen by every
         * other method here that reads dbRequest.
         */
        fun getDb(): PSDbRequest {
            ensureInitialization()
            return dbRequest
        }

        fun getCountly(): AnalyticsFacade {
            ensureInitialization()
            return countlyRequest
        }

        /**
         * Purchase status skips ensureInitialization and reads or writes PSPrefs directly.
         */
        fun setPurchasedStatus(isPurchased: Boolean){
            PSPrefs.setPurchasedStatus(isPurchased)
        }

        fun isPurchased() = PSPrefs.getPurchasedStatus()

        // VPN API Calls
        fun getVpnList(url: String): PSVpnRequest.VpnBuilder {
            // VPN, auth and login entry points each return a new builder; the login ones also pass
            // the PSLoginType that matches the entry point.
            ensureInitialization()
            return PSVpnRequest.VpnBuilder(url)
        }

        // AUTH API call
        fun authLogin(): PSAuthRequest.AuthBuilder {
            ensureInitialization()
            return PSAuthRequest.AuthBuilder()
        }

        //xstream
        fun xstreamLogin(url: String): PSLoginRequest.XstreamLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.XstreamLoginBuilder(
                url,
                PSLoginType.XSTREAM
            )
        }

        //onestream
        fun oneStreamLogin(url: String): PSLoginRequest.OneStreamLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.OneStreamLoginBuilder(
                url,
                PSLoginType.ONESTREAM
            )
        }

        //m3u
        fun m3uLogin(url: String): PSLoginRequest.M3ULoginBuilder {
            ensureInitialization()
            return PSLoginRequest.M3ULoginBuilder(
                url,
                PSLoginType.M3U
            )
        }

        //dns
        fun dnsLogin(username: String, password: String, resellerCode: String): PSLoginRequest.DnsLoginBuilder {
            // DNS login takes credentials and a reseller code and, unlike the URL-based logins,
            // passes no PSLoginType.
            ensureInitialization()
            return PSLoginRequest.DnsLoginBuilder(username, password, resellerCode)
        }

        //login with code
        fun loginWithCode(loginCode: String): PSLoginRequest.LoginWithCodeBuilder {
            // loginWithCode and codeLogin both take a code but use different builder classes and
            // login types, LOGIN_WITH_CODE versus CODELOGIN.
            ensureInitialization()
            return PSLoginRequest.LoginWithCodeBuilder(
                loginCode,
                loginType = PSLoginType.LOGIN_WITH_CODE
            )
        }

        fun codeLogin(loginCode: String): PSLoginRequest.CodeLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.CodeLoginBuilder(
                loginCode,
                loginType = PSLoginType.CODELOGIN
            )
        }

        /**
         * Login and register share UserIdPinBuilder and differ only in the login type, USER_ID_PIN
         * or USER_ID_PIN_REGISTER.
         */
        fun userIdPinLogin(userId: String, userPin: String): PSLoginRequest.UserIdPinBuilder {
            ensureInitialization()
            return PSLoginRequest.UserIdPinBuilder(userId, userPin, PSLoginType.USER_ID_PIN)
        }

        fun userIdPinRegister(userId: String, userPin: String): PSLoginRequest.UserIdPinBuilder {
            ensureInitialization()
            return PSLoginRequest.UserIdPinBuilder(userId, userPin, PSLoginType.USER_ID_PIN_REGISTER)
        }

        /**
         * keepLoggedIn defaults to false for both device activation and MAC key login and is
         * handed to the builder as is.
         */
        fun activateDeviceLogin(
            deviceCode: String,
            keepLoggedIn: Boolean = false
        ): PSLoginRequest.ActivateDeviceLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.ActivateDeviceLoginBuilder(
                deviceCode,
                PSLoginType.ACTIVATE_DEVICE,
                keepLoggedIn
            )
        }

        fun macKeyLogin(
            macKey: String,
            keepLoggedIn: Boolean = false
        ): PSLoginRequest.MacKeyLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.MacKeyLoginBuilder(macKey, PSLoginType.MAC_KEY, keepLoggedIn)
        }

        //qr code login
        fun qrCodeLogin(qrcode: String): PSLoginRequest.QrCodeLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.QrCodeLoginBuilder(
                qrcode,
                loginType = PSLoginType.QR_CODE
            )
        }

        /**
         * Uses the QR login builder with QR_CODE_REGISTER; the caller supplies no code, and an
         * empty string fills the code argument.
         */
        fun qrCodeRegister(): PSLoginRequest.QrCodeLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.QrCodeLoginBuilder(
                "",
                loginType = PSLoginType.QR_CODE_REGISTER
            )
        }

        /**
         * Builds a device code check from the code and MAC address the caller supplies;
         * getMacAddress below returns a MAC address string from the URL builder's device info.
         */
        fun checkDeviceCode(deviceCode: String, macAddress: String): PSDeviceCodeRequest.CheckDeviceCodeBuilder {
            ensureInitialization()
            return PSDeviceCodeRequest.CheckDeviceCodeBuilder(deviceCode, macAddress)
        }

        //switch plalist
        fun switchPlaylist(playlistID: Long): PSSwitchPlaylistRequest.SwitchPlaylistBuilder {
            ensureInitialization()
            return PSSwitchPlaylistRequest.SwitchPlaylistBuilder(playlistID)
        }

        /**
         * Fetching uses a nested builder constructed directly, while updating uses an inner
         * builder that needs a new PMMParentalControlRequest each time.
         */
        fun fetchParentalControlFromCloud(): PMMParentalControlRequest.FetchAllParentalControlFromCloudMediaMBuilder {
            ensureInitialization()
            return PMMParentalControlRequest.FetchAllParentalControlFromCloudMediaMBuilder()
        }

        fun updateParentalControl(): PMMParentalControlRequest.UpdateParentalControlToCloudMediaMBuilder {
            ensureInitialization()
            return PMMParentalControlRequest().UpdateParentalControlToCloudMediaMBuilder()
        }

        /**
         * Single and bulk favourite updates have separate builders; both are nested classes
         * constructed without a request instance.
         */
        fun updateFavourite(): PMediaMCloudPlaylistRequest.UpdateFavouriteToCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.UpdateFavouriteToCloudMediaMBuilder()
        }

        fun updateBulkFavourite(): PMediaMCloudPlaylistRequest.UpdateBulkFavouriteToCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.UpdateBulkFavouriteToCloudMediaMBuilder()
        }

        fun fetchFavouritesFromCloud(): PMediaMCloudPlaylistRequest.FetchAllFavFromCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.FetchAllFavFromCloudMediaMBuilder()
        }

        /**
         * updateHistory and deleteHistory create a PMediaMCloudPlaylistRequest to host their inner
         * builders, while fetchHistoryFromCloud uses a nested builder.
         */
        fun updateHistory(): PMediaMCloudPlaylistRequest.UpdateHistoryToCloudMediaBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest().UpdateHistoryToCloudMediaBuilder()
        }

        fun fetchHistoryFromCloud(): PMediaMCloudPlaylistRequest.FetchAllHistoryFromCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.FetchAllHistoryFromCloudMediaMBuilder()
        }

        fun deleteHistory(): PMediaMCloudPlaylistRequest.DeleteHistoryFromCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest().DeleteHistoryFromCloudMediaMBuilder()
        }


        //c user
        //1. register
        fun addDeviceCUser(): PUDeviceRequest.AddDeviceCUserBuilder {
            // Device calls for the cloud user: add, activate, list and delete each return a new
            // PUDeviceRequest builder.
            ensureInitialization()
            return PUDeviceRequest.AddDeviceCUserBuilder()
        }

        fun activateDeviceCUser(): PUDeviceRequest.ActivateDeviceCUserBuilder {
            ensureInitialization()
            return PUDeviceRequest.ActivateDeviceCUserBuilder()
        }

        //2. get all device list
        fun fetchDeviceListCUser(): PUDeviceRequest.FetchDevicesListCUserBuilder {
            ensureInitialization()
            return PUDeviceRequest.FetchDevicesListCUserBuilder()
        }

        //3. delete registered device
        fun deleteDeviceCUser(): PUDeviceRequest.DeleteDeviceCUserBuilder {
            ensureInitialization()
            return PUDeviceRequest.DeleteDeviceCUserBuilder()
        }

        /**
         * EPG data goes through the shared fetchDataBuilder like the catalogue fetches above.
         */
        fun fetchEpg(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.fetchData(PSStreamType.EPG)
        }

        fun scapSeries(context: Activity, seriesName: String) {

        }

        /**
         * Hands the movie name to PScrapper with true, null and an empty completion lambda, so the
         * caller gets no result back; it also skips ensureInitialization.
         */
        fun scrapMovie(movieName: String) {
            PScrapper.findOrUploadMovie(movieName, true, null) {}
        }

        // download subtitle
        fun downloadSubtitle(
            openSubtitleItem: OpenSubtitleItem,
            streamId: String,
            resultSuccess: (String) -> Unit,
            resultFailed: (Throwable) -> Unit
        ) {
            // The file name joins languageName, a dash and subFileName under filesDir, and the
            // canonical-path check rejects any name that resolves outside it: subFileName
            // a/../../x becomes en-a/../../x, which lands above filesDir, so resultFailed gets an
            // IllegalArgumentException and nothing is downloaded.
            ensureInitialization()
            val baseDir = sdkContext?.filesDir
            val subtitleFile =
                File(baseDir, openSubtitleItem.languageName + "-" + openSubtitleItem.subFileName)
            if (baseDir != null &&
                !subtitleFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)
            ) {
                resultFailed(IllegalArgumentException("Invalid subtitle file name"))
                return
            }
            // Uri.fromFile turns the checked file into a file URI, which downloadSubtitleInternal
            // receives as the output location along with the context, item, stream id and
            // callbacks.
            val outputPath = Uri.fromFile(subtitleFile)
            PMediaMCloudPlaylistRequest().downloadSubtitleInternal(
                sdkContext,
                openSubtitleItem,
                streamId,
                outputPath!!,
                resultSuccess,
                resultFailed
            )
        }

        /**
         * Forwards to searchSubtitle on a new PMediaMCloudPlaylistRequest; results come back as a
         * total count plus the item list, or as a nullable PSCloudError.
         */
        fun searchSubtitle(
            context: Activity,
            openSubtitlesUrl: OpenSubtitlesUrl,
            omdbApiKey: String = "YOUR_OMDB_API_KEY",
            hSuccessListener: (totalSubtitles: Int, subtitleList: List<OpenSubtitleItem>) -> Unit,
            hErrorListener: (PSCloudError?) -> Unit
        ) {
            ensureInitialization()
            PMediaMCloudPlaylistRequest().searchSubtitle(
                context,
                openSubtitlesUrl,
                omdbApiKey,
                hSuccessListener,
                hErrorListener
            )
        }

        /**
         * Returns the stored value without an initialization check; it stays empty unless
         * initialize ran with recording on or setRecordingBaseUrl was called.
         */
        fun getRecordingBaseUrl(): String {
            return recordingBaseUrl
        }

        /**
         * Keeps the field and the host interceptor in step; the field is updated first, so a URL
         * that toHttpUrl rejects throws IllegalArgumentException after the field has already
         * changed.
         */
        fun setRecordingBaseUrl(url: String) {
            recordingBaseUrl = url
            val hostInterceptor: HostOverrideInterceptor by KoinJavaComponent.inject(HostOverrideInterceptor::class.java)
            hostInterceptor.baseUrl = recordingBaseUrl.toHttpUrl()
        }

        /**
         * Read through the URL builder's deviceInfo, so it depends on initialize having created
         * urlRequest.
         */
        fun getMacAddress(): String {
            ensureInitialization()
            return urlRequest.deviceInfo.getMacAddress()
        }


        // AI API call
        fun aiSearch() = AIContentManager
        /**
         * aiSearch, recordingManager and cloudRecordingDownloadManager return objects directly
         * rather than builders; CloudRecordingDownloadManager is the one initialize sets up with
         * the context, reel DAO and app name.
         */
        val recordingManager: RecordingManager
            get() = RecordingManager

        fun cloudRecordingDownloadManager() = CloudRecordingDownloadManager

        /**
         * Cancels pending operations on the single shared fetchDataBuilder, so it reaches requests
         * started through any entry point that uses that builder.
         */
        fun cancelPendingAPICall() {
            ensureInitialization()
            fetchDataBuilder.cancelPendingOperations()
        }

        /**
         * Access tokens are saved and read straight through PSPrefs with no initialization check,
         * one pair of methods for the media account and one for the user account.
         */
        fun savePurpleMediaAccessToken(accessToken: String) {
            PSPrefs.savePurpleMediaAccessToken(accessToken)
        }

        fun savePurpleUserAccessToken(accessToken: String) {
            PSPrefs.savePurpleUserAccessToken(accessToken)
        }

        fun getPurpleMediaAccessToken(): String {
            return PSPrefs.purpleMediaAccessToken
        }

        fun getPurpleUserAccessToken(): String {
            return PSPrefs.purpleUserAccessToken
        }

        /**
         * Public guard at the top of most entry points. It checks sdkContext and three lateinit
         * fields; fetchDataBuilder is not checked but is assigned between dbRequest and urlRequest
         * in initialize, so it is set whenever the check passes. The check passes once those
         * fields exist, even if a later step of initialize threw.
         */
        fun ensureInitialization() {
            if (sdkContext == null || !this::dbRequest.isInitialized || !this::urlRequest.isInitialized ||
                !this::countlyRequest.isInitialized
            ) {
                throw IllegalStateException("Make sure to initialize PurpleSDK in Application class")
            }
        }
    }
}
