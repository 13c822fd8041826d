/*
 * Rebuilds the stored series for the session's connection: it deletes that connection's series,
 * parses the input stream into the database through PlaylistParser.importPlaylist, and saves a
 * SERIES refresh record with the returned count. Only after all that does it post the callback to
 * the main thread.
 */
package app.connection

import app.database.SeriesDaoImpl
import app.database.RefreshDataDao2
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import playlist.PlaylistParser
import java.io.InputStream

class SeriesRefreshJob(
    private val holder: AppSessionManager,
    private val stream: InputStream,
    private val callback: () -> Unit,
) {
    suspend fun execute() {
        val trackList = arrayListOf<StreamSubtitle?>()
        val seasonList = arrayListOf<SeasonModel?>()
        val episodeList = arrayListOf<EpisodeModel?>()
        (holder.database.getLiveChannelDao() as SeriesDaoImpl).clearSeries(holder.psData.connection.uid)
        // Runs after the clear, so the import fills an emptied set; the three lists start empty
        // and go to the parser.
        val i = PlaylistParser.importPlaylist(
            holder.database,
            stream,
            holder.psData.connection.uid,
            episodeList,
            seasonList,
            trackList,
            false
        )
        // count holds the Int the import returned.
        val refreshData = RefreshDataModel().apply {
            connectionId = holder.psData.connection.uid
            streamType = PSStreamType.SERIES
            count = i
        }
        (holder.database.getLiveChannelForScDao() as RefreshDataDao2).saveRefreshData(refreshData)

        launchOnMain {
            callback()
        }
    }
}
