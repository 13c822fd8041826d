/*
 * Clears connection info data by suspending until Room has run one callable over the connection
 * info DAO of the request's database.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import database.ClearTableCallable
import app.database.ConnectionInfoDao
import database.ConnectionInfoDaoImpl

/**
 * ClearDeviceTablesCoroutine — runs the connection info clear callable in a Room transaction.
 */
class ClearDeviceTablesCoroutine(
    private val dbRequest: PSDbRequest,
) {
    suspend fun proceed() {
        val dao: ConnectionInfoDao = dbRequest.psDatabase.connectionInfoDao()
        // The cast reaches the DAO's db handle; any other DAO implementation throws
        // ClassCastException here.
        val daoImpl = dao as ConnectionInfoDaoImpl
        CoroutinesRoom.execute(daoImpl.db, true, ClearTableCallable(daoImpl))
    }
}
