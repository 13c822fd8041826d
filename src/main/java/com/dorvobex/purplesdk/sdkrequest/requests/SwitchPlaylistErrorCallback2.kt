/*
 * Reacts to a switch-playlist error by ignoring the error itself and calling proceedSwitchPlaylist
 * with the same request, credentials and connection info, so the switch continues.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

class SwitchPlaylistErrorCallback2(
    private val connectionInfo: ConnectionInfoModel,
    private val request: PSSwitchPlaylistRequest,
    private val callback: LoginCredentials
) : (PSError) -> Unit {
    override fun invoke(error: PSError) {
        PSSwitchPlaylistRequest.proceedSwitchPlaylist(request , callback, connectionInfo)
    }
}
