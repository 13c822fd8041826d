/*
 * Builds a playlist-type connection model from the given name and URL and queries the DAO with its
 * type, name and URL. The callback gets -1 when a matching row is returned and 0 when the lookup
 * yields null. The result is delivered through launchOnMain, not on the calling coroutine.
 */
package app.connection

import app.database.ConnectionDao
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType

// Looks up whether a playlist+domain connection already exists in the database.
class ConnectionInfoLookup(
    private val playlistName: String,
    private val domainUrl: String,
    private val manager: VodRepository,
    private val callback: (Long) -> Unit
) {

    suspend fun run() {
        val connectionInfo = ConnectionInfoModel()
        connectionInfo.playlistName = playlistName
        connectionInfo.domainUrl = domainUrl
        connectionInfo.type = PSConnectionType.PLAYLIST

        val dao = manager.database.reelDao() as ConnectionDao
        val id = dao.getConnectionInfo(
            connectionInfo.type,
            connectionInfo.playlistName,
            connectionInfo.domainUrl
        )?.let { -1L } ?: 0L
        launchOnMain { callback(id) }
    }
}
