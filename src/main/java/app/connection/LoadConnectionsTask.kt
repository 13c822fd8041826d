/*
 * Turns a connections JSON response into stored MAC_KEY connection rows and reports the outcome
 * through the callback. Database writes and the PSPrefs refresh run on the calling coroutine,
 * while each callback is posted through launchOnMain.
 */
package app.connection

import com.dorvobex.purplesdk.sdknums.PSLoginType
import app.sdk.login.JsonUtils
import app.sdk.login.toConnectionList
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import org.json.JSONObject

/**
 * Parses a connections response, saves it, refreshes the active connection and reports on main:
 * the number of connections, or -2 for null input, -1 without "data", 0 on any exception.
 */
internal suspend fun loadConnections(
    scope: kotlinx.coroutines.CoroutineScope,
    repository: VodRepository,
    json: String?,
    callback: (Int) -> Unit
) {
    try {
        if (json == null) {
            launchOnMain {
                callback(-2)
            }
            return
        }

        val obj = JSONObject(json)
        // optJSONArray returns null both when "data" is absent and when it is not an array, so the
        // run block handles error responses and returns early.
        val dataArray = obj.optJSONArray("data") ?: run {
            val error = JsonUtils.getStringOrEmpty(obj, "error")
            // The match ignores case; on this message every stored MAC_KEY connection is deleted,
            // while connections of other login types are kept.
            if (error.equals("Playlist not found for this Mac Address", true)) {
                val dao = repository.database.connectionDao()
                dao.deleteConnectionList(dao.getAllConnections().filter { it.loginType == PSLoginType.MAC_KEY })
            }
            launchOnMain { callback(-1) }
            return
        }

        val list = dataArray.toConnectionList()
        if (list.isNotEmpty()) {
            // Each entry is marked MAC_KEY and given the uid returned by insertConnection, so
            // list[0], saved as the connection info, carries its database id.
            list.forEach { it.loginType = PSLoginType.MAC_KEY; it.uid = repository.database.connectionDao().insertConnection(it) }
            repository.psData.saveConnectionInfo(list[0])
        }

        // Relies on connectionModel being non-null whenever an active connection is found; if no
        // row matches the uid, fresh is null and the old model stays.
        if (PSPrefs.isFoundActiveConnection()) {
            // Reload the active connection from the database by its uid
            val fresh: ConnectionInfoModel? =
                repository.database.connectionDao().getConnectionByUid(PSPrefs.connectionModel!!.uid)
            fresh?.let { PSPrefs.connectionModel = it }
        }

        // An empty data array also reports 0, the same code as the exception path.
        launchOnMain { callback(list.size) }

    } catch (e: Exception) {
        // Invalid JSON or a failing DAO call ends here; rows inserted before the failure stay in
        // the database.
        e.printStackTrace()
        launchOnMain { callback(0) }
    }
}
