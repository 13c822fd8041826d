/*
 * Builds and runs one asynchronous data request: an inner builder records what to fetch and which
 * listeners to call, and execute hands a snapshot of that to init. init adds the stored connection
 * settings (domain, user, password, playlist and EPG data) and then branches on the request type.
 * Depending on the type, it starts an EPG import, downloads a playlist link and imports its
 * stream, logs in through the API for Xstream or OneStream playlists, loads stream details or
 * catchup data, or runs TMDB and OMDB lookups. Results come back later through callback objects
 * that read the listener fields on the outer instance, so those fields are shared state between
 * the builder and every callback. cancelPendingOperations stops the EPG importer's work and every
 * child coroutine of the repository scope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.ActorSearchLauncher
import app.sdk.api.ApiRepository2
import app.sdk.api.StreamLoginInvoker
import app.sdk.api.CredentialChecker
import app.sdk.api.DnsInfoModel
import app.sdk.api.FetchDataFunction
import app.sdk.api.LoginRequestInvoker
import app.sdk.api.StreamLaunchLambda
import app.sdk.api.StreamStartLauncher
import app.sdk.api.TmdbLaunchFunction
import callback.PSSdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdkmodels.mode_code.ServerInfo
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSRequestType
import com.dorvobex.purplesdk.sdkrequest.builders.PSFetchDataRequestBuilder
import app.cloud.ConfigRepository
import app.cloud.LoginCredentials
import connection.AppSessionManager
import app.connection.CompletionListener
import app.connection.EpgImporter
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancelChildren
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import utils.isEmptyText
import utils.parseMediaInfo
import utils.safeLet

/**
 * Koin supplies the config store, session manager and API repository lazily through inject, and
 * the EPG importer through get when it is first needed.
 */
class PSFetchDataRequest : KoinComponent {
    /**
     * Inner class, so each builder is tied to one outer instance; the listener setters write into
     * that instance's fields, which the callbacks created in init read when results arrive.
     */
    inner class FetchRequestBuilder : PSFetchDataRequestBuilder {
        /**
         * The stored error listener is the failure path for every branch of init, including
         * missing credentials, transport errors and import result codes.
         */
        override fun onError(listener: (PSError) -> Unit): FetchRequestBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Success is reported as an integer code; the EPG branch in this class passes 3 here when
         * the import completes with that code.
         */
        override fun onResponse(listener: (Int) -> Unit): FetchRequestBuilder {
            hSuccessListener = listener
            return this
        }
        /**
         * Selects the playlist or EPG fetch; the stream type then decides between the EPG import,
         * the M3U download, or the per-type path. Each selecting method overwrites the request
         * type, so the last one called before execute wins.
         */
        fun fetchData(psStreamType: PSStreamType) : FetchRequestBuilder {
            hPsRequestType = PSRequestType.FETCH_DATA
            hPsStreamType = psStreamType
            return this@FetchRequestBuilder
        }
        /**
         * Requires the API key, TMDB id and stream type at execute time; the title is stored but
         * is not among the values checked before the lookup starts.
         */
        fun getTmdb(psStreamType: PSStreamType, tmdbApiKey: String, tmdbId : String, tmdbTitle : String) : FetchRequestBuilder  {
            hPsRequestType = PSRequestType.GET_TMDB_INFO
            hPsStreamType = psStreamType
            hTmdbApiKey = tmdbApiKey
            hTmdbId = tmdbId
            hTmdbTitle = tmdbTitle
            return this@FetchRequestBuilder
        }
        /**
         * Receives the TMDB details model produced by the GET_TMDB_INFO branch.
         */
        fun onTmdbResponse(listener: (TmdbModel) -> Unit) : FetchRequestBuilder {
            hTmdbListener = listener
            return this@FetchRequestBuilder
        }
        /**
         * The search text is kept in hTmdbTitle, the field init passes as the second argument of
         * the SEARCH_TMDB lookup.
         */
        fun searchTmdb(psStreamType: PSStreamType, tmdbApiKey: String, searchText: String) : FetchRequestBuilder {
            hPsRequestType = PSRequestType.SEARCH_TMDB
            hPsStreamType = psStreamType
            hTmdbApiKey = tmdbApiKey
            hTmdbTitle = searchText
            return this@FetchRequestBuilder
        }
        /**
         * Sets no stream type, and the actor search branch in init checks only the API key and the
         * search word.
         */
        fun tmdbActorSearch(tmdbApiKey: String, searchText : String) : FetchRequestBuilder {
            hPsRequestType = PSRequestType.TMDB_ACTOR_SEARCH
            hTmdbApiKey = tmdbApiKey
            hTmdbSearchWord = searchText
           return this@FetchRequestBuilder
        }
        /**
         * Despite its name, this listener receives the actor search results from tmdbActorSearch,
         * not the title search results.
         */
        fun onTmdbSearchResponse(listener: (SearchActorTmdbModel) -> Unit) : FetchRequestBuilder {
            hTmdbActorSearchListener = listener
            return this@FetchRequestBuilder
        }
        /** The results of searchTmdb (movies or shows by title). */
        fun onTmdbSearchResultResponse(listener: (SearchTmdbModel) -> Unit) : FetchRequestBuilder {
            hTmdbSearchListener = listener
            return this@FetchRequestBuilder
        }
        /**
         * Only the API key and stream type are checked before the OMDB launch; the four titles may
         * be null and travel to it inside the request data.
         */
        fun searchOMDB(psStreamType: PSStreamType, omdbApiKey: String, hOmdbMovieTitle : String? , hOmdbSeriesTitle: String? , hOmdbSeasonTitle : String? , hOmdbEpisodeTitle: String?) : FetchRequestBuilder {
            hPsRequestType = PSRequestType.SEARCH_OMDB
            hPsStreamType = psStreamType
            hOmdbApiKey = omdbApiKey
            this.hOmdbMovieTitle = hOmdbMovieTitle
            this.hOmdbSeriesTitle = hOmdbSeriesTitle
            this.hOmdbSeasonTitle = hOmdbSeasonTitle
            this.hOmdbEpisodeTitle = hOmdbEpisodeTitle
            return this@FetchRequestBuilder
        }
        /**
         * Called with the parsed OMDB result by the handler built in the SEARCH_OMDB branch.
         */
        fun onOmdbSearchResponse(listener: (SearchOMDBModel) -> Unit) : FetchRequestBuilder {
            hOmdbSearchListener = listener
            return this@FetchRequestBuilder
        }
        /**
         * The actor name goes into the same hTmdbSearchWord field that tmdbActorSearch uses, so
         * the two requests cannot be prepared on one builder at once.
         */
        fun getActorsMovieOrSeries(psStreamType: PSStreamType, actorName : String, page : Int , perPage : Int) : FetchRequestBuilder {
            hPsRequestType = PSRequestType.ACTORS_MOVIES_AND_SERIES
            hPsStreamType = psStreamType
            hTmdbSearchWord = actorName
            hPage = page
            hPerPage = perPage
            return this@FetchRequestBuilder
        }
        /**
         * Receives the movie list when the actor request runs for movie streams.
         */
        fun onActorVodListener(listener: (ArrayList<VodModel>) -> Unit) : FetchRequestBuilder {
            hActorsVodListener = listener
            return this@FetchRequestBuilder
        }
        /**
         * Receives the series list when the actor request runs for series streams.
         */
        fun onActorSeriesListener(listener: (ArrayList<SeriesModel>) -> Unit) : FetchRequestBuilder {
            hActorsSeriesListener = listener
            return this@FetchRequestBuilder
        }

        /**
         * Stays null until a selecting method runs; a null request type falls into the empty else
         * branch of init, so execute then does nothing and no listener is called.
         */
        private var hPsRequestType : PSRequestType? = null
        private var hPsStreamType : PSStreamType? = null
        private var hStreamId :String? = null
        private var hTmdbId :String? =null
        private var hOmdbApiKey : String? = null
        private var hOmdbMovieTitle : String? = null
        private var hOmdbSeriesTitle : String? = null
        private var hOmdbSeasonTitle : String? = null
        private var hOmdbEpisodeTitle : String? = null
        private var hTmdbApiKey: String? = null
        private var hPage : Int? = 0
        private var hPerPage : Int? = 100
        private var hTmdbTitle : String?=null
        private var hTmdbSearchWord : String? = null

        /**
         * A fresh LoginCredentials is filled on each call, so later builder changes do not affect
         * a request already started. Connection fields are added inside init, and results arrive
         * through callbacks after this returns.
         */
        fun execute() {
            val data = LoginCredentials()
            data.requestType = hPsRequestType
            data.streamType = hPsStreamType
            data.streamId = hStreamId
            data.tmdbApiKey = hTmdbApiKey
            data.tmdbId = hTmdbId
            data.tmdbTitle = hTmdbTitle
            data.tmdbSearchWord = hTmdbSearchWord
            data.omdbApiKey = hOmdbApiKey
            data.omdbMovieTitle = hOmdbMovieTitle
            data.omdbSeriesTitle = hOmdbSeriesTitle
            data.omdbSeasonTitle = hOmdbSeasonTitle
            data.omdbEpisodeTitle = hOmdbEpisodeTitle
            init(data)
        }
        /**
         * Catchup stream types take the login-based path in init; every other type loads media
         * info through the generic fetch function.
         */
        fun getDetails(psStreamType : PSStreamType, streamId : String) : FetchRequestBuilder {
            hPsRequestType = PSRequestType.GET_DESCRIPTION
            hPsStreamType = psStreamType
            hStreamId = streamId
            return this@FetchRequestBuilder
        }
        /**
         * Called with the parsed media info after any non-empty release year has been written back
         * to the stored stream.
         */
        fun onDescriptionResponse(listener: (MediaInfoModel) -> Unit ) : FetchRequestBuilder {
            hDescriptionListener = listener
            return this@FetchRequestBuilder
        }
        /**
         * Receives catchup shows grouped as pairs of a string key and the shows under it, from the
         * catchup parsing in the session manager.
         */
        fun onCatchupResponse(listener: (List<Pair<String,ArrayList<CatchupShowModel>>>) -> Unit) : FetchRequestBuilder {
            hCatchupListener = listener
            return this@FetchRequestBuilder
        }

        /** Cancels what this builder's request started (a running EPG import included). */
        fun cancelPendingOperations() = this@PSFetchDataRequest.cancelPendingOperations()
    }

    /**
     * These listeners live on the outer instance and are shared by all callbacks built in init, so
     * replacing one before a result arrives changes who is notified.
     */
    var hActorsSeriesListener: ((ArrayList<SeriesModel>) -> Unit)? = null
    var hActorsVodListener: ((ArrayList<VodModel>) -> Unit)? = null
    internal var hOmdbSearchListener: ((SearchOMDBModel) -> Unit)? = null
    internal var hTmdbActorSearchListener: ((SearchActorTmdbModel) -> Unit)? = null
    internal var hTmdbListener: ((TmdbModel) -> Unit)? = null
    internal var hTmdbSearchListener: ((SearchTmdbModel) -> Unit)? = null
    internal var hDescriptionListener: ((MediaInfoModel) -> Unit)? = null
    var hErrorListener: ((PSError) -> Unit)? = null
    var hSuccessListener: ((Int) -> Unit)? = null
    internal var hCatchupListener: ((List<Pair<String,ArrayList<CatchupShowModel>>>) -> Unit)? = null
    /**
     * The connection settings are read on every init call, so changes saved between requests take
     * effect on the next execute.
     */
    private val psData: ConfigRepository by inject()
    internal val psAuthData: AppSessionManager by inject()
    internal val psApiRepository: ApiRepository2 by inject()

    /**
     * For code login, each content section of the server info carries its own type and two URLs.
     * For example, with VOD and movie.type "xstream" (any case), this returns movie.url, while a
     * type such as "m3u" returns movie.m3url. Stream types without a section, such as EPG, return
     * the initial value unchanged.
     */
    private fun getCodeLoginConfiguration(
        streamType: PSStreamType?,
        serverInfo: ServerInfo
    ): String {
        var url = ""
        when(streamType) {
            PSStreamType.LIVE -> {
                if(isXstreamCodeLogin(serverInfo.livetv.type)) {
                    url = serverInfo.livetv.url
                } else {
                    url = serverInfo.livetv.m3url
                }
            }
            PSStreamType.VOD -> {
                if(isXstreamCodeLogin(serverInfo.movie.type)) {
                    url = serverInfo.movie.url
                } else {
                    url = serverInfo.movie.m3url
                }
            }
            PSStreamType.SERIES -> {
                if(isXstreamCodeLogin(serverInfo.show.type)) {
                    url = serverInfo.show.url
                } else {
                    url = serverInfo.show.m3url
                }
            }
            PSStreamType._247 -> {
                if(isXstreamCodeLogin(serverInfo.jsonMember247.type)) {
                    url = serverInfo.jsonMember247.url
                } else {
                    url = serverInfo.jsonMember247.m3url
                }
            }
            else -> {}
        }
        return url
    }

    private val TAG ="PSFetchDataRequest"
    /**
     * Created on the first EPG request and reused after that, so a later cancelPendingOperations
     * can reach the importer that is running.
     */
    private lateinit var epg: EpgImporter

    /**
     * Completes the request data with the saved connection and starts exactly one branch; each
     * branch reports only through the listener fields, never through a return value.
     */
    private fun init(data : LoginCredentials) {
        data.loginType = psData.connection.loginType
        // With code login, the domain comes from the JSON stored in codeLoginData, parsed with
        // Gson and chosen per stream type; otherwise the single saved domain URL is used.
        if (data.loginType == PSLoginType.CODELOGIN) {
            val model = Gson().fromJson(
                psData.connection.codeLoginData,
                ModelServerInfo::class.java
            )
            data.domainUrl = getCodeLoginConfiguration(data.streamType, model.serverInfo)
        } else {
            data.domainUrl = psData.connection.domainUrl
        }
        // These fields are copied for both login types; later branches decide which of them must
        // be non-null.
        data.username = psData.connection.username
        data.password = psData.connection.password
        data.playlistName = psData.connection.playlistName
        data.codeModeToken = psData.connection.codeModeToken
        data.playlistType = psData.connection.playlistType
        data.epgUrl = psData.connection.epgUrl

        // Only FETCH_DATA, GET_DESCRIPTION and the TMDB, OMDB and actor request types do work; any
        // other value reaches the empty else branch.
        when (data.requestType) {
            PSRequestType.FETCH_DATA -> {
                when (data.streamType) {

                    /*
                       EPG
                     */

                    PSStreamType.EPG -> {
                        // Koin's get runs only once per instance; later EPG requests reuse the
                        // same importer.
                        if (!::epg.isInitialized) epg = get()
                        epg.importEpg(object : CompletionListener {
                            override fun onComplete(i: Int) {
                                // Result code 3 is passed to the success listener unchanged; any
                                // other code goes to the error dispatcher with that code and no
                                // throwable.
                                if (i == 3) {
                                    hSuccessListener?.invoke(3)
                                } else {
                                    hErrorListener?.let { PSErrorDispatcher.dispatchError(null, i, it) }
                                }
                            }
                        })
                        // Returns here so the EPG request skips the shared code after the inner
                        // when.
                        return
                    }

                    // An M3U playlist is downloaded from the domain URL and its stream is always
                    // imported as live streams; with no domain URL, the error listener gets code
                    // 6.
                    PSStreamType.M3U -> {
                        data.domainUrl?.let { link ->
                            psApiRepository.fetchLink(object : PSSdkCallback {
                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                                override fun onSdkResponse(response: Any?) {}

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                    psAuthData.importLiveStreams(inputStream, FetchDataCompleteCallback(this@PSFetchDataRequest))
                                }

                                override fun onSdkResponseWithDns(
                                    response: Any?,
                                    dnsInfoModel: DnsInfoModel
                                ) {
                                }

                                override fun onSdkVpnResponse(vpn: VpnModel) {}

                                override fun onSdkToken(token: String) {}

                                override fun onSdkError(t: Throwable) {
                                    // Download failures are dispatched with code 1 together with
                                    // the throwable.
                                    hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it)}
                                }

                            }, link)
                        } ?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                    }
                    else -> {

                        // Xstream and OneStream playlists load their categories and streams through the API.
                        if(data.playlistType == PSPlaylistType.XSTREAM || data.playlistType == PSPlaylistType.ONESTREAM) {
                            // A mutable reference lets onSdkCategory replace the list after the
                            // dispatcher has been built, so the dispatcher sees the categories
                            // that arrived; it starts empty, so a response with no prior
                            // categories still has a list.
                            val categoryList = Ref.ObjectRef<ArrayList<CategoryModel>>()
                            categoryList.element = ArrayList()
                            val callback = object : PSSdkCallback {
                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                                    // Categories are saved for this stream type as soon as they
                                    // arrive, before the stream response is handled.
                                    psAuthData.saveCategories(data.streamType, categories)
                                    categoryList.element = categories
                                }

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it)}
                                    // After the error is reported, the session manager is told
                                    // that the fetch for this stream type failed.
                                    psAuthData.handleFetchFailure(data.streamType)
                                }

                                override fun onSdkResponse(response: Any?) {
                                    // The response must be a String, and the login and stream
                                    // types must be present; when safeLet yields null, the error
                                    // listener gets code 6.
                                    safeLet(response as? String, data.loginType, data.streamType,
                                        FetchDataTypeDispatcher(data, this@PSFetchDataRequest, categoryList))
                                        ?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                                }

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                                override fun onSdkToken(token: String) {}

                                override fun onSdkVpnResponse(vpn: VpnModel) {}
                            }
                            // Copied into locals so the null checks below smart-cast them; Kotlin
                            // cannot smart-cast mutable properties read from another object.
                            val loginType = data.loginType
                            val domainUrl = data.domainUrl
                            val streamType = data.streamType
                            val username = data.username
                            val password = data.password
                            // The invoker receives the callback and request data and runs only
                            // when all five values are non-null; a null result sends the
                            // missing-credentials error through the callback's own error path.
                            val function = LoginRequestInvoker(callback, psApiRepository, data)
                            val result = if (loginType != null && domainUrl != null && streamType != null && username != null && password != null)
                                function(loginType, domainUrl, streamType, username, password) else null
                            if (result == null) {
                                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                            }
                            // Returns so these playlist types never reach the link download below.
                            return
                        }

                        // Other playlist types download the domain URL and import the stream with
                        // an importer chosen by stream type; with no URL, the error listener gets
                        // code 6.
                        data.domainUrl?.let { link ->
                            psApiRepository.fetchLink(object : PSSdkCallback {
                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                                override fun onSdkResponse(response: Any?) {}

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                    when (data.streamType) {
                                        PSStreamType.LIVE -> {
                                            // Live streams, series and VOD each use their own
                                            // completion callback class, and each callback is
                                            // given this outer instance.
                                            psAuthData.importLiveStreams(inputStream, FetchDataCompleteCallback(this@PSFetchDataRequest))
                                        }
                                        PSStreamType.SERIES -> {
                                            psAuthData.importSeriesStreams(inputStream, NotifySuccessListenerCodeThreeAlt(this@PSFetchDataRequest))
                                        }
                                        PSStreamType.VOD -> {
                                            psAuthData.importVodStreams(inputStream, FetchSuccessCallback(this@PSFetchDataRequest))
                                        }
                                        else -> {
                                            // Stream types other than live, series and VOD are
                                            // reported with code 6 only after the download has
                                            // finished.
                                            hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                                        }
                                    }
                                }

                                override fun onSdkResponseWithDns(
                                    response: Any?,
                                    dnsInfoModel: DnsInfoModel
                                ) {
                                }

                                override fun onSdkVpnResponse(vpn: VpnModel) {}

                                override fun onSdkToken(token: String) {}

                                override fun onSdkError(t: Throwable) {
                                    // Transport errors on this path are dispatched with code 1
                                    // and, unlike the API path, do not call handleFetchFailure.
                                    hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it)}
                                }
                            }, link)
                        } ?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                    }
                }
            }

            // Catchup details go through the login invoker together with the stream id; the code
            // after this block handles all other stream types.
            PSRequestType.GET_DESCRIPTION -> {
                if(data.streamType == PSStreamType.CATCHUP) {
                    val callback = object : PSSdkCallback {
                        override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                        override fun onSdkError(t: Throwable) {
                            hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it)}
                        }

                        // A non-String response is dispatched with code 0; a catchup response is
                        // parsed by the session manager for this stream id, or for an empty id
                        // when none was given.
                        override fun onSdkResponse(response: Any?) {
                            (response as? String)?.let { res ->
                                if (data.streamType == PSStreamType.CATCHUP) {
                                    psAuthData.parseCatchup(res, data.streamId ?: "", CatchupListCallback(this@PSFetchDataRequest))
                                } else {
                                    parseMediaInfo(JSONObject(res), data.streamType, data.streamId)?.let { model ->
                                        if (!isEmptyText(model.release_year)) {
                                            psAuthData.updateReleaseYear(data.streamType, data.streamId, model.release_year)
                                        }
                                        hDescriptionListener?.invoke(model)
                                    } ?: hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 6, it) }
                                }
                            } ?: hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 0, it) }
                        }

                        override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                        override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                        override fun onSdkToken(token: String) {}

                        override fun onSdkVpnResponse(vpn: VpnModel) {}
                    }
                    val loginType = data.loginType
                    val domainUrl = data.domainUrl
                    val streamType = data.streamType
                    val username = data.username
                    val password = data.password
                    val streamId = data.streamId
                    // Unlike the other invokers, this one takes the repository before the
                    // callback, and it also needs the stream id.
                    val function = StreamLoginInvoker(psApiRepository, callback)
                    val result = if (loginType != null && domainUrl != null && streamType != null && username != null && password != null && streamId != null)
                        function(loginType, domainUrl, streamType, username, password, streamId) else null
                    if (result == null) {
                        callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                    }
                    // Returns so a catchup request does not also start the generic fetch below.
                    return
                }
                // Same response handling as the catchup callback, except that catchup results are
                // passed to CatchupListNotifier instead.
                val callback = object : PSSdkCallback {
                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                    override fun onSdkError(t: Throwable) {
                        hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it)}
                    }

                    override fun onSdkResponse(response: Any?) {
                        (response as? String)?.let { res ->
                            if (data.streamType == PSStreamType.CATCHUP) {
                                psAuthData.parseCatchup(res, data.streamId ?: "", CatchupListNotifier(this@PSFetchDataRequest))
                            } else {
                                // The JSON is parsed into media info for this stream type and id;
                                // a null model is dispatched with code 6. A non-empty release year
                                // is written back to the stored stream before the description
                                // listener runs.
                                parseMediaInfo(JSONObject(res), data.streamType, data.streamId)?.let { model ->
                                    if (!isEmptyText(model.release_year)) {
                                        psAuthData.updateReleaseYear(data.streamType, data.streamId, model.release_year)
                                    }
                                    hDescriptionListener?.invoke(model)
                                } ?: hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 6, it) }
                            }
                        } ?: hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 0, it) }
                    }

                    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                    override fun onSdkToken(token: String) {}

                    override fun onSdkVpnResponse(vpn: VpnModel) {}
                }
                val loginType = data.loginType
                val domainUrl = data.domainUrl
                val streamType = data.streamType
                val username = data.username
                val password = data.password
                val streamId = data.streamId
                // Needs the same six values as the catchup path; if any is null, the error goes
                // through this callback's onSdkError with code 1.
                val function = FetchDataFunction(callback, psApiRepository, data)
                val result = if (loginType != null && domainUrl != null && streamType != null && username != null && password != null && streamId != null)
                    function(loginType, domainUrl, streamType, username, password, streamId) else null
                if (result == null) {
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                }
            }

            PSRequestType.GET_TMDB_INFO -> {
                // The response and error handlers wrap this instance and forward to its listener
                // fields. safeLet needs the API key, TMDB id and stream type before
                // StreamStartLauncher runs.
                val onResponse = TmdbResultHandler(this)
                val onError = FetchDataErrorForwarder(this)
                safeLet(data.tmdbApiKey, data.tmdbId, data.streamType, StreamStartLauncher(psApiRepository, onError, onResponse))
                    ?: onError(IllegalStateException("Do not forget to pass required credential"))
            }

            PSRequestType.SEARCH_TMDB -> {
                // The title search passes the search text stored in tmdbTitle along with the API
                // key and stream type; when safeLet yields null, the error handler runs directly.
                val onResponse = TmdbSearchResultHandler(this)
                val onError = FetchErrorHandler(this)
                safeLet(data.tmdbApiKey, data.tmdbTitle, data.streamType, TmdbLaunchFunction(psApiRepository, onError, onResponse))
                    ?: onError(IllegalStateException("Do not forget to pass required credential"))
            }

            PSRequestType.TMDB_ACTOR_SEARCH -> {
                // The actor search needs only the API key and the search word, so a missing stream
                // type does not block it.
                val onResponse = ForwardActorSearchResult(this)
                val onError = FetchDataErrorCallback(this)
                safeLet(data.tmdbApiKey, data.tmdbSearchWord, ActorSearchLauncher(psApiRepository, onError, onResponse))
                    ?: onError(IllegalStateException("Do not forget to pass required credential"))
            }

            PSRequestType.ACTORS_MOVIES_AND_SERIES -> {
                val sdkCallback = object :PSSdkCallback {
                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                    // A String response is handed with the request data to the stream-type action,
                    // which needs the login and stream types; a non-String response is dispatched
                    // with code 0.
                    override fun onSdkResponse(response: Any?) {
                        (response as? String)?.let { res ->
                            safeLet(data.loginType, data.streamType, LaunchStreamTypeAction(data, this@PSFetchDataRequest, res))
                        } ?: hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 0, it)}
                    }

                    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                    override fun onSdkVpnResponse(vpn: VpnModel) {}

                    override fun onSdkToken(token: String) {}

                    override fun onSdkError(t: Throwable) {
                        hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it)}
                    }

                    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
                }
                // The domain URL and actor name must both be present, besides the login and stream
                // types; otherwise the missing-credentials error goes through the callback and is
                // dispatched with code 1.
                safeLet(data.loginType, data.domainUrl, data.streamType, data.tmdbSearchWord, CredentialChecker(sdkCallback, psApiRepository, data))
                    ?: sdkCallback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            }

            PSRequestType.SEARCH_OMDB -> {
                // The OMDB launch receives the whole request data, so the optional titles reach
                // it, while only the API key and stream type are checked here.
                val onResponse = OmdbSearchCallback(this)
                val onError = HandleErrorLambda(this)
                safeLet(data.omdbApiKey, data.streamType, StreamLaunchLambda(psApiRepository, data, onError, onResponse))
                    ?: onError(IllegalStateException("Do not forget to pass required credential"))
            }

            else -> {}
        }


    }

    /**
     * Does nothing to the EPG side if no EPG request has run on this instance, and always cancels
     * the repository work.
     */
    fun cancelPendingOperations() {
        if (::epg.isInitialized) {
            epg.cancel()
            // After the importer's own cancel, the children of its scope are cancelled;
            // cancelChildren leaves the scope's parent job active, so a later import can still run
            // in it.
            epg.scope.coroutineContext.cancelChildren(CancellationException("Cancel scope manually when OutOfMemoryException"))
        }
        // Cancels every child coroutine in the repository's scope, including work started through
        // the same repository instance by other callers.
        psApiRepository.scope.coroutineContext.cancelChildren(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }

    /**
     * A case-insensitive prefix test, so types such as "Xstream" or "XSTREAM_API" count as Xstream
     * and any other type uses the m3u URL.
     */
    private fun isXstreamCodeLogin(type: String) = type.startsWith("XSTREAM", true)
}
