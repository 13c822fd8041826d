/*
 * Looks up one ConnectionInfoModel row by uid through Room, then hands the result, which may be
 * null when no row matches, to ConnectionInfoDispatch on the main thread.
 */
package app.connection

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import app.database.ConnectionDaoImpl
import app.database.ConnectionInfoLoader

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

class LoadConnectionInfoCoroutine(
    private val owner: VodRepository,
    private val uid: Long,
    private val callback: (Int) -> Unit,
) {
    suspend fun run() {
        val dao = owner.database.connectionDao() as ConnectionDaoImpl
        val sql = "SELECT * FROM ConnectionInfoModel WHERE uid = ?"
        // Acquires a pooled statement with one bind slot; bindLong uses 1-based indexes.
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, uid)
        val cancellationSignal = createCancellationSignal()
        // Runs the read outside a transaction, and the cancellation signal lets Room abort the
        // query if the coroutine is cancelled.
        val model = CoroutinesRoom.execute(
            dao.database,
            false,
            cancellationSignal,
            ConnectionInfoLoader(dao, statement),
        ) as ConnectionInfoModel?
        launchOnMain { ConnectionInfoDispatch(callback, model).run() }
    }
}
