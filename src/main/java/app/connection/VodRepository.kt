/*
 * Central entry point for connection and content work: it holds the database, the config with the
 * current connection, and one IO coroutine scope on which most calls launch their work. Login
 * answers go through saveConnection, which updates or inserts a connection row and makes it
 * current in psData. The other methods parse server JSON (device checks, playlist lists, catch-up
 * data) or import playlists, and report back through callbacks, mostly via launchOnMain. The
 * suspend methods do their database work on the caller's coroutine and only hand the callback off.
 */
package app.connection

import app.cloud.ConfigRepository
import app.cloud.LoginCredentials
import app.sdk.login.toConnectionList
import utils.isBlankOrNull
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkrequest.PSRequestType
import com.google.gson.Gson
import playlist.PlaylistParser
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import com.dorvobex.purplesdk.sdkmodels.models.Category
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.requests.AuthResultHandler2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

class VodRepository(
    val psDatabase: PSDatabase,
    val psData: ConfigRepository,
    val psBackupDbData: CredentialCallback
) {

    /**
     * Nothing in this class cancels the scope, so launched work outlives any single caller. The
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val database get() = psDatabase

    fun launchWithBuilder(xStreamBuilder: Any?, builder: LoginCredentials, dbHasData: Boolean = false, text: String? = null, id: Long? = null, onCompleteListener: (Int) -> Unit) {
        scope.launch(block = PortalLoginCoroutine(xStreamBuilder, builder, repository = this@VodRepository, null, dbHasData, id, text, onCompleteListener))
    }

    /**
     * Reports 1 only when the text parses as a JSON object whose success field reads as true.
     * Blank text, bad JSON, or a missing or false success gives 0. The callback runs on the
     * caller's thread.
     */
    fun checkSuccess(res: String, onCallback: (Int?) -> Unit) {
        try {
            if (res.isBlankOrNull()) { onCallback(0); return }
            val json = JSONObject(res)
            onCallback(if (json.has("success") && json.getBoolean("success")) 1 else 0)
        } catch (e: Exception) { onCallback(0) }
    }

    fun syncConnection(connectionId: Long) {
        // syncConnection returns at once; the delay work runs on the IO scope.
        scope.launch { DelayCoroutine(this@VodRepository, connectionId).run() }
    }

    fun syncCategories(streamType: PSStreamType?, categories: List<CategoryModel>) {
        categories.toString()
        // A null stream type ends the launched block without any sync.
        scope.launch { syncStreamType(this@VodRepository, streamType ?: return@launch, categories) }
    }

    fun fetchVodList(url: String?, onCallback: AuthResultHandler2) {
        // A null URL ends the launched block, so onCallback is never called for it.
        scope.launch { ConnectionByPlaylistQuery(this@VodRepository, url ?: return@launch, onCallback).run() }
    }

    /**
     * Stores a login the server accepted as the current connection: the row of the builder's uid
     * (or, for a re-check, the current one) is updated, else a new row is added. A provider's
     * user-info answer is kept as the account's details.
     */
    internal suspend fun saveConnection(builder: LoginCredentials, type: PSConnectionType, response: Any? = null, codeLoginData: String? = null): ConnectionInfoModel {
        val dao = psDatabase.connectionDao()
        // A non-zero builder uid selects that stored row. With uid 0, a non-LOGIN request reuses
        // the current connection if it has a uid, while a LOGIN always starts a fresh model.
        val existing = if (builder.uid != 0L) dao.getConnectionByUid(builder.uid)
        else psData.connection.takeIf { builder.requestType != PSRequestType.LOGIN && it.uid != 0L }
        // A null builder field keeps the stored value, so a re-check that carries only a new
        // password changes just the password.
        val model = (existing ?: ConnectionInfoModel()).apply {
            playlistName = builder.playlistName ?: playlistName
            this.type = type
            domainUrl = builder.domainUrl ?: builder.url ?: domainUrl
            username = builder.username ?: username
            password = builder.password ?: password
            epgUrl = builder.epgUrl ?: epgUrl
            loginType = builder.loginType ?: loginType
            playlistType = builder.playlistType ?: playlistType
            // The builder's code takes precedence over its loginCode, which takes precedence over
            // the stored value.
            loginCode = builder.code ?: builder.loginCode ?: loginCode
            codeModeToken = builder.token ?: codeModeToken
            this.codeLoginData = codeLoginData ?: this.codeLoginData
            playlistId = builder.playlistId ?: playlistId
            resellerCode = builder.resellerCode ?: resellerCode
            // Here the default-profile flag can only be turned on, never cleared.
            isDefaultLoginProfile = builder.isCurrentLogin || isDefaultLoginProfile
            lastLoginDate = System.currentTimeMillis()
        }
        // A new model takes its uid from the insert, so psData and saveUserInfo get the real row
        // id rather than 0.
        if (model.uid == 0L) model.uid = dao.insertConnection(model) else dao.updateConnection(model)
        psData.saveConnectionInfo(model)
        (response as? String)?.let { runCatching { saveUserInfo(JSONObject(it), model.uid) } }
        return model
    }

    private suspend fun saveUserInfo(json: JSONObject, connectionId: Long) {
        // Without a user_info object nothing is written. A missing server_info leaves the server
        // fields at optString's default.
        val user = json.optJSONObject("user_info") ?: return
        val server = json.optJSONObject("server_info") ?: JSONObject()
        val info = XstreamUserInfoModel(
            connectionId = connectionId, username = user.optString("username"), password = user.optString("password"),
            accountStatus = user.optString("status"), expiryDate = user.optString("exp_date"), setIsTrial = user.optString("is_trial"),
            activeConnection = user.optString("active_cons"), createdAt = user.optString("created_at"),
            maxConnection = user.optString("max_connections"), timezone = server.optString("timezone"), port = server.optString("port"),
            httpsPort = server.optString("https_port"), serverProtocol = server.optString("server_protocol"),
            rtmpPort = server.optString("rtmp_port"), timestampNow = server.optString("timestamp_now"),
            timeNow = server.optString("time_now"), url = server.optString("url")
        )
        // Clearing before inserting makes the stored details those of the latest saved login
        // rather than a growing set.
        psDatabase.xstreamUserInfoDao().clearAll()
        psDatabase.xstreamUserInfoDao().insertAll(info)
    }

    /**
     * A code login's answer (the servers of each kind of content): the live server becomes the
     * connection, and the answer goes through loginTask, whose app mode reaches onMode.
     */
    suspend fun saveCodeLoginResponse(json: String, builder: LoginCredentials, onMode: (Int) -> Unit) {
        // If parsing fails or livetv is missing, nothing is saved, but loginTask still runs with
        // the raw JSON.
        runCatching { Gson().fromJson(json, ModelServerInfo::class.java).serverInfo.livetv }.getOrNull()?.let { live ->
            val xstream = live.type.startsWith("XSTREAM", true)
            builder.domainUrl = if (xstream) live.url else live.m3url
            builder.username = live.username
            builder.password = live.password
            builder.playlistType = if (xstream) PSPlaylistType.XSTREAM else PSPlaylistType.M3U
            builder.epgUrl = live.epgurl
            // The full JSON is stored on the connection as codeLoginData.
            saveConnection(builder, if (xstream) PSConnectionType.PORTAL else PSConnectionType.PLAYLIST, null, json)
        }
        loginTask(json, builder, this, onMode)
    }

    /** A QR registration's answer: its URL and code go into the config. */
    suspend fun saveQrRegisterResponse(response: Any?, onError: (Int) -> Unit, onParams: (Map<String, String>) -> Unit) {
        // Code 2 is treated as success and gives onParams an empty map; every other code goes to
        // onError unchanged.
        requestQrConfig(scope, response, this) { code -> if (code == 2) onParams(emptyMap()) else onError(code) }
    }

    /**
     * An activated device's playlists: stored, the first one current. An expired or disabled
     * device (-1) or an empty list is reported through onError.
     */
    suspend fun saveDevicePlaylistResponse(json: String, loginType: PSLoginType, code: String, onError: (Int) -> Unit, onParams: (Map<String, String>) -> Unit) {
        // For onError, a negative count maps to -1 and zero maps to 2.
        playlistSync(this, json) { count ->
            if (count <= 0) onError(if (count < 0) -1 else 2)
            else scope.launch {
                // The stored connection whose loginCode equals code becomes current. If none
                // matches, onParams still runs, called from the IO scope rather than through
                // launchOnMain.
                psDatabase.connectionDao().getAllConnections().firstOrNull { it.loginCode == code }?.let { psData.saveConnectionInfo(it) }
                onParams(emptyMap())
            }
        }
    }

    /** The login server's verdict on a device (code or MAC key): true when it is accepted. */
    fun handleVerifyDevice(json: String, onVerified: () -> Unit): Boolean {
        val status = runCatching { JSONObject(json).opt("status") }.getOrNull()
        // Only boolean true, the number 1, the string "1" or "success" pass. Unparseable text or a
        // missing status gives false, and onVerified runs on the caller's thread before the result
        // is returned.
        val verified = status == true || status == 1 || status == "1" || status == "success"
        if (verified) onVerified()
        return verified
    }

    /** A playlist list sent to the app (type 0, M3U entries; type 1, Xstream entries), stored. */
    suspend fun loadM3uConnection(response: String?, onCallback: (Int) -> Unit) = loadConnectionList(response, onCallback)
    /**
     * Both entry points share one parser, so M3U and Xstream lists differ only in the entries they
     * carry.
     */
    suspend fun loadXstreamConnection(response: String?, onCallback: (Int) -> Unit) = loadConnectionList(response, onCallback)

    private suspend fun loadConnectionList(response: String?, onCallback: (Int) -> Unit) {
        // A null response, bad JSON or a missing data array yields an empty list, so onCallback
        // receives 0.
        val list = runCatching { JSONObject(response ?: "").getJSONArray("data").toConnectionList() }.getOrNull().orEmpty()
        // Each entry is inserted as a new row and given the returned id. Entries are not matched
        // against existing rows here.
        list.forEach { it.uid = psDatabase.connectionDao().insertConnection(it) }
        launchOnMain { onCallback(list.size) }
    }

    suspend fun loadConnectionInfo(uid: Long, onCallback: (ConnectionInfoModel?) -> Unit) {
        // The lookup runs on the caller's coroutine; only the callback goes through launchOnMain.
        val model = psDatabase.connectionDao().getConnectionByUid(uid)
        launchOnMain { onCallback(model) }
    }

    /** A switch to another stored playlist that its server accepted (3), made current. */
    suspend fun loginForSwitchPlaylist(response: Any?, builder: LoginCredentials, model: ConnectionInfoModel, dbHasData: Boolean,
                                       uid: Long, playlistId: String?, onComplete: (Int) -> Unit) {
        // Setting uid makes saveConnection update the chosen row instead of inserting a new one.
        builder.uid = uid
        saveConnection(builder, model.type, response)
        // 3 is sent only after the save completes; if saveConnection throws, onComplete is never
        // called.
        launchOnMain { onComplete(3) }
    }

    /**
     * Returns the Job, so a caller can wait for the delete to finish.
     */
    fun removeUser(uid: Long) = scope.launch { psDatabase.connectionDao().deleteConnectionByUid(uid) }

    /** An M3U playlist's channels, movies or series stored for the current connection. */
    fun importLiveStreams(inputStream: InputStream, onDone: () -> Unit) = import(onDone) {
        // The four new lists are scratch collections for the parser; nothing keeps them
        // afterwards.
        PlaylistParser.readLiveChannels(psDatabase, inputStream, psData.connection.uid, ArrayList(), ArrayList(), ArrayList(), ArrayList())
    }
    fun importVodStreams(inputStream: InputStream, onDone: () -> Unit) = import(onDone) {
        // The flag is true here and in VodRefreshJob, and false in importSeriesStreams.
        PlaylistParser.importPlaylist(psDatabase, inputStream, psData.connection.uid, ArrayList(), ArrayList(), ArrayList(), true)
    }
    fun importSeriesStreams(inputStream: InputStream, onDone: () -> Unit) = import(onDone) {
        PlaylistParser.importPlaylist(psDatabase, inputStream, psData.connection.uid, ArrayList(), ArrayList(), ArrayList(), false)
    }
    /**
     * onDone waits for the block but ignores its count. If the block throws, onDone is not called,
     * and the SupervisorJob keeps other launches running.
     */
    private fun import(onDone: () -> Unit, block: suspend () -> Int) = scope.launch { block(); launchOnMain { onDone() } }

    fun saveCategories(streamType: PSStreamType?, categories: ArrayList<CategoryModel>) {
        // The insert runs on the IO scope, and the caller gets no completion signal.
        scope.launch { psDatabase.categoryDao().insertAll(categories) }
    }

    /** After a failed fetch the content of that type keeps what the last fetch stored. */
    fun handleFetchFailure(streamType: PSStreamType?) {}

    fun updateReleaseYear(streamType: PSStreamType?, streamId: String?, year: String?) {
        if (streamId == null || year == null) return
        // year and streamId travel as bound arguments, not spliced into the SQL, and only rows of
        // the current connection are changed.
        val sql = if (streamType == PSStreamType.SERIES) "UPDATE SeriesModel SET year = ? WHERE connectionId = ? AND seriesId = ?"
        else "UPDATE VodModel SET year = ? WHERE connectionId = ? AND streamId = ?"
        // The uid is read when the coroutine runs, so a connection switch in between targets the
        // new connection.
        scope.launch { psDatabase.openHelper.writableDatabase.execSQL(sql, arrayOf<Any>(year, psData.connection.uid, streamId)) }
    }

    /**
     * A channel's catch-up archive (get_simple_data_table): the programmes with an archive,
     * grouped by day, newest day first.
     */
    fun parseCatchup(json: String, streamId: String, onResult: (List<Pair<String, ArrayList<CatchupShowModel>>>) -> Unit) {
        scope.launch {
            // A new formatter is made for each call because SimpleDateFormat is not thread-safe;
            // day keys use the device's default time zone.
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Any JSON error yields no shows, so onResult gets an empty list.
            val shows = runCatching {
                val list = JSONObject(json).getJSONArray("epg_listings")
                (0 until list.length()).map { list.getJSONObject(it) }.filter { it.optInt("has_archive") == 1 }.map {
                    CatchupShowModel(streamId, decode(it.optString("title")), decode(it.optString("description")),
                        it.optString("start"), it.optLong("start_timestamp"), it.optLong("stop_timestamp"))
                }
            }.getOrDefault(emptyList())
            // Timestamps are in seconds, hence the factor of 1000. Keys are yyyy-MM-dd strings, so
            // reverse string order puts the newest day first, while shows within a day keep their
            // JSON order.
            val groups = shows.groupBy { day.format(it.start_timestamp * 1000) }.toSortedMap(reverseOrder())
                .map { (date, list) -> date to ArrayList(list) }
            launchOnMain { onResult(groups) }
        }
    }

    /**
     * Text that is not valid Base64 comes back unchanged; decoded bytes are read with the default
     * charset.
     */
    private fun decode(text: String) = runCatching { String(android.util.Base64.decode(text, android.util.Base64.DEFAULT)) }.getOrDefault(text)
}
