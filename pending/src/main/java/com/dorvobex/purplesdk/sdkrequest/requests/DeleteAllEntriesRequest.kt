/*
 * Suspend block with the same body as ClearDatabaseRequest: it runs ClearTableCallable3 on the
 * settings database.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import app.database.ClearTableCallable3
import app.database.SettingsRepository
import kotlinx.coroutines.CoroutineScope

class DeleteAllEntriesRequest(private val request: PSDbRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = request.psDatabase.settingsDao() as SettingsRepository
        // Passing true makes CoroutinesRoom.execute wrap the callable in a database transaction.
        CoroutinesRoom.execute(dao.db, true, ClearTableCallable3(dao))
    }
}
