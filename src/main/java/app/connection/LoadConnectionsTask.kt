package app.connection

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.database.ClearSeriesCallable
import app.database.ConnectionDaoImpl
import app.database.ConnectionInfoLoader
import app.sdk.login.JsonUtils
import app.sdk.login.toConnectionList
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import org.json.JSONObject

/**
 * Parses a connections response, saves it, refreshes the active connection and reports on main:
 * code 2 for null input, 1 without "data", 0 on any exception.
 */
internal suspend fun loadConnections(
    scope: kotlinx.coroutines.CoroutineScope,
    repository: VodRepository,
    json: String?,
    callback: (Any?) -> Unit
) {
    try {
        if (json == null) {
            launchOnMain {
                callback(NotifyCallbackCode(2))
            }
            return
        }

        val obj = JSONObject(json)
        val dataArray = obj.optJSONArray("data") ?: run {
            val error = JsonUtils.getStringOrEmpty(obj, "error")
            // Only this exact error text, ignoring case, runs ClearSeriesCallable in a transaction
            // before code 1.
            if (error.equals("Playlist not found for this Mac Address", true)) {
                val dao = repository.database.getPUserDao() as ConnectionDaoImpl
                CoroutinesRoom.execute(dao.db, true, ClearSeriesCallable(dao))
            }
            launchOnMain { callback(NotifyCallbackCode(1)) }
            return
        }

        val list = dataArray.toConnectionList()
        if (list.isNotEmpty()) {
            // The whole batch is saved under the first entry's loginCode; an empty list writes
            // nothing.
            repository.database.getPUserDao().addAllConnections(list, list[0].loginCode)
        }

        if (PSPrefs.isFoundActiveConnection()) {
            val dao = repository.database.getPUserDao() as ConnectionDaoImpl
            // Reload the active connection from the database by its uid
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ConnectionInfoModel WHERE uid = ?", 1)
            query.bindLong(1, PSPrefs.connectionModel.uid)
            val signal = DBUtil.createCancellationSignal()
            val fresh: ConnectionInfoModel? =
                CoroutinesRoom.execute(dao.db, false, signal, ConnectionInfoLoader(dao, query))
            // If no row has that uid, the stored prefs model stays as it was.
            fresh?.let { PSPrefs.connectionModel = it }
        }

        launchOnMain { callback(NotifyCallback(list)) }

    } catch (e: Exception) {
        e.printStackTrace()
        launchOnMain { callback(NotifyCallbackCode(0)) }
    }
}
