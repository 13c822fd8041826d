/*
 * Reads the connections that have neither a playlist nor a user, collects their uids and starts
 * sixteen coroutines in the caller's scope. Thirteen of them receive that uid list, while
 * ClearDeviceTablesCoroutine, LoadDatabaseEntriesCoroutine and ClearDatabaseRequest take only the
 * request. The method returns the Deferred handles without awaiting them, so the caller decides
 * when to wait for them and how to collect their results.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import database.ConnectionDaoImpl
import app.database.ConnectionListCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class LoadAllDataCoroutine(
    private val request: PSDbRequest
) : suspend (CoroutineScope) -> List<Deferred<*>> {
    override suspend fun invoke(scope: CoroutineScope): List<Deferred<*>> {
        val dao = request.psDatabase.connectionDao() as ConnectionDaoImpl
        // Connections that belong to no playlist and no user
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ConnectionInfoModel WHERE (playlistId IS NULL OR playlistId = '') AND (userId IS NULL OR userId = '')",
            0
        )
        // The signal lets Room abort the query if the calling coroutine is cancelled while it
        // runs.
        val cancellationSignal = createCancellationSignal()
        // The false flag runs this read outside a transaction, and the call suspends until the
        // rows are loaded.
        val connections: List<ConnectionInfoModel>? =
            CoroutinesRoom.execute(dao.db, false, cancellationSignal, ConnectionListCall(dao, query))
        // A null result passes null ids on to every id-taking coroutine, while no matching rows
        // give an empty list instead.
        val ids = connections?.map { it.uid }
        // Each async is started as a child of the given scope, so the tasks run concurrently; list
        // order fixes only the order of the returned handles, not the order of execution.
        return with(scope) {
            listOf<Deferred<*>>(
                async(block = ClearDeviceTablesCoroutine(request)),
                async(block = InsertListCoroutine(request, ids)),
                async(block = UpdateEntriesRequest(request, ids)),
                async(block = SaveConnectionListCoroutine(request, ids)),
                async(block = UpdateListCoroutine(request, ids)),
                async(block = ReplaceListCoroutine(request, ids)),
                async(block = LoadDatabaseEntriesCoroutine(request)),
                async(block = RemoveListCoroutine(request, ids)),
                async(block = SaveListCoroutine(request, ids)),
                async(block = ClearDatabaseRequest(request)),
                async(block = InsertListCoroutine3(request, ids)),
                async(block = InsertSearchListCoroutine(request, ids)),
                async(block = StoreListCoroutine(request, ids)),
                async(block = RemoveEntriesRequest(request, ids)),
                async(block = ListUpdateCoroutine(request, ids)),
                async(block = InsertItemsCoroutine2(request, ids))
            )
        }
    }
}
