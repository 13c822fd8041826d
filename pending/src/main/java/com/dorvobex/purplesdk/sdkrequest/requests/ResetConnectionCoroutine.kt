package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs

/**
 * ResetConnectionCoroutine — stores an empty connection model, calls f() on the database,
 * then notifies the listener on the main thread.
 */
class ResetConnectionCoroutine(
    private val dbRequest: PSDbRequest,
    private val listener: (Any?) -> Unit,
) {
    suspend fun proceed() {
        PSPrefs.setConnectionModel(ConnectionInfoModel())
        dbRequest.psDatabase.f()
        // The listener is notified on the main thread only after the prefs reset and f() both
        // return; a throw skips it.
        launchOnMain(ResetConnectionNotifier(listener))
    }
}
