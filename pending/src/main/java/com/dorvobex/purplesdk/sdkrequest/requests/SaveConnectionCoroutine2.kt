/*
 * Coroutine body that stores new login details: it writes domain, username and password into the
 * in-memory connection model, updates the matching database profile by uid, saves the model to
 * preferences, then runs the callback on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import database.ConnectionDao
import app.database.UpdateProfileFieldsCallable
import kotlinx.coroutines.CoroutineScope

internal class SaveConnectionCoroutine2(
    private val request: PSDbRequest,
    private val domainUrl: String,
    private val username: String,
    private val password: String,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.psData.connection.setDomainUrl(domainUrl)
        request.psData.connection.setUsername(username)
        request.psData.connection.setPassword(password)
        val connectionDao = request.psDatabase.connectionDao() as ConnectionDao
        // The uid tells the callable which stored profile to update.
        val uid = request.psData.connection.getUid()
        // Updates the stored profile inside a Room transaction
        CoroutinesRoom.execute(
            connectionDao.db,
            true,
            UpdateProfileFieldsCallable(connectionDao, domainUrl, username, password, uid)
        )
        // Preferences are written only after the database update returns, so an exception from the
        // transaction leaves them unchanged and skips the callback.
        PSPrefs.connectionModel = request.psData.connection
        launchOnMain {
            onComplete.invoke()
        }
    }
}
