/*
 * Deletes all live channels by running DeleteAllLiveChannelsCallable in a Room transaction against
 * the connection-data DAO's database.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import database.ConnectionDataDaoImpl
import app.database.DeleteAllLiveChannelsCallable
import kotlinx.coroutines.CoroutineScope

internal class ClearDatabaseCoroutine(private val request: PSDbRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast needs ConnectionDataDaoImpl for its db field; any other DAO type throws
        // ClassCastException.
        val dao = request.psDatabase.connectionDataDao() as ConnectionDataDaoImpl
        CoroutinesRoom.execute(dao.db, true, DeleteAllLiveChannelsCallable(dao))
    }
}
