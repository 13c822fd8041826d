/*
 * Deletes the stored connections for the device-activation login type, then runs the login error
 * step on the main dispatcher once the deletion has finished.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import app.database.ConnectionDaoImpl
import app.database.DeleteConnectionsCallable
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun activateDeviceCoroutine(request: PSLoginRequest) {
    val dao = request.psDatabase.connectionDao() as ConnectionDaoImpl
    // The true flag runs the deletion inside a database transaction.
    CoroutinesRoom.execute(dao.db, true, DeleteConnectionsCallable(dao, PSLoginType.ACTIVATE_DEVICE))
    withContext(Dispatchers.Main) {
        loginErrorCoroutine(request)
    }
}
