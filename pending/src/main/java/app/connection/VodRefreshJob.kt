/*
 * Rebuilds the current connection's stored VOD items from a playlist stream. It deletes that
 * connection's VOD rows, imports the stream with the flag set to true (as importVodStreams does),
 * and records the count the import returns as a VOD refresh entry. It then calls onDone through
 * launchOnMain wrapped in MainErrorNotifier.
 */
package app.connection

import playlist.PlaylistParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

internal class VodRefreshJob(
    private val repository: VodRepository,
    private val stream: InputStream,
    private val onDone: () -> Unit,
) {

    suspend fun run() {
        val liveList = ArrayList<LiveStreamDBModel>()
        val categoryList = ArrayList<CategoryEntity>()
        val vodList = ArrayList<VodModel>()

        // Deleting first means the import does not add to the old rows. If the import throws, the
        // rows stay deleted, no refresh entry is saved and onDone is not called.
        repository.psDatabase.vodDao().deleteByConnectionId(repository.psData.connection.uid)

        val vodListIsImportStopped = PlaylistParser.importPlaylist(
            repository.psDatabase,
            stream,
            repository.psData.connection.uid,
            liveList,
            categoryList,
            vodList,
            true
        )

        val refreshDataModel = RefreshDataModel()
        refreshDataModel.connectionId = repository.psData.connection.uid
        refreshDataModel.streamType = PSStreamType.VOD
        refreshDataModel.count = vodListIsImportStopped
        repository.psDatabase.getLiveChannelForScDao().saveRefreshData(refreshDataModel)

        launchOnMain(
            MainErrorNotifier(onDone)
        )
    }
}
