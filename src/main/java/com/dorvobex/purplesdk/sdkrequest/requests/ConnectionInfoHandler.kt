/*
 * Acts as the callback for a fetched ConnectionInfoModel during a playlist switch. It first copies
 * the model's fields into the shared LoginCredentials and then branches on the playlist type.
 * XSTREAM and ONESTREAM with a code login start a loginWithCode call whose callbacks carry the
 * request, credentials and model onward. M3U starts a link fetch through the request's API
 * repository. Other cases call proceedSwitchPlaylist or end in an error. Each branch returns after
 * starting its next step, so only one continuation runs per call.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import app.cloud.LoginCredentials

/**
 * Handles the response from the ConnectionInfo API and decides how to continue the
 * playlist switch flow based on the playlist type and login type:
 *
 * - A playlist deleted from the server removes the user and reports an error.
 * - For M3U and Xtream Codes playlists with code-based logins (LOGIN_WITH_CODE / DNS_LOGIN),
 *   attempts a silent re-login using either the stored reseller code or the login code.
 * - Otherwise proceeds directly with switching.
 * - For MAC playlists, fetches with the required credential before proceeding.
 * - Dispatches appropriate error events when data is missing.
 */
internal class ConnectionInfoHandler(
    private val request: PSSwitchPlaylistRequest,
    private val playlistEditor: LoginCredentials
) : (ConnectionInfoModel?) -> Unit {

    override fun invoke(value: ConnectionInfoModel?) {
        if (value != null) {
            value.let {

                // A server-side deletion removes the user by uid and reports code 14 before any
                // credential is copied.
                if (it.isDeletedFromServer) {
                    request.psAuthData.removeUser(it.uid)
                    request.hErrorListener?.let { errorListener ->
                        PSErrorDispatcher.dispatchError(
                            null,
                            14,
                            errorListener
                        )
                    }
                    return
                }

                // The credentials are changed in place, so the callbacks built below and
                // proceedSwitchPlaylist see the server's values, not the caller's earlier ones.
                playlistEditor.apply {
                    domainUrl = it.domainUrl
                    username = it.username
                    password = it.password
                    loginCode = it.loginCode
                    loginType = it.loginType
                    playlistType = it.playlistType
                    playlistId = it.playlistId
                    playlistName = it.playlistName
                    type = it.type
                    epgUrl = it.epgUrl
                    resellerCode = it.resellerCode
                    loginCode = it.loginCode
                }

                // Branching reads the just-copied type, so it always matches the model's
                // playlistType.
                when (playlistEditor.playlistType) {
                    PSPlaylistType.XSTREAM, PSPlaylistType.ONESTREAM -> {

                        // The reseller code is tried first; an empty reseller code falls through
                        // to the login-code attempt below.
                        if ((it.loginType == PSLoginType.LOGIN_WITH_CODE || it.loginType == PSLoginType.DNS_LOGIN) && it.resellerCode != null) {
                            if (!it.resellerCode.isNullOrEmpty()) {
                                PurpleSDK
                                    .loginWithCode(it.resellerCode.toString())
                                    .onResponse(
                                        SwitchPlaylistCallback(
                                            request,
                                            playlistEditor,
                                            it
                                        )
                                    )
                                    .onError(
                                        SwitchPlaylistErrorCallback(
                                            request,
                                            playlistEditor,
                                            it
                                        )
                                    )
                                    .execute()
                                // This return stops the login-code and direct switch paths from
                                // also running; the outcome arrives in SwitchPlaylistCallback or
                                // SwitchPlaylistErrorCallback.
                                return
                            }
                        }
                        // Example: loginType DNS_LOGIN, resellerCode "" and loginCode "X1" reaches
                        // this point and logs in with "X1", reporting through
                        // SwitchPlaylistStepLambda or SwitchPlaylistErrorCallback2.
                        if (
                            (it.loginType == PSLoginType.LOGIN_WITH_CODE || it.loginType == PSLoginType.DNS_LOGIN) &&
                            it.loginCode != null
                        ) {
                            if (!it.loginCode.isNullOrEmpty()) {
                                PurpleSDK
                                    .loginWithCode(it.loginCode.toString())
                                    .onResponse(
                                        SwitchPlaylistStepLambda(
                                            request,
                                            playlistEditor,
                                            it
                                        )
                                    )
                                    .onError(
                                        SwitchPlaylistErrorCallback2(
                                            it,
                                            request,
                                            playlistEditor
                                        )
                                    )
                                    .execute()
                                return
                            }
                        }
                        // Reached for logins that are not code-based, or when both codes are null
                        // or empty; the switch then continues without a re-login.
                        PSSwitchPlaylistRequest.proceedSwitchPlaylist(
                            request,
                            playlistEditor,
                            it
                        )
                    }

                    PSPlaylistType.M3U -> {
                        // For M3U the domain URL is the credential passed to fetchLink, and its
                        // result goes to PSSwitchPlaylistStreamCallback.
                        val reqCredential = playlistEditor.domainUrl
                        if (reqCredential != null) {
                            with(request) {
                                psApiRepository
                                    .fetchLink(
                                        PSSwitchPlaylistStreamCallback(
                                            request,
                                            playlistEditor,
                                            it
                                        ),
                                        reqCredential
                                    )
                            }
                        } else {
                            // A missing domain URL is reported directly to the listener as a
                            // PSError with code 6, without going through the dispatcher.
                            request.hErrorListener?.let { errorListener ->
                                errorListener(
                                    PSError(
                                        IllegalStateException("Do not forget to pass required credential"),
                                        6
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        // Any other playlist type is reported with code 5.
                        request.hErrorListener?.let {
                            PSErrorDispatcher.dispatchError(null, 5, it)
                        }
                    }
                }
            }
        } else {
            // A null model gets the same code 5 as an unsupported type; with no error listener
            // set, both cases end silently.
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, 5, it)
            }
        }
    }
}
