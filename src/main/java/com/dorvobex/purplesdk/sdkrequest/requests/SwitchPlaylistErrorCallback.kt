/*
 * Handles a PSError while switching playlists by ignoring the error's contents and going on with
 * the switch through proceedSwitchPlaylist, using the same request, listener and connection model.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

internal class SwitchPlaylistErrorCallback(
    private val request: PSSwitchPlaylistRequest,
    private val listener: LoginCredentials,
    private val model: ConnectionInfoModel
) : (PSError) -> Unit {
    override fun invoke(error: PSError) {
        PSSwitchPlaylistRequest.proceedSwitchPlaylist(request, listener, model)
    }
}
