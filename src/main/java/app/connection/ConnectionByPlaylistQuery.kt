package app.connection

import com.dorvobex.purplesdk.sdkcore.launchOnMain

// Checks whether a connection with the given playlist name exists (-1 when found, 0 when absent).
class ConnectionByPlaylistQuery(
    private val manager: VodRepository,
    private val playlistName: String,
    private val callback: (Long) -> Unit
) {

    suspend fun run() {
        // Any match maps to -1. The stored id is never passed on.
        val id = if (manager.database.reelDao().getAllConnections().any { it.playlistName == playlistName }) -1L else 0L
        launchOnMain { callback(id) }
    }
}
