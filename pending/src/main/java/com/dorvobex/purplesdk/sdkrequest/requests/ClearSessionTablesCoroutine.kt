/*
 * Suspends the caller until Room finishes one clearing callable built on the connection info DAO
 * from the request's database.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import database.ClearTableCallable
import app.database.ConnectionInfoDao
import database.ConnectionInfoDaoImpl

/**
 * ClearSessionTablesCoroutine — runs the connection info clear callable in a Room transaction.
 */
class ClearSessionTablesCoroutine(
    private val dbRequest: PSDbRequest,
) {
    suspend fun proceed() {
        val dao: ConnectionInfoDao = dbRequest.psDatabase.connectionInfoDao()
        // Only ConnectionInfoDaoImpl exposes the db that execute needs, so a different
        // implementation fails this cast with ClassCastException.
        val daoImpl = dao as ConnectionInfoDaoImpl
        CoroutinesRoom.execute(daoImpl.db, true, ClearTableCallable(daoImpl))
    }
}
