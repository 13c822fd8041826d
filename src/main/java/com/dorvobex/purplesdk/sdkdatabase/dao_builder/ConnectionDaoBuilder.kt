/*
 * Wraps ReelDao2 calls for the stored connections. Each read launches a coroutine on scope, runs
 * the DAO query there, and then passes the result to its callback on the main thread, so the
 * callback runs only after the query has returned. The two writes flip one deleted-from-local flag
 * between "1" and an empty string and take no callback, so a caller cannot tell when they have
 * finished.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import app.database.ReelDao2
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the stored playlists (connections) and marks them deleted or restored on this device.
 * Each call runs in scope and reports through launchOnMain.
 */
class ConnectionDaoBuilder(
    private val scope: CoroutineScope,
    private val connectionDao: ReelDao2,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val connections = connectionDao.getAllConnections()
            launchOnMain { onDbOperation(connections) }
        }
    }

    /**
     * The result type is nullable and is handed on as the DAO returns it, so the callback must
     * handle null.
     */
    fun getConnectionById(uid: Long, onDbOperation: (ConnectionInfoModel?) -> Unit) {
        scope.launch {
            val connection = connectionDao.getConnectionByUid(uid)
            launchOnMain { onDbOperation(connection) }
        }
    }

    fun getLoginTypes(onDbOperation: (List<PSLoginType>) -> Unit) {
        scope.launch {
            val loginTypes = connectionDao.getLoginTypes()
            launchOnMain { onDbOperation(loginTypes) }
        }
    }

    /**
     * The count reaches the callback as a Long, as countConnections returns it.
     */
    fun countConnections(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = connectionDao.countConnections()
            launchOnMain { onDbOperation(count) }
        }
    }

    fun getDeletedConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val connections = connectionDao.getDeletedConnections()
            launchOnMain { onDbOperation(connections) }
        }
    }

    /** Moves the playlist to the recycle bin: it is kept, marked deleted on this device. */
    fun deleteConnectionLocal(uid: Long) {
        scope.launch { connectionDao.setDeletedFromLocal(uid, "1") }
    }

    fun restoreConnection(uid: Long) {
        // The empty string, rather than "1", clears the flag that deleteConnectionLocal sets. A
        // read launched right after this call may still see the old value, because nothing here
        // waits for the write.
        scope.launch { connectionDao.setDeletedFromLocal(uid, "") }
    }
}
