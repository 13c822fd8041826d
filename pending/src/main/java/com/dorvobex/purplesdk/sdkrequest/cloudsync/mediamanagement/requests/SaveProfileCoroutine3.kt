/*
 * Writes the connection ID, profile name and uid through the database's DAO, then reports the
 * stored response body as an HTTP 200 success.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import app.database.ConnectionDataDao
import database.LoginFlowBuilder
import app.database.UpdateThreeStringsAndLongCall
import java.net.HttpURLConnection

// Runs the profile update in a Room transaction, then reports success.
class SaveProfileCoroutine3(val request: PMediaMCloudLoginRequest, val connectionId: String, val profileName: String, val uid: Long, val successBody: String) {
    suspend operator fun invoke() {
        val dao: ConnectionDataDao = request.psDatabase.connectionDataDao()
        // The cast expects the DAO to be a LoginFlowBuilder, whose db is needed by
        // CoroutinesRoom.execute; any other implementation throws ClassCastException here.
        val daoImpl = dao as LoginFlowBuilder
        CoroutinesRoom.execute(daoImpl.db, true, UpdateThreeStringsAndLongCall(daoImpl, connectionId, profileName, uid))
        request.hSuccessListener?.invoke(HttpURLConnection.HTTP_OK, successBody)
    }
}
