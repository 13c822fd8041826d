package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.database.RefreshDataDao2
import app.database.RefreshDataListQueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds and executes DAO operations for [RefreshDataModel].
 *
 * @param scope [CoroutineScope] to execute DAO queries asynchronously.
 * @param psDatabase [PSDatabase] instance providing access to the DAO.
 * @param connectionModel [ConnectionInfoModel] containing the connection ID.
 */
class RefreshDataDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Fetches the list of [RefreshDataModel] for the current connection.
     *
     * Results are delivered on the main thread via [onDbOperation].
     */
    fun getRefreshModelList(onDbOperation: (List<RefreshDataModel>) -> Unit) {
        scope.launch {
            // The cast exposes dao.database for CoroutinesRoom; a different DAO implementation throws
            // ClassCastException here.
            val dao = psDatabase.getLiveChannelForScDao() as RefreshDataDao2
            val connectionId: Long? = connectionModel.uid
            // The query has one placeholder, so the argument count is 1, and bind indices are
            // 1-based.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM RefreshDataModel WHERE connectionId = ?", 1)
            // A null uid binds NULL, and "connectionId = NULL" never matches in SQL, so the list
            // comes back empty.
            if (connectionId == null) {
                query.bindNull(1)
            } else {
                query.bindLong(1, connectionId)
            }
            // Lets Room abort the running query if this coroutine is cancelled.
            val signal: CancellationSignal? = createCancellationSignal()
            // false: a plain read, not wrapped in a transaction.
            val list = CoroutinesRoom.execute(dao.database, false, signal, RefreshDataListQueryCallable(dao, query))
            // Switches to main only after the query finishes, so the callback can safely touch UI.
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    /**
     * Fetches a [RefreshDataModel] for the current connection and specific
     * [PSStreamType].
     *
     * Results are delivered on the main thread via [onDbOperation].
     */
    fun isRefreshModelAvailable(streamType: PSStreamType, onDbOperation: (RefreshDataModel?) -> Unit) {
        scope.launch {
            val refreshData =
                psDatabase.getLiveChannelForScDao().getRefreshData(connectionModel.uid, streamType)
            launchOnMain {
                onDbOperation.invoke(refreshData)
            }
        }
    }

}
