/*
 * Records the ACTIVATE_DEVICE login type through LoginTypeCallable inside a Room transaction, then
 * continues on the main thread with ActivateDeviceMainCoroutine.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import app.database.ConnectionDao
import app.database.LoginTypeCallable
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivateDeviceCoroutine2(private val request: PSLoginRequest) : suspend (CoroutineScope) -> Unit
 {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val dao = request.getPsDatabase().getPUserDao() as ConnectionDao
        CoroutinesRoom.execute(dao.db, true, LoginTypeCallable(dao, PSLoginType.ACTIVATE_DEVICE))
        // execute suspends until the transaction returns, so the main-thread step runs only after
        // the write has finished.
        withContext(Dispatchers.Main, ActivateDeviceMainCoroutine(request))
    }
}
