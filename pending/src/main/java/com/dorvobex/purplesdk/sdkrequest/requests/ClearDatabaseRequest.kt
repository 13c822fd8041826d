/*
 * Suspend block that runs ClearTableCallable3 against the settings database inside a Room
 * transaction.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import app.database.ClearTableCallable3
import app.database.SettingsRepository
import kotlinx.coroutines.CoroutineScope

class ClearDatabaseRequest(private val request: PSDbRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException when settingsDao() returns any other implementation.
        val dao = request.psDatabase.settingsDao() as SettingsRepository
        CoroutinesRoom.execute(dao.db, true, ClearTableCallable3(dao))
    }
}
