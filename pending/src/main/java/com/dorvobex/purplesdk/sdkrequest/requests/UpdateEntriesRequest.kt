/*
 * Suspend block that passes the TVChannelModel list to replaceChannels on the live channel DAO;
 * the cast to LiveChannelDao throws on any other type.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.LiveChannelDao
import kotlinx.coroutines.CoroutineScope

class UpdateEntriesRequest(private val request: PSDbRequest, private val items: List<TVChannelModel>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.liveChannelDao() as LiveChannelDao).replaceChannels(items)
    }
}
