package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a playlist connection, resets the current connection when it is the deleted one
 * and reports success on the main thread.
 */
class DeletePlaylistConnectionCoroutine(
    private val request: PUPlaylistRequest,
    private val connectionUid: Long,
    private val playlistId: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delete runs first, so the current connection is reset only after its rows are gone.
        request.psDatabase.pUserDao.deleteConnectionAndProcessesAndContent(connectionUid, playlistId)
        if (PurpleSDK.connection?.uid == connectionUid) {
            // toString makes two null ids equal as "null"; a reset needs both uid and playlist id
            // to match.
            if (PurpleSDK.connection?.playlistId.toString() == playlistId.toString()) {
                PurpleSDK.connection = ConnectionInfoModel()
            }
        }
        launchOnMain(PlaylistSuccessNotifier(request, Unit))
    }
}
