/*
 * Sends favourite, watch-history, AI-query and subtitle requests to a cloud media API and mirrors
 * some of the results into the local PSDatabase, reporting each outcome through a success lambda
 * and an error lambda. Each nested builder collects its inputs and listeners, then creates a fresh
 * PMediaMCloudPlaylistRequest, copies the listeners into it and calls one internal method. Those
 * methods fill in a missing URL through withEndpoint and check required fields with withNonNull,
 * raising error code 6 when a field is missing. They then call ApiRepository with an SdkCallback.
 * Database work runs on dbScope, and launchOnMain then hands the result to sendSuccessResponse.
 * Listeners must be set on a builder before execute, because they are copied only at that moment.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.callbacks.SdkCallback
import app.cloud.ConfigRepository
import app.cloud.ProfileRequestParams
import app.json.extractMessage
import app.sdk.api.ApiRepository
import app.sdk.login.ErrorMapper
import app.utils.withNonNull
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmapper.toFavouriteDataManageModel
import com.dorvobex.purplesdk.sdkmodels.DataFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.UpdateFavInfoModel
import com.dorvobex.purplesdk.sdkmodels.UpdateHistory
import com.dorvobex.purplesdk.sdkmodels.ai.AIResponseModel
import com.dorvobex.purplesdk.sdkmodels.ai.PurpleAIResponseModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.MediaFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PurpleAISearchType
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders.PMediaMPlaylistRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Holds the shared plumbing for every request: the injected repository, database and config, the
 * two listener slots and an IO coroutine scope. Each builder's execute makes its own instance, so
 * the listeners belong to one request only.
 */
class PMediaMCloudPlaylistRequest : KoinComponent {

    /**
     * Resolved from Koin on first use, so building a request object does no injection until a
     * network call is actually made.
     */
    internal val pSMediaManagementCloudApiRepository: ApiRepository by lazy { get() }

    /**
     * The local store whose userDataManageDao, historyDao and purpleAIDao receive the favourite,
     * history and AI rows written below.
     */
    val psDatabase: PSDatabase by lazy { get() }
    /**
     * Supplies the current connection (uid, playlistId) and the optional active profile
     * (profileId, uid) used to scope every local row and to build profile-specific URLs.
     */
    internal val psData: ConfigRepository by lazy { get() }


    /* SUCCESS RESPONSE */
    internal var hSuccessListener: ((Int, Any?) -> Unit)? = null

    /* CUSTOMISED ERROR */
    internal var hErrorListener: ((PSCloudError) -> Unit)? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched here.
     * Dispatchers.IO puts the database calls off the main thread, and listener calls are moved
     * back with launchOnMain.
     */
    internal val dbScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    /**
     * The media server's address for the request, built from its base URL and the active
     * profile's id when the caller gave none.
     */
    private fun withEndpoint(params: ProfileRequestParams, url: (base: String, profileId: String?) -> String) {
        // Does nothing when the caller already set url, and also does nothing when baseUrl is
        // null. In that second case url stays null and the method's withNonNull check reports
        // error code 6.
        if (params.url == null) params.baseUrl?.let { params.url = url(it, psData.profile?.profileId) }
    }

    /**
     * Removes several favourites on the server, then removes the same ids from the local table.
     * The work happens only while cloud sync is on.
     */
    internal fun deleteBulkFavToCloudMediaM(params: ProfileRequestParams) {
        // This endpoint gets no profile_id query, unlike the bulk-add endpoint below.
        withEndpoint(params) { base, profileId -> ErrorMapper.buildBulkFavUrl(base) }
        // With cloud sync off, neither the network nor the database is touched, and the caller
        // simply gets 200 with null data on the main thread.
        if (PurpleSDK.isCloudSyncOn()) {
            // requestPrams is only used as a null check. The ?: branch below reports code 6 when
            // url or updateFavInfoModel is missing, so no request is sent.
            val requestPrams = withNonNull(params.url, params.updateFavInfoModel) { url, updateFavInfoModel ->
                val favList: List<String> = updateFavInfoModel.deleteFavouriteIds
                pSMediaManagementCloudApiRepository.deleteBulkFavourite(url, updateFavInfoModel, object : SdkCallback {
                    override fun onSdkResponse(sdkItemModel: Any?) {
                        // The local removal runs only after the server accepts the delete. The
                        // listener then receives the server's response object, not the id list.
                        dbScope.launch {
                            // Rows are matched by connection uid and profile id together with the
                            // local profile uid. That uid falls back to 0 when no profile is
                            // active.
                            psDatabase.userDataManageDao().removeFavourites(favList, psData.connection.uid, psData.profile?.profileId, psData.profile?.uid ?: 0L)
                            launchOnMain { sendSuccessResponse(200, sdkItemModel) }
                        }
                    }

                    override fun onSdkToken(token: String) {}

                    // CustomException becomes code 27 carrying its own message, and any other
                    // throwable becomes code 1. Both are passed to the listener directly rather
                    // than through launchOnMain, and nothing is removed locally.
                    override fun onSdkError(t: Throwable) {
                        if (t is CustomException) {
                            hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                        } else {
                            hErrorListener?.invoke(PSCloudError(t, 1))
                        }
                    }
                })
            }
            requestPrams ?: kotlin.run {
                hErrorListener?.invoke(
                    PSCloudError(
                        IllegalStateException("Do not forget to pass required parameters"),
                        6,
                        "Do not forget to pass required parameters"
                    )
                )
            }
        } else {
            // Routing through dbScope then launchOnMain still delivers the callback on the main
            // thread.
            dbScope.launch {
                launchOnMain { sendSuccessResponse(200, null) }
            }
        }
    }

    /**
     * Unfavourites one item. It needs url, contentType, contentId and isFavourite, and it passes
     * isFavourite through to the repository unchanged.
     */
    internal fun deleteFavToCloudMediaM(params: ProfileRequestParams) {
        withEndpoint(params) { base, profileId -> ErrorMapper.buildFavouritesUrl(base) }
        val requestPrams = withNonNull(
            params.url,
            params.contentType,
            params.contentId,
            params.isFavourite
        ) { url, contentType, contentId, isFavourite ->
            pSMediaManagementCloudApiRepository.deleteFavourite(url, contentType, contentId, isFavourite, object : SdkCallback {

                // The reply is parsed only for its message. The local removal follows whether or
                // not a message is found.
                override fun onSdkResponse(sdkItemModel: Any?) {
                    // The message stays empty when the response is not a String or when
                    // extractMessage yields null.
                    var message = ""
                    try {
                        if (sdkItemModel is String) {
                            sdkItemModel.extractMessage()?.let { message = it }
                        }
                    } catch (e: java.lang.Exception) {
                        // If parsing throws, the exception's localized text is sent to the
                        // listener as the message instead.
                        e.localizedMessage?.let { message = it }
                    }
                    deleteFavToCloudMediaM_updateLocalUnFavourite(params, message)
                }

                override fun onSdkToken(token: String) {}

                override fun onSdkError(t: Throwable) {
                    // A failed server call still removes the favourite locally, and the listener
                    // gets 200 with an empty message, so callers see success on both paths.
                    deleteFavToCloudMediaM_updateLocalUnFavourite(params, "")
                }
            })
        }
        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required parameters"),
                    6,
                    "Do not forget to pass required parameters"
                )
            )
        }
    }

    internal fun deleteFavToCloudMediaM_updateLocalUnFavourite(
        params: ProfileRequestParams,
        message: String,
    ) {
        // Moves the suspend removal onto the IO scope, because the SdkCallback methods that call
        // this are not suspend functions.
        dbScope.launch { removeLocalFavourite(params, message) }
    }

    /**
     * Deletes the row keyed by connection uid, contentId, profile id and local profile uid, then
     * reports 200 with the given message on the main thread.
     */
    internal suspend fun removeLocalFavourite(params: ProfileRequestParams, message: String) {
        psDatabase.userDataManageDao().removeFavourite(
            psData.connection.uid,
            params.contentId,
            psData.profile?.profileId,
            psData.profile?.uid ?: 0L
        )
        launchOnMain { sendSuccessResponse(200, message) }
    }

    /**
     * Favourites one item on the server and stores it locally. It needs url, contentType,
     * contentId and contentUrl.
     */
    internal fun addFavToCloudMediaM(params: ProfileRequestParams) {
        // The profile id is appended as a query value. With no active profile it becomes
        // "?profile_id=" followed by nothing.
        withEndpoint(params) { base, profileId -> ErrorMapper.buildFavouritesUrl(base) + "?profile_id=" + profileId.orEmpty() }
        val requestPrams =
            withNonNull(
                params.url,
                params.contentType,
                params.contentId,
                params.contentUrl,
            ) { url, contentType, contentId, contentUrl ->
                pSMediaManagementCloudApiRepository.addFavourite(url, contentType, contentId, contentUrl, object : SdkCallback {
                    override fun onSdkToken(token: String) {}

                    override fun onSdkResponse(sdkItemModel: Any?) {
                        // Only a DataFavouriteModel reply is inserted locally. In that case the
                        // listener gets the server's copy of the item.
                        if (sdkItemModel is DataFavouriteModel) {
                            insertLocalFavourite(sdkItemModel)
                        }
                    }

                    override fun onSdkError(t: Throwable) {
                        // When the server call fails, a local favourite is still built from the
                        // request fields and inserted, and the caller then gets 200.
                        addFavToCloudMediaM_updateLocal(params)
                    }
                })
            }
        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required parameters"),
                    6,
                    "Do not forget to pass required parameters"
                )
            )
        }
    }

    /**
     * Builds the local model from the request itself: the current profile id, the content type's
     * type value, the content id and the content url.
     */
    internal fun addFavToCloudMediaM_updateLocal(params: ProfileRequestParams) {
        insertLocalFavourite(
            DataFavouriteModel(
                null,
                psData.profile?.profileId,
                params.contentType?.type,
                params.contentId,
                params.contentUrl
            )
        )
    }

    /**
     * Shared by the server-success and server-failure paths. It writes one favourite row and then
     * reports 200 with the item that was passed in.
     */
    internal fun insertLocalFavourite(item: DataFavouriteModel) {
        dbScope.launch fetchFavData@{
            // The mapped row is stamped with the current connection, playlist and local profile (0
            // when no profile). It is always marked favourite = true before insertion.
            psDatabase.userDataManageDao().insertUserData(item.toFavouriteDataManageModel().apply {
                connectionId = psData.connection.uid
                favourite = true
                playlistId = psData.connection.playlistId
                localProfileId = psData.profile?.uid ?: 0L
            })
            launchOnMain { sendSuccessResponse(200, item) }
        }

    }

    /**
     * Stores the list returned by a bulk add. An empty list skips the database and reports 200
     * with null at once.
     */
    internal suspend fun setBulkFavDataUserFavouriteList(list: List<DataFavouriteModel>) {
        if (list.isEmpty()) {
            launchOnMain { sendSuccessResponse(200, null) }
            return
        }
        val userDataList = list.map { favourite ->
            favourite.toFavouriteDataManageModel().apply {
                connectionId = psData.connection.uid
                this.favourite = true
                playlistId = psData.connection.playlistId
                localProfileId = psData.profile?.uid ?: 0L
            }
        }
        // The DAO also receives the playlist id (empty string when null), the profile id, the
        // local profile uid and the connection uid. These scope the rows being inserted.
        psDatabase.userDataManageDao().insertUserDataList(
            userDataList,
            psData.connection.playlistId ?: "",
            psData.profile?.profileId,
            psData.profile?.uid ?: 0L,
            psData.connection.uid
        )
        // Data is null here even when rows were written, so callers must read the database to see
        // the new favourites.
        launchOnMain { sendSuccessResponse(200, null) }
    }

    /**
     * Reads all favourites from the server and hands them straight to the listener. Nothing is
     * stored locally.
     */
    internal fun fetchAllFavFromCloudMedia(params: ProfileRequestParams) {
        // Unlike the add endpoint, the profile id goes into the URL builder itself and is not
        // appended as a query.
        withEndpoint(params) { base, profileId -> ErrorMapper.buildFavouritesUrl(base, profileId) }
        val requestPrams = params.url?.let { url ->
            pSMediaManagementCloudApiRepository.fetchAllFavourites(url, object : SdkCallback {

                override fun onSdkError(t: Throwable) {
                    // A failed fetch is reported as success with an empty list, so the listener
                    // cannot tell failure from having no favourites.
                    fetchAllFavFromCloudMedia_updateList(emptyList())
                }

                override fun onSdkResponse(sdkItemModel: Any?) {
                    // Elements that are not MediaFavouriteModel are dropped. A non-list reply
                    // becomes an empty list, so a reply of [fav, "x"] yields [fav].
                    val response = (sdkItemModel as? List<*>)?.filterIsInstance<MediaFavouriteModel>()
                        ?: emptyList()
                    fetchAllFavFromCloudMedia_updateList(response)
                }

                override fun onSdkToken(token: String) {}
            })
        }

        // Only url is required here, and it is null only when withEndpoint could not build it from
        // a base URL.
        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }


    internal fun fetchAllFavFromCloudMedia_updateList(response: List<MediaFavouriteModel>) {
        // Goes through dbScope purely to reach launchOnMain. No database call is made on this
        // path.
        dbScope.launch fetchFavData@{
            launchOnMain { sendSuccessResponse(200, response) }
        }
    }

    /**
     * Sends one history entry to the server. The listener then receives the server's entry, or, if
     * the call fails, the entry that was sent.
     */
    internal fun addHistoryToCloudMediaM(params: ProfileRequestParams) {
        withEndpoint(params) { base, profileId -> ErrorMapper.historyUrl(base) + "?profile_id=" + profileId.orEmpty() }
        val requestPrams =
            withNonNull(params.url, params.updateHistory) { url, updateHistory ->
                pSMediaManagementCloudApiRepository.addHistory(url, updateHistory, object : SdkCallback {
                    override fun onSdkToken(token: String) {}

                    override fun onSdkResponse(sdkItemModel: Any?) {
                        // A reply of any other type produces no listener call.
                        if (sdkItemModel is HistoryAPIResponseModel) {
                            addHistoryToCloudMediaM_insertLocal(params, sdkItemModel)
                        }
                    }

                    override fun onSdkError(t: Throwable) {
                        // Passing null makes the helper fall back to params.updateHistory, so a
                        // failure is still reported as 200.
                        addHistoryToCloudMediaM_insertLocal(params, null)
                    }
                })
            }
        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required parameters"),
                    6,
                    "Do not forget to pass required parameters"
                )
            )
        }
    }

    internal fun addHistoryToCloudMediaM_insertLocal(
        params: ProfileRequestParams,
        sdkItemModel: HistoryAPIResponseModel?,
    ) {
        // No database write happens here. The coroutine only delivers the chosen model on the main
        // thread.
        dbScope.launch {
            launchOnMain { sendSuccessResponse(200, sdkItemModel ?: params.updateHistory) }
        }

    }

    /**
     * Reads the whole history list for the active profile. The profile id is passed to the URL
     * builder as an empty string when no profile is active.
     */
    internal fun fetchAllHistoryFromCloudMediaM(params: ProfileRequestParams) {
        withEndpoint(params) { base, profileId -> ErrorMapper.buildHistoryUrl(base, profileId.orEmpty()) }

        val requestPrams = params.url?.let { url ->
            pSMediaManagementCloudApiRepository.fetchAllHistory(url, object : SdkCallback {
                override fun onSdkError(t: Throwable) {
                    // As with favourites, a failed fetch becomes 200 with an empty list.
                    fetchAllHistoryFromCloudMediaM_updateList(emptyList())
                }

                override fun onSdkResponse(sdkItemModel: Any?) {
                    // Keeps only the HistoryAPIResponseModel elements. Anything other than a list
                    // becomes an empty list.
                    val response =
                        (sdkItemModel as? List<*>)?.filterIsInstance<HistoryAPIResponseModel>()
                            ?: emptyList()
                    fetchAllHistoryFromCloudMediaM_updateList(response)
                }

                override fun onSdkToken(token: String) {}
            })
        }

        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    internal fun fetchAllHistoryFromCloudMediaM_updateList(response: List<HistoryAPIResponseModel>) {
        dbScope.launch fetchHistoryData@{
            launchOnMain { sendSuccessResponse(200, response) }
        }
    }

    /**
     * Deletes one history entry on the server and then locally. It needs url and historyUid, which
     * the builder fills from a Long uid.
     */
    internal fun deleteHistoryMM(params: ProfileRequestParams) {
        withEndpoint(params) { base, profileId -> ErrorMapper.historyUrl(base) }
        val requestPrams =
            withNonNull(params.url, params.historyUid) { url, historyUid ->
                pSMediaManagementCloudApiRepository.deleteHistory(url, historyUid, object : SdkCallback {
                    override fun onSdkToken(token: String) {}

                    // Both the success and the error callbacks run the same local delete, so the
                    // local entry is removed even when the server call fails.
                    override fun onSdkResponse(sdkItemModel: Any?) {
                        deleteHistoryMM_deleteDataFromLocal(
                            params
                        )
                    }

                    override fun onSdkError(t: Throwable) {
                        deleteHistoryMM_deleteDataFromLocal(
                            params
                        )
                    }
                })
            }
        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    internal fun deleteHistoryMM_deleteDataFromLocal(
        params: ProfileRequestParams,
    ) {
        dbScope.launch fetchHistoryData@{
            // Loads every history row for the current connection and profile. It deletes each row
            // whose historyId equals the given string or whose numeric uid prints as that string.
            // For example, "15" matches uid 15 and also historyId "15".
            params.historyUid?.let { historyId ->
                val history = psDatabase.historyDao()
                history.getHistory(psData.connection.uid, psData.profile?.uid ?: 0L, psData.profile?.profileId)
                    .filter { it.historyId == historyId || it.uid.toString() == historyId }
                    .forEach { history.deleteByTwoIds(it.connectionId, it.uid) }
            }
            // Reports 200 with the requested id even when no local row matched.
            launchOnMain { sendSuccessResponse(200, params.historyUid) }
        }
    }


    /**
     * Sends an AI question of the given search type and stores the answer. withEndpoint is not
     * used, so url must already be set, as the builder does.
     */
    internal fun askPurpleAiSearchContent(params: ProfileRequestParams) {
        val requestPrams = withNonNull(
            params.url, params.aiQuery, params.aiSearchType
        ) { url, aiQuery, aiSearchType ->
            pSMediaManagementCloudApiRepository.askPurpleAi(url, aiQuery, aiSearchType, object : SdkCallback {
                override fun onSdkToken(token: String) {}

                override fun onSdkResponse(sdkItemModel: Any?) {
                    // A PurpleAIResponseModel reply is saved and returned. Any other reply type
                    // yields 200 with null.
                    if (sdkItemModel is PurpleAIResponseModel) {
                            askPurpleAiSearchContent_insertIntoDB(params, sdkItemModel)
                    } else {
                        dbScope.launch {
                            launchOnMain { sendSuccessResponse(200, null) }
                        }
                    }
                }

                // Errors here go through sendErrorResponse on the main thread with code 1, unlike
                // the bulk-favourite paths, which call the listener directly.
                override fun onSdkError(t: Throwable) {
                    dbScope.launch {
                        launchOnMain { sendErrorResponse(PSCloudError(t, 1)) }
                    }
                }
            })
        }
        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    internal fun askPurpleAiSearchContent_insertIntoDB(
        params: ProfileRequestParams,
        sdkItemModel: PurpleAIResponseModel,
    ) {
        // The stored row pairs the question text with the answer content. The answer is empty when
        // content is null, and localProfileId falls back to 0 when no profile is active.
        val finalModel = PurpleAIModel(
            connectionId = psData.connection.uid,
            profileId = psData.profile?.profileId,
            localProfileId = psData.profile?.uid ?: 0,
            question = params.aiQuery,
            answer = sdkItemModel.content ?: ""
        )
        // The listener receives the same model that was inserted. This happens only after the
        // insert finishes.
        dbScope.launch {
            psDatabase.purpleAIDao().insert(finalModel)
            launchOnMain { sendSuccessResponse(200, finalModel) }
        }
    }

    /**
     * Fetches AI search content for a query and returns it without storing anything. Failures are
     * reported as code 1 through sendErrorResponse.
     */
    internal fun fetchAiSearchContent(params: ProfileRequestParams) {
        val requestPrams = withNonNull(params.url, params.aiQuery) { url, aiQuery ->
            pSMediaManagementCloudApiRepository.fetchAiSearchContent(url, aiQuery, object : SdkCallback {

                override fun onSdkError(t: Throwable) {
                    dbScope.launch {
                        launchOnMain { sendErrorResponse(PSCloudError(t, 1)) }
                    }
                }

                override fun onSdkResponse(sdkItemModel: Any?) {
                    // Only an AIResponseModel is passed on. Any other reply yields 200 with null.
                    if (sdkItemModel is AIResponseModel) {
                        dbScope.launch {
                            launchOnMain { sendSuccessResponse(200, sdkItemModel) }
                        }
                    } else {
                        dbScope.launch {
                            launchOnMain { sendSuccessResponse(200, null) }
                        }
                    }
                }

                override fun onSdkToken(token: String) {}
            })
        }
        requestPrams ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }

    }

    /**
     * Each execute call builds a new request with a fixed AI endpoint and the stored query, and it
     * forwards the listeners set so far.
     */
    class FetchAISearchContentBuilder(private val aiQuery: String) :
        PMediaMPlaylistRequestBuilder {

        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(listener: ((Int, Any?) -> Unit))  =
            apply {
                hSuccessListener = listener
            }

        fun execute() {
            ProfileRequestParams().apply {
                this.aiQuery = this@FetchAISearchContentBuilder.aiQuery
                this.url = "http://ai.service.example/api.php"
            }.let {
                PMediaMCloudPlaylistRequest().apply {
                    hSuccessListener = this@FetchAISearchContentBuilder.hSuccessListener
                    hErrorListener = this@FetchAISearchContentBuilder.hErrorListener
                }.fetchAiSearchContent(params = it)

            }
        }
    }

    /**
     * Like the builder above, but it adds the search type and targets the chat endpoint, so the
     * answer is also saved through purpleAIDao.
     */
    class AskPurpleAISearchContentBuilder(
        private val aiQuery: String,
        private val purpleAISearchType: PurpleAISearchType,
    ) :
        PMediaMPlaylistRequestBuilder {

        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(listener: ((Int, Any?) -> Unit))  =
            apply {
                hSuccessListener = listener
            }

        fun execute() {
            ProfileRequestParams().apply {
                this.aiQuery = this@AskPurpleAISearchContentBuilder.aiQuery
                this.aiSearchType = purpleAISearchType
                this.url = "https://ai.service.example/ai/chat"
            }.let {
                PMediaMCloudPlaylistRequest().apply {
                    hSuccessListener = this@AskPurpleAISearchContentBuilder.hSuccessListener
                    hErrorListener = this@AskPurpleAISearchContentBuilder.hErrorListener
                }.askPurpleAiSearchContent(params = it)

            }
        }
    }

    /**
     * Takes no parameters. The URL is derived entirely inside fetchAllFavFromCloudMedia from the
     * params' base URL and the active profile.
     */
    class FetchAllFavFromCloudMediaMBuilder :
        PMediaMPlaylistRequestBuilder {

        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(
            listener: ((Int, Any?) -> Unit),
        )  = apply {
            hSuccessListener = listener
        }

        fun execute() {
            // A freshly built ProfileRequestParams is passed, so whether a base URL is present
            // depends entirely on that type's own defaults.
            ProfileRequestParams().let {
                PMediaMCloudPlaylistRequest().apply {
                    hSuccessListener = this@FetchAllFavFromCloudMediaMBuilder.hSuccessListener
                    hErrorListener = this@FetchAllFavFromCloudMediaMBuilder.hErrorListener
                }.fetchAllFavFromCloudMedia(params = it)

            }
        }
    }

    class FetchAllHistoryFromCloudMediaMBuilder :
        PMediaMPlaylistRequestBuilder {

        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(
            listener: ((Int, Any?) -> Unit),
        )  = apply {
            hSuccessListener = listener
        }

        fun execute() {
            ProfileRequestParams().let {
                PMediaMCloudPlaylistRequest().apply {
                    hSuccessListener = this@FetchAllHistoryFromCloudMediaMBuilder.hSuccessListener
                    hErrorListener = this@FetchAllHistoryFromCloudMediaMBuilder.hErrorListener
                }.fetchAllHistoryFromCloudMediaM(params = it)
            }
        }
    }

    /**
     * An inner class, so it needs an existing PMediaMCloudPlaylistRequest. Its execute launches
     * the work on that outer instance's dbScope.
     */
    inner class UpdateHistoryToCloudMediaBuilder :
        PMediaMPlaylistRequestBuilder {

        var hErrorListener: ((PSCloudError) -> Unit)? = null
        var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var updateHistory: UpdateHistory? = null

        /**
         * Must be called before execute. Otherwise updateHistory stays null and
         * addHistoryToCloudMediaM reports error code 6.
         */
        fun setRequiredParams(updateHistory: UpdateHistory) = apply {
            this.updateHistory = updateHistory
        }

        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(
            listener: ((Int, Any?) -> Unit),
        )  = apply {
            hSuccessListener = listener
        }

        fun execute() {
            ProfileRequestParams().apply {
                this.updateHistory = this@UpdateHistoryToCloudMediaBuilder.updateHistory
            }.let {
                // The new request object is created inside an IO coroutine, so the repository call
                // starts off the main thread. Listener calls still return to the main thread
                // through launchOnMain.
                dbScope.launch {
                    PMediaMCloudPlaylistRequest().apply {
                        hSuccessListener = this@UpdateHistoryToCloudMediaBuilder.hSuccessListener
                        hErrorListener = this@UpdateHistoryToCloudMediaBuilder.hErrorListener
                    }.addHistoryToCloudMediaM(it)

                }
            }
        }
    }

    inner class DeleteHistoryFromCloudMediaMBuilder :
        PMediaMPlaylistRequestBuilder {

        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        /**
         * Stays null until setRequiredParams is called. A null value becomes a null historyUid and
         * leads to error code 6.
         */
        private var uId: Long? = null

        fun setRequiredParams(uId: Long) = apply {
            this.uId = uId
        }

        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(
            listener: ((Int, Any?) -> Unit),
        )  = apply {
            hSuccessListener = listener
        }

        fun execute() {
            ProfileRequestParams().apply {
                // The Long is sent as its decimal string, which
                // deleteHistoryMM_deleteDataFromLocal compares against both historyId and uid.
                this.historyUid = uId?.toString()
            }.let {
                PMediaMCloudPlaylistRequest().apply {
                    hSuccessListener = this@DeleteHistoryFromCloudMediaMBuilder.hSuccessListener
                    hErrorListener = this@DeleteHistoryFromCloudMediaMBuilder.hErrorListener
                }.deleteHistoryMM(params = it)
            }
        }
    }

    /**
     * One builder for both favouriting and unfavouriting. The flag given to setRequiredParams
     * picks addFavToCloudMediaM or deleteFavToCloudMediaM.
     */
    class UpdateFavouriteToCloudMediaMBuilder :
        PMediaMPlaylistRequestBuilder {

        /**
         * Defaults to true, so execute without setRequiredParams takes the add path, where the
         * missing content fields yield error code 6.
         */
        private var hIsFavorite: Boolean = true

        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var contentType: PSContentType? = null
        private var contentIdOrSeriesId: String? = null
        private var contentUrl: String? = null

        fun setRequiredParams(
            contentType: PSContentType,
            contentIdOrSeriesId: String,
            hIsFavorite: Boolean,
        ) =
            apply {
                this.contentType = contentType
                this.contentIdOrSeriesId = contentIdOrSeriesId
                // contentUrl is not supplied by the caller and is always reset here, whatever was
                // set before.
                this.contentUrl = ""
                this.hIsFavorite = hIsFavorite
            }

        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(
            listener: ((Int, Any?) -> Unit),
        )  = apply {
            hSuccessListener = listener
        }

        fun execute() {
            ProfileRequestParams().apply {
                this.contentType = this@UpdateFavouriteToCloudMediaMBuilder.contentType
                // The id field stands for a content id or a series id alike. It is sent as
                // contentId either way.
                this.contentId = contentIdOrSeriesId
                this.contentUrl = this@UpdateFavouriteToCloudMediaMBuilder.contentUrl
                this.isFavourite = hIsFavorite

            }.let {
                // true adds and stores the favourite. false deletes it on the server and then
                // locally.
                if (hIsFavorite) {
                    PMediaMCloudPlaylistRequest().apply {
                        hSuccessListener =
                            this@UpdateFavouriteToCloudMediaMBuilder.hSuccessListener
                        hErrorListener = this@UpdateFavouriteToCloudMediaMBuilder.hErrorListener
                    }.addFavToCloudMediaM(params = it)

                } else {
                    PMediaMCloudPlaylistRequest().apply {
                        hSuccessListener =
                            this@UpdateFavouriteToCloudMediaMBuilder.hSuccessListener
                        hErrorListener = this@UpdateFavouriteToCloudMediaMBuilder.hErrorListener
                    }.deleteFavToCloudMediaM(params = it)
                }
            }
        }
    }

    /**
     * Chooses between bulk add and bulk delete based on the isAddInVav flag of the model passed to
     * setRequiredParams.
     */
    class UpdateBulkFavouriteToCloudMediaMBuilder :
        PMediaMPlaylistRequestBuilder {

        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null

        private var updateFavInfoModel: UpdateFavInfoModel? = null

        fun setRequiredParams(updateFavInfoModel: UpdateFavInfoModel) =
            apply {
                this.updateFavInfoModel = updateFavInfoModel
            }

        override fun onErrorResponse(listener: ((PSCloudError) -> Unit))  =
            apply {
                hErrorListener = listener
            }

        override fun onSuccessResponse(
            listener: ((Int, Any?) -> Unit),
        )  = apply {
            hSuccessListener = listener
        }

        fun execute() {
            ProfileRequestParams().apply {
                this.updateFavInfoModel = this@UpdateBulkFavouriteToCloudMediaMBuilder.updateFavInfoModel
            }.let {
                // A missing model takes the delete branch. There it fails the required-field check
                // with code 6 when cloud sync is on, and reports 200 with null when sync is off.
                if (updateFavInfoModel!=null && updateFavInfoModel!!.isAddInVav){
                    PMediaMCloudPlaylistRequest().apply {
                        hSuccessListener =
                            this@UpdateBulkFavouriteToCloudMediaMBuilder.hSuccessListener
                        hErrorListener = this@UpdateBulkFavouriteToCloudMediaMBuilder.hErrorListener
                    }.addBulkFavToCloudMediaM(params = it)
                }else{
                    PMediaMCloudPlaylistRequest().apply {
                        hSuccessListener =
                            this@UpdateBulkFavouriteToCloudMediaMBuilder.hSuccessListener
                        hErrorListener = this@UpdateBulkFavouriteToCloudMediaMBuilder.hErrorListener
                    }.deleteBulkFavToCloudMediaM(params = it)
                }

            }
        }
    }

    // add bulk favourite
    internal fun addBulkFavToCloudMediaM(params: ProfileRequestParams) {
        // Adds several favourites on the server and stores the returned list locally. It runs only
        // while cloud sync is on.
        withEndpoint(params) { base, profileId -> ErrorMapper.buildBulkFavUrl(base) + "?profile_id=" + profileId.orEmpty() }
        if (PurpleSDK.isCloudSyncOn()) {
            val requestParams =
                withNonNull(params.url, params.updateFavInfoModel) { url, updateFavInfoModel ->
                    pSMediaManagementCloudApiRepository.addBulkFavourite(url, updateFavInfoModel, object : SdkCallback {
                        override fun onSdkToken(token: String) {}

                        override fun onSdkResponse(sdkItemModel: Any?) {
                            // Only list replies are stored. Non-DataFavouriteModel elements are
                            // filtered out before setBulkFavDataUserFavouriteList runs.
                            if (sdkItemModel is List<*>) {
                                val favouriteList = sdkItemModel.filterIsInstance<DataFavouriteModel>()
                                dbScope.launch {
                                    // The suspend store is launched on IO because the callback
                                    // itself is not a suspend function.
                                    setBulkFavDataUserFavouriteList(favouriteList)
                                }
                            }
                        }

                        override fun onSdkError(t: Throwable) {
                            // Same mapping as bulk delete: CustomException becomes 27 with its
                            // message, and anything else becomes 1. Nothing is written locally on
                            // failure.
                            if (t is CustomException) {
                                hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                            } else {
                                hErrorListener?.invoke(PSCloudError(t, 1))
                            }
                        }

                    })
                }
            requestParams ?: kotlin.run {
                hErrorListener?.invoke(
                    PSCloudError(
                        IllegalStateException("Do not forget to pass required parameters"),
                        6,
                        "Do not forget to pass required parameters"
                    )
                )
            }
        } else {
            dbScope.launch {
                launchOnMain { sendSuccessResponse(200, null) }
            }
        }

    }


    /**
     * Searches subtitles using the repository and scopes of the given request object, not this
     * one. The results are returned through the given lambdas instead of the stored listeners.
     */
    internal fun searchSubtitleInternalAPICall(
        openSubtitlesUrl: OpenSubtitlesUrl,
        request: PMediaMCloudPlaylistRequest,
        hErrorListener: (error: PSCloudError) -> Unit,
        hSuccessListener: (statusCode: Int, response: List<OpenSubtitleItem>) -> Unit,
        apikey: String?,
    ) {
        OpenSubtitlesUrl(
            streamType = openSubtitlesUrl.streamType,
            subLanguageId = openSubtitlesUrl.subLanguageId,
            imdbId = apikey?.filter { char -> char.isDigit() }
        ).also {
            val psMediaManagementCloudApiRepository = request.pSMediaManagementCloudApiRepository
            val finalURL = it.finalURL
            val callback = object : SdkCallback {
                override fun onSdkToken(token: String) {}

                override fun onSdkResponse(sdkItemModel: Any?) {
                    // The result is moved onto the main thread. Elements that are not
                    // OpenSubtitleItem are dropped, and a non-list reply becomes an empty list.
                    request.dbScope.launch fetchData@{
                        launchOnMain {
                            hSuccessListener(
                                200,
                                (sdkItemModel as? List<*>)?.filterIsInstance<OpenSubtitleItem>() ?: emptyList()
                            )
                        }
                    }


                }

                override fun onSdkError(t: Throwable) {
                    request.dbScope.launch fetchData@{
                        // Network errors always reach the lambda as code 1 with no custom message.
                        launchOnMain { hErrorListener(PSCloudError(t, 1)) }
                    }
                }
            }
            // The fetch runs on the repository's own scope rather than on dbScope. Only the
            // listener hand-off goes through dbScope.
            psMediaManagementCloudApiRepository.scope.launch {
                psMediaManagementCloudApiRepository.getSubtitles(finalURL, callback)
            }
        }
    }

    /**
     * Does a two-step lookup. First an OMDB search on the query finds the title, then its imdbID
     * feeds the subtitle search. The query is used as both the OMDB id and the search value.
     */
    fun searchSubtitle(
        context: Activity,
        openSubtitlesUrl: OpenSubtitlesUrl,
        omdbApiKey: String = "YOUR_OMDB_API_KEY",
        hSuccessListener: (statusCode: Int, response: List<OpenSubtitleItem>) -> Unit,
        hErrorListener: (error: PSCloudError) -> Unit,
    ) {
        // Season and episode numbers are sent as strings and stay null when absent.
        PurpleSDK.searchOMDBDetails(
            context = context,
            streamType = openSubtitlesUrl.streamType,
            apiKey = omdbApiKey,
            imdbId = openSubtitlesUrl.query,
            searchValue = openSubtitlesUrl.query,
            season = openSubtitlesUrl.season?.toString(),
            episode = openSubtitlesUrl.episode?.toString()
        )
            .onOmdbSearchResponse { omdbResponse ->
                searchSubtitleInternalAPICall(
                    openSubtitlesUrl,
                    this@PMediaMCloudPlaylistRequest,
                    hErrorListener,
                    hSuccessListener,
                    omdbResponse?.imdbID
                )
            }
            .onError { error -> hErrorListener.invoke(PSCloudError(error.t, error.errorCode, error.t?.message)) }.execute()
    }

    /**
     * Downloads one subtitle on IO. It reports the saved path on success, and on failure passes
     * the exception to resultFailed, both on the main thread.
     */
    fun downloadSubtitleInternal(
        context: Context?,
        subtitleItem: OpenSubtitleItem,
        streamId: String,
        destinationUri: Uri,
        resultSuccess: (String) -> Unit,
        resultFailed: (Throwable) -> Unit,
    ) {
        dbScope.launch {
            try {
                val subtitlePath = pSMediaManagementCloudApiRepository.downloadSubtitle(
                    context,
                    subtitleItem,
                    streamId,
                    destinationUri
                )
                // A null path from the repository is turned into an exception. The catch below
                // then reports it through resultFailed, just like any download exception.
                val path = subtitlePath ?: throw IllegalStateException("Subtitle not downloaded")
                launchOnMain { resultSuccess(path) }
            } catch (e: Exception) {
                launchOnMain { resultFailed(e) }
            }
        }
    }

    /**
     * Does nothing when no error listener was set.
     */
    fun sendErrorResponse(psCloudError: PSCloudError) {
        hErrorListener?.invoke(psCloudError)
    }
    /**
     * Does nothing when no success listener was set, so requests made without listeners run
     * silently.
     */
    fun sendSuccessResponse(statusCode: Int, data: Any?) {
        hSuccessListener?.invoke(statusCode, data)
    }

}
