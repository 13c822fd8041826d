/*
 * A callback that takes an Int, ignores its value and continues the playlist switch through
 * proceedSwitchPlaylist with the stored request, credentials and connection.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

internal class SwitchPlaylistStepLambda(
    private val request: PSSwitchPlaylistRequest,
    private val callback: LoginCredentials,
    private val connection: ConnectionInfoModel
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        PSSwitchPlaylistRequest.proceedSwitchPlaylist(request, callback, connection)
    }
}
