/*
 * Reloads the current connection's live channels from a playlist stream. It clears that
 * connection's shorts data, lets PlaylistParser read channels from the stream into the database,
 * and saves the count it returns as LIVE refresh data. It then signals completion on the main
 * thread.
 */
package app.connection

import app.AppSessionManager
import playlist.PlaylistParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

class StreamImportCoroutine(
    private val session: AppSessionManager,
    private val inputStream: InputStream,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        // The id is read once, so the delete, the parse and the refresh record all use the same
        // connection.
        val connId = session.state.connection.uid

        val videoStreams = ArrayList<String>()
        val audioStreams = ArrayList<String>()
        val subtitleStreams = ArrayList<String>()
        val otherStreams = ArrayList<String>()

        // This runs before parsing, so this connection's existing shorts rows are removed before
        // any new channels are read.
        session.database.getShortsDataDao().deleteByConnection(connId)

        val added = PlaylistParser.readLiveChannels(
            db = session.database,
            reader = inputStream,
            connId = connId,
            videoStreams = videoStreams,
            audioStreams = audioStreams,
            subtitleStreams = subtitleStreams,
            otherStreams = otherStreams,
        )

        // Record refresh metadata for this connection's live streams.
        val refreshData = RefreshDataModel().apply {
            connectionId = connId
            streamType = PSStreamType.LIVE
            count = added
        }
        session.database.getLiveChannelForScDao().saveRefreshData(refreshData)

        // onComplete fires only after the refresh record has been saved.
        launchOnMain { onComplete() }
    }
}
