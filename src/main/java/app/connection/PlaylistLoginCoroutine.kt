/*
 * Builds an M3U playlist connection from the login credentials. It then either stores that
 * connection or loads a previously imported one, and makes the result active in both PSPrefs and
 * the session's psData. saveLoginDetails is checked before importedConnectionId, so only one path
 * runs. Every branch posts the callback to the main thread exactly once, even when no connection
 * is found.
 */
package app.connection

import app.cloud.LoginCredentials
import app.database.ConnectionDao
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkpref.PSPrefs

/**
 * Handles M3U/URL playlist login or import paths.
 */
internal suspend fun playlistLogin(
    credentials: LoginCredentials,
    saveLoginDetails: Boolean,
    repository: AppSessionManager,
    importedConnectionId: Long?,
    callback: () -> Unit
) {
    // The model is filled only from the name and URLs. Its type fields are fixed to the
    // playlist/M3U values that the lookup below uses again.
    val connectionModel = ConnectionInfoModel().apply {
        playlistName = credentials.playlistName
        domainUrl = credentials.domainUrl
        epgUrl = credentials.epgUrl
        type = PSConnectionType.PLAYLIST
        loginType = PSLoginType.M3U
        playlistType = PSPlaylistType.M3U
    }
    when {
        // Checked first, so importedConnectionId is ignored whenever details are being saved.
        saveLoginDetails -> {
            val connectionDao = repository.database.connectionDao() as ConnectionDao
            connectionDao.insertConnection(connectionModel)

            // Re-reads the row by type, name and URL after inserting, so the row as stored, not
            // the in-memory model, becomes active.
            val insertedConnection = (repository.database.connectionDao() as ConnectionDao).findConnectionByTypeAndName(
                connectionModel.type,
                connectionModel.playlistName,
                connectionModel.domainUrl
            )
            // If no matching row is found, the active connection is left unchanged, but the caller
            // is still notified.
            if (insertedConnection == null) {
                launchOnMain { callback() }
            } else {
                // PSPrefs and psData are both updated before the callback is posted, so the
                // callback runs with the new active connection.
                PSPrefs.connectionModel = insertedConnection
                repository.psData.saveConnectionInfo(insertedConnection)
                launchOnMain { callback() }
            }
        }

        // Reached only when not saving; it activates an already stored connection by its uid.
        importedConnectionId != null -> {
            val connectionDao = repository.database.connectionDao() as ConnectionDao
            val existingConnectionModel = connectionDao.getConnectionByUid(importedConnectionId)
            if (existingConnectionModel == null) {
                launchOnMain { callback() }
            } else {
                PSPrefs.connectionModel = existingConnectionModel
                repository.psData.saveConnectionInfo(existingConnectionModel)
                launchOnMain { callback() }
            }
        }

        else -> {
            // There is nothing to store or load, so the caller is only notified.
            launchOnMain { callback() }
        }
    }
}
