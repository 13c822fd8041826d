/*
 * Coroutine body that passes the given items to replaceChannels on the live-channel DAO; the scope
 * argument is unused.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.LiveChannelDao
import kotlinx.coroutines.CoroutineScope

class DeleteItemsCoroutine(private val request: PSDbRequest, private val items: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (request.psDatabase.liveChannelDao() as LiveChannelDao).replaceChannels(items)
    }
}
