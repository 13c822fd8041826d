/*
 * Drives the playlist cloud-sync calls: list, upload and delete. Each call comes from a nested
 * builder, which collects listeners, creates a fresh PUPlaylistRequest, copies the listeners into
 * it and runs one private operation with a CloudConfiguration. Remote calls go through the
 * injected PSCloudPlaylistApiRepository, whose callbacks come back into this class to update or
 * read the local database on dbScope. Success reaches hSuccessListener with code 200 and a payload
 * that depends on the operation; failures reach hErrorListener as a PSCloudError with a numeric
 * code.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import callback.SdkCallback2
import app.cloud.CloudConfiguration

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.cloudsync.Playlist
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.AddPlaylistType
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders.PCloudPlaylistRequestBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import repository.PSCloudPlaylistApiRepository

import utils.regexBaseUrl
import utils.safeLet

class PUPlaylistRequest : KoinComponent {
    /**
     * Gets a PSCloudError whose code tells the cause: 6 missing credential, 34 sync off, 32
     * playlist limit, 1 upload failure, 24 reply parse failure.
     */
    internal var hErrorListener: ((PSCloudError) -> Unit)? = null
    /**
     * Gets code 200 with "" after a delete, a list of ConnectionInfoModel after a fetch, or the
     * server reply text after an upload.
     */
    internal var hSuccessListener: ((Int, Any) -> Unit)? = null
    internal val pSCloudPlaylistApiRepository: PSCloudPlaylistApiRepository by inject()
    internal val psDatabase: PSDatabase by inject()
    /**
     * Database work runs on IO under a SupervisorJob, so one failed launch does not cancel the
     * others.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The missing-credential error fires only when safeLet returns null instead of starting the
     * remote delete.
     */
    private fun deletePlaylistCloudUser(config: CloudConfiguration) {
        if (safeLet(config.userId, config.uId) { userId, uId ->
                pSCloudPlaylistApiRepository.deletePlaylistCloudUser(
                    userId,
                    config.playlistId,
                    DeletePlaylistCloudUserCallback(this, uId, config.playlistId)
                )
            } == null
        ) {
            invokeError("Do not forget to pass required credential")
        }
    }

    /**
     * When cloud sync is off, no remote call is made and only the local connections are reported.
     */
    private fun getPlaylistCloudUser(config: CloudConfiguration) {
        if (PurpleSDK.isCloudSyncOn()) {
            val userId = config.userId
            val function: (String) -> Unit = {
                pSCloudPlaylistApiRepository.getPlaylistCloudUser(it, GetPlaylistCloudUserCallback(this))
            }
            // Calling function returns Unit, which is never null, so this test is true only when
            // userId is null.
            if ((if (userId != null) function(userId) else null) == null) {
                invokeError("Do not forget to pass required credential")
            }
            return
        }
        fetchLocalAndCloudConnection(emptyList())
    }

    private fun invokeError(message: String) {
        hErrorListener?.invoke(PSCloudError(IllegalStateException(message), 6, message))
    }

    private fun successListenerCall(code: Int) {
        hSuccessListener?.invoke(code, "")
    }

    /**
     * Checks, in order, that cloud sync is on and that the playlist limit is not passed. Only then
     * does it build the upload form from the connection and send it.
     */
    private fun uploadCloudSyncUserPlaylist(config: CloudConfiguration) {
        if (!PurpleSDK.isCloudSyncOn()) {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("cloud sync is not activated"),
                    34,
                    "cloud sync is not activated"
                )
            )
            return
        }
        val data = config.connectionInfoModel
        // Number of local connections already linked to a cloud playlist and user
        val count = runBlocking { psDatabase.getPUserDao().getAllConnections().count { !it.playlistId.isNullOrEmpty() } }
        // The upload is refused only above five. With 6 linked connections the result is error 32;
        // with 5 the upload goes ahead.
        if (count > 5) {
            dbScope.launch {
                launchOnMain {
                    hErrorListener?.invoke(
                        PSCloudError(Throwable("Already 5 playlist are in cloud"), 32)
                    )
                }
            }
            return
        }
        // LOGIN_WITH_CODE and DNS_LOGIN both send the DNS_LOGIN type. A null or unlisted login
        // type sends an empty form, and a null field inside a template is sent as the text "null".
        val params: MutableMap<String, String> = when (data?.loginType?.name) {
            "LOGIN_WITH_CODE",
            "DNS_LOGIN" -> mutableMapOf(
                "type" to AddPlaylistType.DNS_LOGIN.type,
                "playlist_name" to "${data?.playlistName}",
                "username" to "${data?.username}",
                "password" to "${data?.password}",
                "dns" to "${data?.domainUrl}",
            )

            "M3U" -> mutableMapOf(
                "type" to AddPlaylistType.M3U.type,
                "playlist_name" to "${data?.playlistName}",
                "m3u_url" to "${data?.domainUrl}",
            )

            "XSTREAM" -> mutableMapOf(
                "type" to AddPlaylistType.XSTREAM.type,
                "playlist_name" to "${data?.playlistName}",
                "username" to "${data?.username}",
                "password" to "${data?.password}",
                "dns" to "${data?.domainUrl}",
            )

            "ONESTREAM" -> mutableMapOf(
                "type" to AddPlaylistType.ONE_STREAM.type,
                "playlist_name" to "${data?.playlistName}",
                "username" to "${data?.username}",
                "password" to "${data?.password}",
                "dns" to "${data?.domainUrl}",
            )

            else -> mutableMapOf()
        }
        // reseller_code is added only when the connection has one, whatever the login type.
        data?.resellerCode?.let {
            params["reseller_code"] = it
        }

        // Success is posted on the main thread through dbScope, while an error is passed on
        // directly in the callback.
        pSCloudPlaylistApiRepository.uploadCloudSyncUserPlaylist(
            url = regexBaseUrl(PurpleSDK.purpleUserBaseUrl),
            params = params,
            callback = object : SdkCallback2 {
                override fun onSdkResponse(response: Any?) {
                    dbScope.launch {
                        launchOnMain {
                            hSuccessListener?.invoke(200, response.toString())
                        }
                    }
                }

                override fun onSdkError(t: Throwable) {
                    hErrorListener?.invoke(PSCloudError(t, 1))
                }
            }
        )
    }

    /**
     * Removes the connection that matches both the local uId and the cloud playlistId. The 200
     * success is sent only after the DAO call returns.
     */
    fun deletePlaylistFromLocal(uId: Long, playlistId: String?) {
        dbScope.launch {
            psDatabase.getPUserDao().deleteCloudPlaylist(uId, playlistId)
            launchOnMain {
                hSuccessListener?.invoke(200, "")
            }
        }
    }

    /**
     * A null list counts as empty, so local connections are still delivered.
     */
    fun fetchLocalAndCloudConnection(list: List<Playlist>?) {
        dbScope.launch {
            // The local connections, followed by the cloud playlists that have no local copy.
            val local = psDatabase.getPUserDao().getAllConnections()
            // Connections without a playlistId are left out of the set, so they never hide a cloud
            // entry.
            val known = local.mapNotNull { it.playlistId }.toSet()
            // Example: local ids {"7"} and cloud ids 7 and 9 keep only 9. A cloud playlist with a
            // null id is always kept, because null is never in the set.
            val cloud = list.orEmpty().filter { it.id?.toString() !in known }.map { playlist ->
                ConnectionInfoModel().apply {
                    playlistId = playlist.id?.toString()
                    playlistName = playlist.playlist_name
                    // M3U playlists carry their address in m3u_url, so it fills domainUrl when dns
                    // is null.
                    domainUrl = playlist.dns ?: playlist.m3u_url
                    username = playlist.username
                    password = playlist.password
                    epgUrl = playlist.epg
                    userAgent = playlist.user_agent
                }
            }
            // Local entries come first, in DAO order, followed by cloud-only entries in the
            // server's order.
            val connections = local + cloud
            launchOnMain {
                hSuccessListener?.invoke(200, connections)
            }
        }
    }

    /**
     * Both values are fixed at construction, and only listeners can be set afterwards.
     */
    class DeletePlaylistCloudUserBuilder(playlistId: String?, uId: Long) : PCloudPlaylistRequestBuilder {
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any) -> Unit)? = null
        private var playlistId: String? = playlistId
        private var uId: Long? = uId

        /**
         * Listeners are copied when execute runs, so any listener set after execute has no effect
         * on that call.
         */
        fun execute() {
            val config = CloudConfiguration()
            config.playlistId = playlistId
            config.uId = uId
            val request = PUPlaylistRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.deletePlaylistCloudUser(config)
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): DeletePlaylistCloudUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (Int, Any) -> Unit): DeletePlaylistCloudUserBuilder {
            hSuccessListener = listener
            return this
        }
    }

    class GetPlaylistCloudUserBuilder : PCloudPlaylistRequestBuilder {
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any) -> Unit)? = null

        /**
         * Runs the fetch with a new, empty CloudConfiguration.
         */
        fun execute() {
            val config = CloudConfiguration()
            val request = PUPlaylistRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.getPlaylistCloudUser(config)
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): GetPlaylistCloudUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (Int, Any) -> Unit): GetPlaylistCloudUserBuilder {
            hSuccessListener = listener
            return this
        }
    }

    class UploadPlaylistCloudUserBuilder : PCloudPlaylistRequestBuilder {
        private var connectionInfoModel: ConnectionInfoModel? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var hSuccessListener: ((Int, Any) -> Unit)? = null

        /**
         * A null connection model still reaches the upload, which then sends an empty form.
         */
        fun execute() {
            val config = CloudConfiguration()
            config.connectionInfoModel = connectionInfoModel
            val request = PUPlaylistRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.uploadCloudSyncUserPlaylist(config)
        }

        fun setConnectionInfoModel(connectionInfoModel: ConnectionInfoModel?): UploadPlaylistCloudUserBuilder {
            this.connectionInfoModel = connectionInfoModel
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): UploadPlaylistCloudUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (Int, Any) -> Unit): UploadPlaylistCloudUserBuilder {
            hSuccessListener = listener
            return this
        }
    }
}
