package com.dorvobex.purplesdk.sdkrequest.requests

import database.ChannelDao
import app.database.ChannelDatabaseAccess

/**
 * InsertListCoroutine2 — hands the list to the channel DAO's transactional replace.
 */
class InsertListCoroutine2(
    private val dbRequest: PSDbRequest,
    private val list: List<Any?>,
) {
    suspend fun proceed() {
        // The cast below throws ClassCastException unless this DAO also implements
        // ChannelDatabaseAccess.
        val dao: ChannelDao = dbRequest.psDatabase.channelDao()
        (dao as ChannelDatabaseAccess).deleteAllInTransaction(list)
    }
}
