package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.connection.SeriesLoadCoroutine
import connection.VodLoadCoroutine
import kotlinx.coroutines.launch

internal class LaunchStreamTypeAction(
    private val listener: LoginCredentials,
    private val request: PSFetchDataRequest,
    private val res: String
) : (PSLoginType, PSStreamType) -> Unit {

    override fun invoke(loginType: PSLoginType, streamType: PSStreamType) {
        // Only ONESTREAM logins load anything; other login types return without any callback.
        if (loginType != PSLoginType.ONESTREAM) return
        // Branches on the listener's stream type, not the streamType argument; types other than
        // VOD and SERIES start nothing.
        when (listener.streamType) {
            PSStreamType.VOD -> {
                val authData = request.psAuthData
                // Runs in the auth data's scope, so it outlives this call and reports through the
                // list callback.
                authData.scope.launch(
                    block = VodLoadCoroutine(authData, loginType, res, VodListCallback(request))
                )
            }
            PSStreamType.SERIES -> {
                val authData = request.psAuthData
                authData.scope.launch(
                    block = SeriesLoadCoroutine(authData, loginType, res, SeriesListCallback(request))
                )
            }
            else -> {}
        }
    }
}
