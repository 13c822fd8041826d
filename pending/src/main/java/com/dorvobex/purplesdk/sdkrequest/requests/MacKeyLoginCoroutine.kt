/*
 * Runs ConnectionsByLoginTypeCallable for PSLoginType.MAC_KEY in a Room transaction, then runs
 * LoginErrorNotifyCoroutine on the main dispatcher.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import com.dorvobex.purplesdk.sdknums.PSLoginType
import database.ConnectionDaoImpl
import database.ConnectionsByLoginTypeCallable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MacKeyLoginCoroutine(private val request: PSLoginRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = request.psDatabase.connectionDao() as ConnectionDaoImpl
        CoroutinesRoom.execute(dao.db, true, ConnectionsByLoginTypeCallable(dao, PSLoginType.MAC_KEY))
        // withContext suspends until the notifier finishes on the main thread, so this coroutine
        // ends only after it, and always after the database step.
        withContext(Dispatchers.Main, LoginErrorNotifyCoroutine(request))
    }
}
