package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * SwitchPlaylistCallback — ignores its argument and proceeds with switching to the given connection.
 */
class SwitchPlaylistCallback(
    private val request: PSSwitchPlaylistRequest,
    private val callback: LoginCredentials,
    private val model: ConnectionInfoModel,
) : Function1<Int, Unit> {
    /**
     * The Int argument is ignored; the switch always uses the model captured at construction.
     */
    override fun invoke(unused: Int) {
        PSSwitchPlaylistRequest.proceedSwitchPlaylist(request, callback, model)
    }
}
