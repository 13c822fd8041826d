package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import database.ConnectionDaoImpl
import app.database.KeyTimeUpdateCallable

/**
 * Saves (updates) connection data in the database and main-thread callback dispatch.
 */
internal class SaveConnectionCoroutine(
    private val request: PSDbRequest,
    private val url: String,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // The in-memory model gets the url first, so the prefs saved below carry it.
        request.psData.connection.domainUrl = url
        val puserDao = request.psDatabase.getPUserDao() as ConnectionDaoImpl
        // Writes the new url for this connection inside a Room transaction
        CoroutinesRoom.execute(
            puserDao.db,
            true,
            KeyTimeUpdateCallable(request.psData.connection.uid, puserDao, url)
        )
        // Prefs are written only after the database update has returned.
        PSPrefs.connectionModel = request.psData.connection
        // The callback always runs on the main thread.
        launchOnMain { callback.invoke() }
    }
}
