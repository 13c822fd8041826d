package app.clouddownload

import androidx.room.CoroutinesRoom
import app.database.CloudRecordDaoImpl
import app.database.CloudRecordInsertTask
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

suspend fun UpdateRecordProfileJob(model: CloudRecordModel) {
    model.connectionId = CloudRecordingDownloadManager.getPsData().connection.uid
    // With no profile, localProfileId falls back to 0 while profileId stays null.
    model.localProfileId = CloudRecordingDownloadManager.getPsData().profile?.uid ?: 0L
    model.profileId = CloudRecordingDownloadManager.getPsData().profile?.profileId
    val dao = CloudRecordingDownloadManager.downloadTaskDao as CloudRecordDaoImpl
    // Inserts inside a Room transaction (second argument true), after the owner fields above are
    // set.
    CoroutinesRoom.execute(dao.database, true, CloudRecordInsertTask(dao, model))
}
