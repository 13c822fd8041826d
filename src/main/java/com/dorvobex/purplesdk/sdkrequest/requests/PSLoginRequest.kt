/*
 * Runs the SDK's login flows. A builder nested in PSLoginRequest collects credentials, turns them
 * into a PSRequestConfig in execute, and hands that config to a new PSLoginRequest, whose init
 * picks a flow by loginType. Each flow sends its requests through psApiRepository and passes the
 * response on to psAuthData (or to InitXstreamCallback, LoginAppModeHandler or
 * FetchMacKeyPlaylistAction). Several flows then go through addCloudSyncUserPlaylist to
 * addCloudSuccess, which records an analytics event and calls the success listener with 1 or 2.
 * Failures reach the error listener either directly as a PSError with code 6 or through
 * PSErrorDispatcher with codes such as -1, 1, 2, 4, 10 and 11, so both listeners must be set
 * before init runs.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.sdk.api.DnsInfoModel
import app.sdk.api.JsonResponseParser
import com.dorvobex.purplesdk.sdkrequest.requests.PSApiRepository
import callback.PSSdkCallback
import callback.SdkCallback2
import app.cloud.AnalyticsTracker
import app.cloud.ConfigRepository
import cloud.PSRequestConfig
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSDnsAuthType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkrequest.PSRequestType
import com.dorvobex.purplesdk.sdkrequest.builders.PSLoginRequestBuilder
import app.connection.VodRepository
import app.database.ConnectionDao
import app.sdk.login.ErrorMapper
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import app.connection.playlistLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.sdk.login.PackageUtils
import login.RequestLauncher
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.InputStream

/**
 * Performs a login with the configuration built by one of the login builders
 */
class PSLoginRequest : KoinComponent {

    /**
     * Koin resolves each dependency lazily, the first time it is read. psDatabase itself is read
     * only by addCloudSyncUserPlaylist, which uses it to count linked profiles.
     */
    internal val psDatabase: PSDatabase by lazy { get<PSDatabase>() }
    /**
     * Carries the login requests of this class: checkCredentials, login, fetchLink, getRequest and
     * postRequest. Each request reports back through a PSSdkCallback instead of returning a
     * result.
     */
    internal val psApiRepository: PSApiRepository by lazy { get<PSApiRepository>() }
    /**
     * Used only in addCloudSyncUserPlaylist. Its syncUserPlaylistWithData call runs on this
     * object's own scope, so the sync finishes after that method has returned.
     */
    internal val psCloudPlaylistApiRepository: JsonResponseParser by lazy { get<JsonResponseParser>() }
    /**
     * Saves the code login, QR register and device playlist responses and decides on device
     * verification; playlistLogin also receives it for M3U. The save calls are launched on this
     * repository's scope, not on dbScope.
     */
    internal val psAuthData: VodRepository by lazy { get<VodRepository>() }
    /**
     * Supplies the configured endpoints (config.urls and app_api_endpoint), the DNS list, and the
     * MAC address, device type and MAC type sent in device requests. The QR, code and user id
     * builders read it before init to pick their URL, which is the point at which it is first
     * resolved for those flows.
     */
    internal val psData: ConfigRepository by lazy {
        get<ConfigRepository>()
    }
    /**
     * Read only by successListenerCall, which records the login type of each successful login.
     */
    internal val psCountlyEvent: AnalyticsTracker by lazy {
        get<AnalyticsTracker>()
    }

    /**
     * Set by a builder's execute before init runs. Every report goes through ?. or let, so when a
     * listener is null the report is dropped. It receives 1 or 2 from addCloudSuccess.
     */
    internal var hSuccessListener: ((Int) -> Unit)? = null
    /**
     * Code 6 (missing credential) is sent here directly, as a PSError that wraps an
     * IllegalStateException. Every other code goes through PSErrorDispatcher.dispatchError, which
     * receives this listener as its last argument.
     */
    internal var hErrorListener: ((PSError) -> Unit)? = null
    /**
     * SupervisorJob keeps a failed child from cancelling the other coroutines of this scope.
     * Dispatchers.IO lets the blocking work launched here run off the caller's thread. Anything
     * launched here that calls a listener, such as addCloudSuccess, calls it on an IO thread.
     */
    internal val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts the login flow that fits the login type of the given config
     * @param builder [PSRequestConfig] that contains the credentials of the login
     */
    private fun init(builder: PSRequestConfig) {
        // Exactly one branch runs for each call. The branches only start asynchronous requests, so
        // init returns before any answer arrives; later results reach the listeners from
        // callbacks. A missing credential is the one case reported before init returns, because
        // the listeners are already set at that point.
        when (builder.loginType) {
            PSLoginType.XSTREAM, PSLoginType.ONESTREAM -> {
                // The provider checks the account; InitXstreamCallback saves the connection and
                // hands it to the cloud sync step.
                builder.domainUrl = builder.url
                // tryDnsLogin uses the same InitXstreamCallback, so XSTREAM, ONESTREAM and a
                // successful DNS_LOGIN all end in this one callback.
                psApiRepository.checkCredentials(builder, InitXstreamCallback(builder, this))
            }

            PSLoginType.MAC_KEY -> {
                // The block receives macKey and appName as non-null Strings. A null ipAddress is
                // sent as an empty string. MacKeyLoginBuilder never sets hIpAddress, so a login
                // started from that builder always sends an empty ip_address.
                val psCloudResult =
                    RequestLauncher.safeLet(builder.macKey, builder.appName) { macKey, appName ->
                        mackeyLogin(builder, builder.ipAddress ?: "", macKey, appName)
                    }
                // The code treats a null result from safeLet as a missing macKey or appName. With
                // MacKeyLoginBuilder, leaving out setAppName leads here.
                if (psCloudResult == null) {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }
            }

            PSLoginType.ACTIVATE_DEVICE -> {
                // Needs code and appName; ipAddress and macKey fall back to empty strings.
                // ActivateDeviceLoginBuilder always sets code from its constructor, so from that
                // builder a missing credential means setAppName was not called.
                val psCloudResult =
                    RequestLauncher.safeLet(builder.code, builder.appName) { deviceCode, appName ->
                        activateDeviceLogin(
                            builder,
                            builder.ipAddress ?: "",
                            deviceCode,
                            appName,
                            builder.macKey ?: ""
                        )
                    }
                // As in MAC_KEY, a null result reports code 6 and returns before any request is
                // sent.
                if (psCloudResult == null) {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }
            }

            // M3U downloads the playlist; one holding at least one entry is saved as the
            // connection and reported through addCloudSuccess (code 1), an empty one as code 2.
            PSLoginType.M3U -> {
                // The block runs with url and loginData, but only url is used, both as the
                // download address and as the later domainUrl.
                val psCloudResult =
                    RequestLauncher.safeLet(builder.url, builder.loginData) { url, _ ->
                        psApiRepository.fetchLink(object : PSSdkCallback {
                            override fun onSdkResponse(response: Any?) {}

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                // The whole body is read into memory as text and checked for the
                                // #EXTINF tag. If the tag is absent, nothing is saved and code 2
                                // is sent.
                                if (!inputStream.bufferedReader().readText().contains("#EXTINF")) {
                                    hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 2, it) }
                                    return
                                }
                                builder.domainUrl = url
                                // playlistLogin runs on dbScope, away from the network callback's
                                // thread. The trailing lambda it receives calls addCloudSuccess,
                                // which reports code 1 for M3U.
                                dbScope.launch { playlistLogin(builder, true, psAuthData, null) { addCloudSuccess(builder) } }
                            }

                            override fun onSdkError(throwable: Throwable) {
                                // A failed download arrives here and is reported as code 1
                                // together with its throwable.
                                hErrorListener?.let { PSErrorDispatcher.dispatchError(throwable, 1, it) }
                            }
                        }, url)
                    }
                // Code 6 is the last thing this branch does, so no return is needed before the
                // when ends.
                if (psCloudResult == null) {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                }
            }

            PSLoginType.LOGIN_WITH_CODE -> {
                // Only builder.code is needed. When it is null, code 6 is reported and init
                // returns.
                val loginCode = builder.code ?: run {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }
                // The code is appended to the endpoint with no separator, so the endpoint must
                // already end where the code begins. Example: endpoint E and code 42 give the URL
                // E42.
                val loginUrl = psData.config.app_api_endpoint + loginCode
                // Only onSdkResponse and onSdkError act here; the other PSSdkCallback methods are
                // left empty on purpose for this GET.
                psApiRepository.getRequest(object : PSSdkCallback {
                    override fun onSdkResponseInInputStream(inputStream: InputStream) {

                    }

                    override fun onSdkError(throwable: Throwable) {
                        // Unlike callDNSCodeModeApi, this branch passes the throwable along with
                        // code 1.
                        hErrorListener?.let { PSErrorDispatcher.dispatchError(throwable, 1, it) }
                    }

                    override fun onSdkResponseWithDns(
                        responseValue: Any?,
                        dnsInfoModel: DnsInfoModel
                    ) {
                    }

                    override fun onSdkVpnResponse(vpnModel: VpnModel) {
                    }

                    override fun onSdkToken(token: String) {
                    }

                    override fun onSdkResponse(responseValue: Any?) {
                        // Only a String response is saved. A response of any other type, or a null
                        // one, is reported as code 2.
                        val json = responseValue as? String

                        json?.let {
                            val authData = psAuthData
                            authData.scope.launch {
                                // Saving runs on the repository's scope. LoginAppModeHandler gets
                                // this request and the builder, which gives it access to this
                                // request's internal members, such as the listeners and
                                // addCloudSyncUserPlaylist.
                                authData.saveCodeLoginResponse(json, builder, LoginAppModeHandler(this@PSLoginRequest, builder))
                            }
                        } ?: run {
                            hErrorListener?.let {
                                PSErrorDispatcher.dispatchError(null, 2, it)
                            }
                        }
                    }

                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                }, loginUrl)
            }

            PSLoginType.QR_CODE -> {
                // The code is appended to the URL that the builder chose. QrCodeLoginBuilder sets
                // urls.onlineLogin for QR_CODE, so the GET goes to onlineLogin followed by the
                // code.
                val psCloudResult =
                    RequestLauncher.safeLet(builder.url, builder.code) { loginUrl, loginCode ->
                        callDNSCodeModeApi(loginUrl + loginCode, builder)
                    }
                if (psCloudResult == null) {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }
            }

            PSLoginType.QR_CODE_REGISTER -> {
                // Registering needs only the URL, which QrCodeLoginBuilder sets to
                // urls.onlineRegister for this type. builder.code is not read anywhere in this
                // branch.
                val loginUrl = builder.url ?: run {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }
                // The POST body comes from PackageUtils.defaultRequestBody and not from the
                // builder, so the request is the same for every caller.
                psApiRepository.postRequest(
                    loginUrl,
                    PackageUtils.defaultRequestBody(),
                    null,
                    object : PSSdkCallback {
                        override fun onSdkResponseInInputStream(inputStream: InputStream) {

                        }

                        override fun onSdkError(throwable: Throwable) {
                            hErrorListener?.let { PSErrorDispatcher.dispatchError(throwable, 1, it) }
                        }

                        override fun onSdkResponseWithDns(
                            responseValue: Any?,
                            dnsInfoModel: DnsInfoModel
                        ) {
                        }

                        override fun onSdkVpnResponse(vpnModel: VpnModel) {
                        }

                        override fun onSdkToken(token: String) {
                        }

                        override fun onSdkResponse(responseValue: Any?) {
                            // Any response, including null, is handed over without the String
                            // check the other branches use. saveQrRegisterResponse reports
                            // failures through the first lambda with a code it chooses. The params
                            // its second lambda receives go on to addCloudSyncUserPlaylist, which
                            // finally reports success code 1.
                            val authData = psAuthData
                            authData.scope.launch {
                                authData.saveQrRegisterResponse(responseValue, { code -> hErrorListener?.let { PSErrorDispatcher.dispatchError(null, code, it) } }) { params ->
                                    addCloudSyncUserPlaylist(params, builder)
                                }
                            }
                        }

                        override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                    })
            }

            PSLoginType.CODELOGIN -> {
                // Same path as QR_CODE. Both CodeLoginBuilder and QrCodeLoginBuilder give
                // CODELOGIN urls.onlineLogin as the base URL.
                val psCloudResult =
                    RequestLauncher.safeLet(builder.url, builder.code) { loginUrl, loginCode ->
                        callDNSCodeModeApi(loginUrl + loginCode, builder)
                    }
                if (psCloudResult == null) {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }
            }

            PSLoginType.DNS_LOGIN -> {
                // The configured DNS entries (the one named by setDnsName) are tried in turn; the
                // first whose provider accepts the account is logged in to, as an Xstream login.
                val callBack = { username: String, password: String, _: String, dnsName: String ->
                    val dnsList = psData.config.dnsData.getDnsArray()
                        .filter { dnsName == it.getMDnsTitle() || dnsName == it.getMUrl() }
                    tryDnsLogin(dnsList, 0, username, password, builder)
                }
                // The callback takes four strings so that it matches the four values given to
                // safeLet; the reseller code arrives third and is ignored. The DNS list keeps
                // every entry whose title or URL equals dnsName. When nothing matches, the list is
                // empty and tryDnsLogin reports code 11 at once. A DnsLoginBuilder without
                // setDnsName leaves dnsName null, which ends up in the code 6 check below.
                val result =
                    RequestLauncher.safeLet(
                        builder.username,
                        builder.password,
                        builder.resellerCode,
                        builder.dnsName,
                        callBack
                    )
                if (result == null) {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }

            }

            PSLoginType.USER_ID_PIN_REGISTER,
            PSLoginType.USER_ID_PIN -> {
                // Login and register share this path. The base URL chosen by UserIdPinBuilder is
                // joined with urlSuffix. userId and userPin must be present, but the block does
                // not use them directly.
                val psCloudResult =
                    RequestLauncher.safeLet(builder.url, builder.userId, builder.userPin) { loginUrl, _, _ ->
                        callDNSCodeModeApi(loginUrl + builder.urlSuffix(), builder)
                    }
                if (psCloudResult == null) {
                    hErrorListener?.invoke(
                        PSError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6
                        )
                    )
                    return
                }
            }

            else -> {
                // An unhandled login type reports -1 when an error listener exists. Without an
                // error listener the branch only returns, and nothing is reported.
                hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, -1, it)
                } ?: run {
                    return
                }
            }
        }
    }

    /**
     * Logs in to the DNS entries in turn until one's provider accepts the account; error 11 when
     * none does, 4 when the line has expired.
     */
    private fun tryDnsLogin(dnsList: List<DnsModel>, index: Int, username: String, password: String, builder: PSRequestConfig) {
        // This is where the recursion ends. An index past the last entry, or an empty list, means
        // no provider accepted the account. Example: with entries A and B, A fails with a network
        // error and B fails with some other non-expiry error; index 2 then finds nothing and code
        // 11 is sent.
        val dns = dnsList.getOrNull(index) ?: run {
            hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 11, it) }
            return
        }
        // The URL is normalised once. The same normalised value is used to build the request and,
        // on success, is stored on the builder, so the saved connection holds the URL that worked.
        val url = ErrorMapper.normalizeUrl(dns.getMUrl())
        psApiRepository.login(ErrorMapper.buildApiUrl(url), ErrorMapper.buildCredentials(username, password),
            ErrorMapper.buildDnsUrl(url, username, password), object : PSSdkCallback {
                override fun onSdkResponse(response: Any?) {
                    // On acceptance the builder becomes an Xstream config: url, domainUrl and
                    // playlistType are all set before InitXstreamCallback saves the connection.
                    // This is the same step the XSTREAM branch of init ends in.
                    builder.url = url
                    builder.domainUrl = url
                    builder.playlistType = PSPlaylistType.XSTREAM
                    InitXstreamCallback(builder, this@PSLoginRequest).onSdkResponse(response)
                }

                override fun onSdkError(throwable: Throwable) {
                    // An expired account stops the loop with code 4, and the remaining entries are
                    // not tried. Any other failure moves on to the next index. Each retry starts
                    // from the previous callback, so entries are tried one at a time and in list
                    // order.
                    if (throwable is AccountExpiredException) hErrorListener?.let { PSErrorDispatcher.dispatchError(throwable, 4, it) }
                    else tryDnsLogin(dnsList, index + 1, username, password, builder)
                }
            })
    }

    /**
     * The shared last step of the QR register and device playlist flows. It decides whether to
     * sync the new playlist data to the cloud, then reports success. It runs a blocking Room query
     * on the calling thread; the shown callers reach it from coroutines launched on repository
     * scopes.
     */
    internal fun addCloudSyncUserPlaylist(
        newUrl: Map<String, String>,
        builder: PSRequestConfig
    ) {
        // Counts the profiles that are already linked to a cloud playlist and user
        val connectionDao = psDatabase.connectionDao() as ConnectionDao
        // The query has no bind arguments, so acquire gets 0 as the argument count. A row is
        // counted only when both playlistId and userId are non-null and non-empty.
        val query = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM ConnectionInfoModel WHERE playlistId IS NOT NULL AND playlistId != '' AND userId IS NOT NULL AND userId != ''",
            0
        )
        // Room refuses a direct blocking query while a suspending transaction is open on this
        // thread; this check makes that case fail before the query runs.
        connectionDao.database.assertNotSuspendingTransaction()
        // false tells Room not to copy the cursor into memory. The rows are read straight from the
        // live cursor, which is why it must be closed below.
        val cursor = query(connectionDao.database, query, false, null)
        val profileCount = try {
            // An empty cursor counts as zero profiles, so a fresh database always takes the cloud
            // sync path.
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            // Both the cursor and the pooled RoomSQLiteQuery are released in finally, so a failed
            // read does not keep either one.
            cursor.close()
            query.release()
        }
        // Five or more linked profiles select the local path, unless the new data carries
        // playlist_id. Examples: 5 profiles without playlist_id update locally; 5 profiles with
        // playlist_id go to the cloud sync, and so do 4 profiles without it.
        val status = profileCount >= 5
        if (status && !newUrl.containsKey("playlist_id")) {
            // The local path only reports success. updateLocalUserPlaylist launches
            // addCloudSuccess itself, so two launches on dbScope are nested here.
            dbScope.launch {
                updateLocalUserPlaylist(builder)
            }
        } else {
            val cloudPlaylistApiRepository = psCloudPlaylistApiRepository
            // The sync URL comes from PurpleSDK.purpleUserBaseUrl, not from the URL of the login
            // itself.
            val cloudUrl = PackageUtils.cloudPlaylistUrl(PurpleSDK.purpleUserBaseUrl)
            val callback = object : SdkCallback2 {
                // Success is reported whether the sync fails or succeeds, so a cloud error never
                // turns into a login error. onSdkError calls addCloudSuccess on the callback's
                // thread; onSdkResponse launches it on dbScope.
                override fun onSdkError(throwable: Throwable) {
                    addCloudSuccess(builder)
                }

                override fun onSdkResponse(responseValue: Any?) {
                    dbScope.launch {
                        addCloudSuccess(builder)
                    }
                }

                override fun onSdkToken(token: String) {

                }
            }
            // Launched on the parser's scope, so this method returns before the cloud answers.
            cloudPlaylistApiRepository.scope.launch {
                cloudPlaylistApiRepository.syncUserPlaylistWithData(cloudUrl, newUrl, callback)
            }
        }
    }

    internal fun addCloudSuccess(builder: PSRequestConfig) {
        // Maps the login type to a success code: 2 for XSTREAM, ONESTREAM and DNS_LOGIN, and 1 for
        // M3U and every other type. A null loginType also falls into the else branch and gets 1.
        when (builder.loginType) {
            PSLoginType.XSTREAM, PSLoginType.ONESTREAM, PSLoginType.DNS_LOGIN -> successListenerCall(
                2,
                builder
            )

            PSLoginType.M3U -> successListenerCall(1, builder)
            else -> successListenerCall(1, builder)

        }
    }

    internal fun successListenerCall(int: Int, builder: PSRequestConfig) {
        // The event is recorded before the listener runs. It carries the enum name, or null when
        // loginType is unset. The Int reaches the listener unchanged.
        psCountlyEvent.trackLoginEvent(builder.loginType?.name)
        hSuccessListener?.let { listener -> listener(int) }
    }

    /**
     * Updates the local user playlist
     *
     * @param builder [PSRequestConfig] that contains the credentials of the login
     */
    internal fun updateLocalUserPlaylist(builder: PSRequestConfig) {
        // Nothing is written to the database here; this only reports success from dbScope, so the
        // listener runs on an IO thread.
        dbScope.launch {
            addCloudSuccess(builder)
        }
    }

    private fun fetchActivateDeviceList(builder: PSRequestConfig) {
        // The second step of the activate-device flow, started by handleVerifyDevice in
        // activateDeviceLogin. It needs builder.code, which ActivateDeviceLoginBuilder always
        // sets; a null code reports 6.
        val deviceCode = builder.code ?: run {
            hErrorListener?.invoke(
                PSError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6
                )
            )
            return
        }
        // In dev mode a fixed playlist endpoint is used; otherwise the configured urls.playlist.
        val playlistEndpoint = if (PurpleSDK.isDevModeOn()) "https://dev.login.sdk-host.example/api/playlistByDevice" else psData.config.urls.playlist
        // The device code is the only form field sent to the playlist endpoint.
        psApiRepository.postRequest(
            playlistEndpoint,
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("device_code", deviceCode).build(),
            null,
            object : PSSdkCallback {
                override fun onSdkResponseInInputStream(inputStream: InputStream) {

                }

                override fun onSdkError(throwable: Throwable) {
                    hErrorListener?.let {
                        PSErrorDispatcher.dispatchError(
                            throwable,
                            1,
                            it
                        )
                    }
                }

                override fun onSdkResponseWithDns(
                    responseValue: Any?,
                    dnsInfoModel: DnsInfoModel
                ) {

                }

                override fun onSdkVpnResponse(vpnModel: VpnModel) {
                }

                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                override fun onSdkToken(token: String) {
                }

                override fun onSdkResponse(responseValue: Any?) {
                    // A String body is saved with the login type fixed to ACTIVATE_DEVICE.
                    // saveDevicePlaylistResponse reports failures through the status lambda with
                    // the code it picks. Its trailing lambda passes params to
                    // addCloudSyncUserPlaylist, which ends with success code 1 for this type.
                    val json = responseValue as? String
                    json?.let {
                        val authData = psAuthData
                        val code = builder.code ?: ""
                        authData.scope.launch {
                            authData.saveDevicePlaylistResponse(
                                json,
                                PSLoginType.ACTIVATE_DEVICE,
                                code,
                                { status -> hErrorListener?.let { PSErrorDispatcher.dispatchError(null, status, it) } }
                            ) { params ->
                                addCloudSyncUserPlaylist(params, builder)
                            }
                        }
                    } ?: run {
                        hErrorListener?.let {
                            // A response that is not a String is reported as code 2 and nothing is
                            // saved.
                            PSErrorDispatcher.dispatchError(null, 2, it)
                        }
                    }
                }
            })
    }

    /**
     * Needs both macAddress and macKey. A missing one reports code 6; otherwise the playlists of
     * this MAC and key are fetched and saved.
     */
    private fun fetchMacKeyPlaylist(builder: PSRequestConfig) {
        // mackeyLogin fills builder.macAddress before its request, and that is what lets this
        // check pass in the MAC key flow. MacKeyLoginBuilder itself never sets a MAC address.
        val psCloudResult =
            RequestLauncher.safeLet(builder.macAddress, builder.macKey, FetchMacKeyPlaylistAction(this, builder))
        if (psCloudResult == null) {
            hErrorListener?.invoke(
                PSError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6
                )
            )
        }
    }

    /**
     * Shared by QR_CODE, CODELOGIN, USER_ID_PIN and USER_ID_PIN_REGISTER. It sends one GET to the
     * full URL, then follows the same save path as LOGIN_WITH_CODE. Unlike that branch, a failure
     * is sent as code 1 without the throwable.
     */
    fun callDNSCodeModeApi(url: String, builder: PSRequestConfig) {

        psApiRepository.getRequest(object : PSSdkCallback {
            override fun onSdkResponseInInputStream(inputStream: InputStream) {

            }

            override fun onSdkError(throwable: Throwable) {
                hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 1, it) }
            }

            override fun onSdkResponseWithDns(
                responseValue: Any?,
                dnsInfoModel: DnsInfoModel
            ) {
            }

            override fun onSdkVpnResponse(vpnModel: VpnModel) {
            }

            override fun onSdkToken(token: String) {
            }

            override fun onSdkResponse(responseValue: Any?) {
                // Only a String body goes on to saveCodeLoginResponse; any other value, or null,
                // becomes code 2.
                val json = responseValue as? String

                json?.let {
                    val authData = psAuthData
                    authData.scope.launch {
                        authData.saveCodeLoginResponse(json, builder, LoginAppModeHandler(this@PSLoginRequest, builder))
                    }
                } ?: run {
                    hErrorListener?.let {
                        PSErrorDispatcher.dispatchError(null, 2, it)
                    }
                }
            }

            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
        }, url)
    }

    /**
     * Activates the device
     *
     * @param builder [PSRequestConfig]
     * @param ipAddress [String]
     * @param deviceCode [String]
     * @param appName [String]
     * @param macKey [String]
     */
    private fun activateDeviceLogin(
        builder: PSRequestConfig,
        ipAddress: String,
        deviceCode: String,
        appName: String,
        macKey: String
    ) {
        // In dev mode a fixed verify endpoint is used; otherwise urls.verifyDevice, the same
        // endpoint mackeyLogin uses.
        val activateLink = if (PurpleSDK.isDevModeOn()) "https://dev.login.sdk-host.example/api/verifyDeviceCode" else psData.config.urls.verifyDevice
        // The MAC address, device type and MAC type come from ConfigRepository. The builder's
        // macAddress, deviceType and macType are not read by this method.
        val macAddress = psData.getMacAddress()
        val deviceType = psData.getDeviceType()
        val macType = psData.getMacType(PurpleSDK.sdkContext)

        // The form carries device_code, the device fields, the ip address, the app name and a
        // fixed platform value of Android.
        psApiRepository.postRequest(
            activateLink,
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("device_code", deviceCode).addFormDataPart(
                "mac_type",
                macType
            ).addFormDataPart("mac_address", macAddress).addFormDataPart(
                "ip_address",
                ipAddress
            ).addFormDataPart("device_type", deviceType).addFormDataPart("platform", "Android").addFormDataPart(
                "app_name",
                appName
            ).build(),
            null,
            object : PSSdkCallback {

                override fun onSdkResponseInInputStream(inputStream: InputStream) {

                }

                override fun onSdkError(throwable: Throwable) {
                    // The error is sent from a dbScope coroutine instead of directly, so in this
                    // flow the error listener runs on an IO thread.
                    dbScope.launch {
                        hErrorListener?.let { PSErrorDispatcher.dispatchError(throwable, 1, it) }
                    }
                }

                override fun onSdkResponseWithDns(responseValue: Any?, dnsInfoModel: DnsInfoModel) {
                }

                override fun onSdkVpnResponse(vpnModel: VpnModel) {
                }

                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                override fun onSdkToken(token: String) {
                }

                override fun onSdkResponse(responseValue: Any?) {
                    val json = responseValue as? String

                    json?.let {
                        // handleVerifyDevice decides on the response; false becomes code 10. The
                        // lambda it receives, fetchActivateDeviceList, is the next step of this
                        // flow.
                        if (!psAuthData.handleVerifyDevice(json) { fetchActivateDeviceList(builder) }) {
                            hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 10, it) }
                        }
                    } ?: run {
                        // A response that is not a String is reported as code 2, also from
                        // dbScope.
                        dbScope.launch {
                            hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 2, it) }
                        }
                    }
                }

            }
        )
    }

    /**
     * Performs a mac key login
     *
     * @param builder [PSRequestConfig]
     * @param ipAddress [String]
     * @param macKey [String]
     * @param appName [String]
     */
    private fun mackeyLogin(builder: PSRequestConfig, ipAddress: String, macKey: String, appName: String) {
        val macAddress = psData.getMacAddress()
        // Stored on the builder before the request because fetchMacKeyPlaylist later needs
        // builder.macAddress. Without this line the follow-up step would report code 6.
        builder.macAddress = macAddress
        val activateLink = if (PurpleSDK.isDevModeOn()) "https://dev.login.sdk-host.example/api/verifyDeviceCode" else psData.config.urls.verifyDevice

        val deviceType = psData.getDeviceType()
        val macType = psData.getMacType(PurpleSDK.sdkContext)
        // Same endpoint and fields as activateDeviceLogin, with two differences: there is no
        // device_code, and the MAC address is sent a second time as mac_id next to mac_key.
        psApiRepository.postRequest(
            activateLink,
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                "mac_type",
                macType
            ).addFormDataPart("mac_address", macAddress).addFormDataPart(
                "ip_address",
                ipAddress
            ).addFormDataPart("device_type", deviceType).addFormDataPart("platform", "Android").addFormDataPart(
                "app_name",
                appName
            ).addFormDataPart("mac_id", macAddress).addFormDataPart("mac_key", macKey).build(),
            null,
            object : PSSdkCallback {

                override fun onSdkResponseInInputStream(inputStream: InputStream) {

                }

                override fun onSdkError(throwable: Throwable) {
                    // The error is sent directly on the callback's thread, unlike in
                    // activateDeviceLogin.
                    hErrorListener?.let {
                        PSErrorDispatcher.dispatchError(
                            throwable,
                            1,
                            it
                        )
                    }
                }

                override fun onSdkResponseWithDns(responseValue: Any?, dnsInfoModel: DnsInfoModel) {
                }

                override fun onSdkVpnResponse(vpnModel: VpnModel) {
                }

                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                override fun onSdkToken(token: String) {
                }

                override fun onSdkResponse(responseValue: Any?) {
                    val json = responseValue as? String

                    json?.let {
                        // After verification, fetchMacKeyPlaylist fetches the playlists of this MAC.
                        if (!psAuthData.handleVerifyDevice(json) { fetchMacKeyPlaylist(builder) }) {
                            // Code 10 means handleVerifyDevice refused the verification response,
                            // and no playlist fetch follows.
                            hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 10, it) }
                        }
                    } ?: run {
                        hErrorListener?.let {
                            PSErrorDispatcher.dispatchError(
                                null,
                                2,
                                it
                            )
                        }
                    }
                }

            }
        )
    }

    /**
     * Builds the config of an Xstream login
     */
    class XstreamLoginBuilder(baseUrl: String, psLoginType: PSLoginType) :
        PSLoginRequestBuilder {
        /**
         * The login type given to the constructor, not the class, decides which branch of init
         * runs.
         */
        private var hPsLoginType: PSLoginType = psLoginType
        /**
         * Set only by the constructor. For XSTREAM and ONESTREAM, init copies it into domainUrl as
         * well.
         */
        private var hBaseUrl: String? = baseUrl
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hUpdatePlaylist: Boolean = false
        private var hPlaylistId: String? = null
        /**
         * If updatePlayList is never called, execute passes uid 0, a null playlistId and
         * updatePlaylist false.
         */
        private var hUid: Long = 0L

        private var hPlaylistName: String? = null
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun setUsername(username: String): XstreamLoginBuilder {
            this.hUsername = username
            return this
        }

        fun setPassword(password: String): XstreamLoginBuilder {
            this.hPassword = password
            return this
        }

        /**
         * Sets all three update fields at once. The flag has no default here, unlike in
         * M3ULoginBuilder and DnsLoginBuilder.
         */
        fun updatePlayList(hUpdatePlaylist: Boolean, hPlaylistId: String?, hUid: Long): XstreamLoginBuilder {
            this.hUpdatePlaylist = hUpdatePlaylist
            this.hPlaylistId = hPlaylistId
            this.hUid = hUid
            return this
        }

        fun setPlaylistName(playlistName: String): XstreamLoginBuilder {
            this.hPlaylistName = playlistName
            return this
        }

        override fun setAsDefaultProfile(): XstreamLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): XstreamLoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): XstreamLoginBuilder {
            this.hErrorListener = listener
            return this
        }

        fun execute() {
            // Each call builds a new config and a new PSLoginRequest. Calling execute twice
            // therefore starts two independent logins, each with the listeners set at that moment.
            val builder = PSRequestConfig().apply {
                requestType = (PSRequestType.LOGIN)
                loginType = (hPsLoginType)
                url = (hBaseUrl)
                username = (hUsername)
                password = (hPassword)
                playlistName = (hPlaylistName)
                isCurrentLogin = (hIsCurrentLogin)
                playlistId = (hPlaylistId)
                uid = (hUid)
                updatePlaylist = (hUpdatePlaylist)
            }
            // The listeners are copied in before init, because init can report a missing
            // credential before it returns.
            PSLoginRequest().apply {
                hSuccessListener = this@XstreamLoginBuilder.hSuccessListener
                hErrorListener = this@XstreamLoginBuilder.hErrorListener
            }.init(builder)
        }

    }

    /**
     * Builds the config of a One stream login
     */
    class OneStreamLoginBuilder(baseUrl: String, psLoginType: PSLoginType) :
        PSLoginRequestBuilder {
        /**
         * Same fields, setters and execute as XstreamLoginBuilder; only the return type of the
         * setters differs.
         */
        private var hPsLoginType: PSLoginType = psLoginType
        private var hBaseUrl: String? = baseUrl
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hUpdatePlaylist: Boolean = false
        private var hPlaylistId: String? = null
        private var hUid: Long = 0L

        private var hPlaylistName: String? = null
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        fun setUsername(username: String): OneStreamLoginBuilder {
            this.hUsername = username
            return this
        }

        fun setPassword(password: String): OneStreamLoginBuilder {
            this.hPassword = password
            return this
        }

        fun updatePlayList(
            hUpdatePlaylist: Boolean,
            hPlaylistId: String?,
            hUid: Long
        ): OneStreamLoginBuilder {
            this.hUpdatePlaylist = hUpdatePlaylist
            this.hPlaylistId = hPlaylistId
            this.hUid = hUid
            return this
        }

        fun setPlaylistName(playlistName: String): OneStreamLoginBuilder {
            this.hPlaylistName = playlistName
            return this
        }

        override fun setAsDefaultProfile(): OneStreamLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): OneStreamLoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): OneStreamLoginBuilder {
            this.hErrorListener = listener
            return this
        }

        fun execute() {
            // As in XstreamLoginBuilder, the login type passed to the constructor picks the branch
            // in init, so passing XSTREAM here takes the Xstream path.
            val builder = PSRequestConfig().apply {
                requestType = (PSRequestType.LOGIN)
                loginType = (hPsLoginType)
                url = (hBaseUrl)
                username = (hUsername)
                password = (hPassword)
                playlistName = (hPlaylistName)
                isCurrentLogin = (hIsCurrentLogin)
                playlistId = (hPlaylistId)
                uid = (hUid)
                updatePlaylist = (hUpdatePlaylist)
            }
            PSLoginRequest().apply {
                hSuccessListener = this@OneStreamLoginBuilder.hSuccessListener
                hErrorListener = this@OneStreamLoginBuilder.hErrorListener
            }.init(builder)
        }

    }

    /**
     * Builds the config of an M3U login
     */
    class M3ULoginBuilder(baseUrl: String, psLoginType: PSLoginType) :
        PSLoginRequestBuilder {
        /**
         * Only url and epgUrl describe the playlist; this builder collects no username or
         * password.
         */
        private var hPsLoginType: PSLoginType = psLoginType
        private var hBaseUrl: String? = baseUrl
        private var hEpgUrl: String? = null

        private var hUpdatePlaylist: Boolean = false
        private var hPlaylistId: String? = null
        private var hUid: Long = 0L

        private var hPlaylistName: String? = null
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun setEpgUrl(epgUrl: String): M3ULoginBuilder {
            this.hEpgUrl = epgUrl
            return this
        }

        /**
         * hUpdatePlaylist defaults to true. Because it is the first parameter, callers can leave
         * it out only by naming hPlaylistId and hUid.
         */
        fun updatePlayList(hUpdatePlaylist: Boolean = true, hPlaylistId: String?, hUid: Long): M3ULoginBuilder {
            this.hUpdatePlaylist = hUpdatePlaylist
            this.hPlaylistId = hPlaylistId
            this.hUid = hUid
            return this
        }

        fun setPlaylistName(playlistName: String): M3ULoginBuilder {
            this.hPlaylistName = playlistName
            return this
        }

        override fun setAsDefaultProfile(): M3ULoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): M3ULoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): M3ULoginBuilder {
            this.hErrorListener = listener
            return this
        }

        fun execute() {
            // The M3U branch of init reads url from this config and hands the whole config to
            // playlistLogin once the download holds #EXTINF.
            val builder = PSRequestConfig().apply {
                requestType = (PSRequestType.LOGIN)
                loginType = (hPsLoginType)
                url = (hBaseUrl)
                epgUrl = (hEpgUrl)
                playlistName = (hPlaylistName)
                isCurrentLogin = (hIsCurrentLogin)
                playlistId = (hPlaylistId)
                uid = (hUid)
                updatePlaylist = (hUpdatePlaylist)
            }
            PSLoginRequest().apply {
                hSuccessListener = this@M3ULoginBuilder.hSuccessListener
                hErrorListener = this@M3ULoginBuilder.hErrorListener
            }.init(builder)
        }

    }

    /**
     * Builds the config of a mac key login
     */
    class MacKeyLoginBuilder(macKey: String, psLoginType: PSLoginType, hIsLogin: Boolean) :
        PSLoginRequestBuilder {
        /**
         * hMacAddress, hIpAddress, hMacType and hDeviceType have no setters, so execute copies
         * null for each. mackeyLogin then takes the MAC data from ConfigRepository and sends an
         * empty ip_address.
         */
        private var hPsLoginType: PSLoginType = psLoginType
        private var hMacKey: String = macKey
        private var hAppName: String? = null
        private var hMacAddress: String? = null
        private var hIpAddress: String? = null
        private var hMacType: String? = null
        private var hDeviceType: String? = null
        private var hIsLogin = hIsLogin
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun setAppName(appName: String): MacKeyLoginBuilder {
            this.hAppName = appName
            return this
        }

        override fun setAsDefaultProfile(): MacKeyLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): MacKeyLoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): MacKeyLoginBuilder {
            this.hErrorListener = listener
            return this
        }

        /**
         * setAppName must be called before execute, because init's MAC_KEY branch needs appName as
         * well as macKey and otherwise reports code 6.
         */
        fun execute() {
            val builder = PSRequestConfig().apply {
                requestType = (PSRequestType.LOGIN)
                loginType = (hPsLoginType)
                macAddress = (hMacAddress)
                macKey = (hMacKey)
                ipAddress = (hIpAddress)
                deviceType = (hDeviceType)
                appName = (hAppName)
                macType = (hMacType)
                isCurrentLogin = (hIsCurrentLogin)
                isLogin = (hIsLogin)
            }
            PSLoginRequest().apply {
                hSuccessListener = this@MacKeyLoginBuilder.hSuccessListener
                hErrorListener = this@MacKeyLoginBuilder.hErrorListener
            }.init(builder)
        }

    }

    /**
     * Builds the config of a QR code login or register, chosen by the [PSLoginType]
     */
    class QrCodeLoginBuilder(qrCode: String, loginType: PSLoginType) :
        PSLoginRequestBuilder {
        /**
         * The QR code becomes config.code. For QR_CODE and CODELOGIN, init appends it to the
         * chosen URL; for any other type it is not read.
         */
        private var hLoginType: PSLoginType? = loginType
        private var hQrCode: String? = qrCode
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        override fun setAsDefaultProfile(): QrCodeLoginBuilder {
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): QrCodeLoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): QrCodeLoginBuilder {
            this.hErrorListener = listener
            return this

        }

        fun execute() {
            val psRequestConfig = PSRequestConfig().apply {
                loginType = (this@QrCodeLoginBuilder.hLoginType)
                code = (this@QrCodeLoginBuilder.hQrCode)
                isCurrentLogin = (this@QrCodeLoginBuilder.hIsCurrentLogin)
            }

            // The request is created before the URL is picked, because its lazily resolved psData
            // supplies the configured login and register URLs.
            val psLoginRequest = PSLoginRequest()
            psRequestConfig.apply {
                // QR_CODE and CODELOGIN log in; any other type registers. Example:
                // QR_CODE_REGISTER gets urls.onlineRegister, and init then posts to that URL
                // without the code.
                this.url = when (hLoginType) {
                    PSLoginType.QR_CODE, PSLoginType.CODELOGIN -> psLoginRequest.psData.config.urls.onlineLogin
                    else -> psLoginRequest.psData.config.urls.onlineRegister
                }
            }

            // The listeners are set before init for the same reason as in the other builders: init
            // can report code 6 before it returns.
            psLoginRequest.hSuccessListener = this.hSuccessListener
            psLoginRequest.hErrorListener = this.hErrorListener
            psLoginRequest.init(psRequestConfig)
        }
    }

    /**
     * Builds the config of a code login
     */
    class CodeLoginBuilder(qrCode: String, loginType: PSLoginType) :
        PSLoginRequestBuilder {
        /**
         * With CODELOGIN, init sends urls.onlineLogin plus this code through callDNSCodeModeApi.
         * appName is copied into the config, but that branch does not read it.
         */
        private var hLoginType: PSLoginType? = loginType
        private var hLoginCode: String? = qrCode
        private var hAppName: String? = null
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        fun setAppName(appName: String): CodeLoginBuilder {
            this.hAppName = appName
            return this
        }

        override fun setAsDefaultProfile(): CodeLoginBuilder {
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): CodeLoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): CodeLoginBuilder {
            this.hErrorListener = listener
            return this

        }

        fun execute() {
            val psRequestConfig = PSRequestConfig().apply {
                loginType = (this@CodeLoginBuilder.hLoginType)
                code = (this@CodeLoginBuilder.hLoginCode)
                isCurrentLogin = (this@CodeLoginBuilder.hIsCurrentLogin)
                appName = (hAppName)
            }

            val psLoginRequest = PSLoginRequest()
            // Always the login URL, whatever hLoginType is.
            psRequestConfig.url = psLoginRequest.psData.config.urls.onlineLogin
            psLoginRequest.hSuccessListener = this.hSuccessListener
            psLoginRequest.hErrorListener = this.hErrorListener
            psLoginRequest.init(psRequestConfig)
        }

    }

    /**
     * Builds the config of a login with a login code
     */
    class LoginWithCodeBuilder(loginCode: String, loginType: PSLoginType) :
        PSLoginRequestBuilder {
        private var hLoginType: PSLoginType? = loginType
        private var hLoginCode: String? = loginCode
        private var hApplicationId: String? = null
        private var hAppCode: String? = null
        private var hIsDebugMode = false

        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun setApplicationId(applicationId: String): LoginWithCodeBuilder {
            this.hApplicationId = applicationId
            return this
        }

        fun setIsDebug(hIsDebugMode: Boolean): LoginWithCodeBuilder {
            this.hIsDebugMode = hIsDebugMode
            return this
        }

        fun setAppCode(appCode: String): LoginWithCodeBuilder {
            this.hAppCode = appCode
            return this
        }

        override fun setAsDefaultProfile(): LoginWithCodeBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): LoginWithCodeBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): LoginWithCodeBuilder {
            this.hErrorListener = listener
            return this

        }

        fun execute() {
            // The URL is not set here. Init's LOGIN_WITH_CODE branch builds it from
            // app_api_endpoint and the code.
            val psRequestConfig = PSRequestConfig().apply {
                loginType = (this@LoginWithCodeBuilder.hLoginType)
                code = (this@LoginWithCodeBuilder.hLoginCode)
                isCurrentLogin = (this@LoginWithCodeBuilder.hIsCurrentLogin)
            }

            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = this.hSuccessListener
            psLoginRequest.hErrorListener = this.hErrorListener
            psLoginRequest.init(psRequestConfig)
        }

    }

    /**
     * Builds the config of a login or register with user id and pin
     */
    class UserIdPinBuilder(userId: String, userPin: String, loginType: PSLoginType) :
        PSLoginRequestBuilder {
        private var hLoginType: PSLoginType? = loginType
        private var hUserId: String? = userId
        private var hUserPin: String? = userPin
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        override fun setAsDefaultProfile(): UserIdPinBuilder {
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): UserIdPinBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): UserIdPinBuilder {
            this.hErrorListener = listener
            return this

        }

        fun execute() {
            val psRequestConfig = PSRequestConfig().apply {
                loginType = (this@UserIdPinBuilder.hLoginType)
                userId = (this@UserIdPinBuilder.hUserId)
                userPin = (this@UserIdPinBuilder.hUserPin)
                isCurrentLogin = (this@UserIdPinBuilder.hIsCurrentLogin)
            }

            val psLoginRequest = PSLoginRequest()

            // USER_ID_PIN gets the login URL; USER_ID_PIN_REGISTER and any other type get the
            // register URL. Init then appends urlSuffix to it.
            psRequestConfig.url = when (hLoginType) {
                PSLoginType.USER_ID_PIN -> psLoginRequest.psData.config.urls.onlineLogin
                else -> psLoginRequest.psData.config.urls.onlineRegister
            }

            psLoginRequest.hSuccessListener = this.hSuccessListener
            psLoginRequest.hErrorListener = this.hErrorListener
            psLoginRequest.init(psRequestConfig)
        }

    }

    /**
     * Builds the config of an activate device login
     */
    class ActivateDeviceLoginBuilder(deviceCode: String, psLoginType: PSLoginType, hIsLogin: Boolean) :
        PSLoginRequestBuilder {
        private var hPsLoginType: PSLoginType = psLoginType
        /**
         * Becomes config.code. activateDeviceLogin sends it as device_code, and
         * fetchActivateDeviceList sends it again after verification.
         */
        private var hDeviceCode: String = deviceCode
        /**
         * Starts non-null and can only be replaced by a non-null value, so init's empty-string
         * fallback for macKey is never reached from this builder.
         */
        private var hMacKey: String? = "1234"
        private var hAppName: String? = null
        private var hMacAddress: String? = null
        private var hIpAddress: String? = null
        private var hMacType: String? = null
        private var hDeviceType: String? = null
        private var hIsLogin: Boolean = hIsLogin
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun setMacKey(macKey: String): ActivateDeviceLoginBuilder {
            this.hMacKey = macKey
            return this
        }

        fun setAppName(appName: String): ActivateDeviceLoginBuilder {
            this.hAppName = appName
            return this
        }

        override fun setAsDefaultProfile(): ActivateDeviceLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): ActivateDeviceLoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): ActivateDeviceLoginBuilder {
            this.hErrorListener = listener
            return this
        }

        fun execute() {
            // setAppName must be called before execute. The MAC, IP, MAC type and device type
            // fields stay null; activateDeviceLogin takes the MAC data from ConfigRepository and
            // sends an empty ip_address.
            val builder = PSRequestConfig().apply {
                requestType = (PSRequestType.LOGIN)
                loginType = (hPsLoginType)
                code = (hDeviceCode)
                macAddress = (hMacAddress)
                ipAddress = (hIpAddress)
                deviceType = (hDeviceType)
                appName = (hAppName)
                macType = (hMacType)
                isLogin = (hIsLogin)
                macKey = (hMacKey)
                isCurrentLogin = (hIsCurrentLogin)
            }
            PSLoginRequest().apply {
                hSuccessListener = this@ActivateDeviceLoginBuilder.hSuccessListener
                hErrorListener = this@ActivateDeviceLoginBuilder.hErrorListener
            }.init(builder)
        }

    }

    /**
     * Builds the config of a DNS login, authenticated by the [PSDnsAuthType]
     */
    class DnsLoginBuilder(username: String, password: String, resellerCode: String) :
        PSLoginRequestBuilder {
        /**
         * Fixed to DNS_LOGIN. Every credential comes from the constructor except the DNS name,
         * which setDnsName supplies.
         */
        private var hLoginType: PSLoginType? = PSLoginType.DNS_LOGIN
        private var hUsername: String? = username
        private var hPassword: String? = password
        private var hResellerCode: String? = resellerCode
        private var hDnsName: String? = null
        /**
         * Defaults to DNS_LOGIN and is copied into the config exactly as set.
         */
        private var hDnsAuthType = PSDnsAuthType.DNS_LOGIN
        private var hUpdatePlaylist: Boolean = false
        private var hPlaylistId: String? = null
        private var hUid: Long = 0L

        private var hPlaylistName: String? = null
        private var hIsCurrentLogin = false

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        fun setAuthDNSType(dnsAuthType: PSDnsAuthType): DnsLoginBuilder {
            this.hDnsAuthType = dnsAuthType
            return this
        }

        /**
         * As in M3ULoginBuilder, the flag defaults to true, and callers leave it out by naming the
         * other two arguments.
         */
        fun updatePlayList(hUpdatePlaylist: Boolean = true, hPlaylistId: String?, hUid: Long): DnsLoginBuilder {
            this.hUpdatePlaylist = hUpdatePlaylist
            this.hPlaylistId = hPlaylistId
            this.hUid = hUid
            return this
        }

        fun setPlaylistName(playlistName: String): DnsLoginBuilder {
            this.hPlaylistName = playlistName
            return this
        }

        /**
         * Set Dns
         *
         * @param dnsName Dns of the panel that belongs to the username and password
         * @return this with accessible function on chain
         */
        @Deprecated(
            message = "This method has been deprecated since version 2.0.0",
            replaceWith = ReplaceWith("setDnsName"),
            level = DeprecationLevel.ERROR
        )
        /**
         * DeprecationLevel.ERROR turns any Kotlin call to setDns into a compile error. Its body is
         * the same as setDnsName.
         */
        fun setDns(dnsName: String): DnsLoginBuilder {
            this.hDnsName = dnsName
            return this
        }

        /**
         * Needed for the login. Init keeps the configured DNS entries whose title or URL equals
         * this name, and tries them in order.
         */
        fun setDnsName(dnsName: String): DnsLoginBuilder {
            this.hDnsName = dnsName
            return this
        }

        override fun setAsDefaultProfile(): DnsLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): DnsLoginBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): DnsLoginBuilder {
            this.hErrorListener = listener
            return this
        }

        fun execute() {
            val builder = PSRequestConfig().apply {
                requestType = PSRequestType.LOGIN
                loginType = (hLoginType)
                username = (hUsername)
                password = (hPassword)
                // The default name applies only when the login is not an update and the name is an
                // empty string. Examples: updatePlaylist false with "" gives Stream Player; a null
                // name (setPlaylistName never called) stays null, because null?.length is null,
                // not 0; updatePlaylist true keeps "".
                playlistName = if (!hUpdatePlaylist && hPlaylistName?.length == 0) "Stream Player" else hPlaylistName
                isCurrentLogin = (hIsCurrentLogin)
                dnsName = (hDnsName)
                // The reseller code goes into both code and resellerCode. Init's DNS branch
                // requires resellerCode to be present, even though its callback ignores the value.
                code = (hResellerCode)
                resellerCode = (hResellerCode)
                uid = (hUid)
                playlistId = (hPlaylistId)
                updatePlaylist = (hUpdatePlaylist)
                dnsAuthType = (hDnsAuthType)
            }
            // As in the other builders, the listeners are copied in before init, because a missing
            // DNS name is reported before init returns.
            PSLoginRequest().apply {
                hSuccessListener = this@DnsLoginBuilder.hSuccessListener
                hErrorListener = this@DnsLoginBuilder.hErrorListener
            }.init(builder)
        }
    }

}
