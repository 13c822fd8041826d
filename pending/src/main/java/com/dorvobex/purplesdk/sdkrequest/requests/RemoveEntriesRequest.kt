/*
 * Suspend block that passes the given string list to exeRemoveEntriesFromDb on the channel DAO;
 * the cast to ChannelDatabaseAccess throws if channelDao() returns another type.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.ChannelDatabaseAccess
import kotlinx.coroutines.CoroutineScope

class RemoveEntriesRequest(private val request: PSDbRequest, private val items: List<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.channelDao() as ChannelDatabaseAccess).exeRemoveEntriesFromDb(items)
    }
}
