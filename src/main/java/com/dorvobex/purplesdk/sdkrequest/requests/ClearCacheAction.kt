package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkpref.PSPrefConst
import kotlinx.coroutines.awaitAll

/**
 * ClearCacheAction — clears the connection and profile prefs and the tables of one connection,
 * then invokes the callback on the main thread.
 */
class ClearCacheAction2(
    private val dbRequest: PSDbRequest,
    private val connId: Long,
    private val callback: () -> Unit,
) {
    suspend fun proceed() {
        dbRequest.clearPrefWithKey(PSPrefConst.PS_KEY_CONNECTION_INFO_MODEL)
        dbRequest.clearPrefWithKey(PSPrefConst.PS_KEY_PROFILE_INFO_MODEL)
        val deferreds = dbRequest.listOfClearTablesWithConnectionId(connId)
        // Waits for every table clear; if any one fails, awaitAll throws and the callback below
        // never runs.
        deferreds.awaitAll()
        // Reached only after the prefs and all tables are cleared.
        launchOnMain { callback() }
    }
}
