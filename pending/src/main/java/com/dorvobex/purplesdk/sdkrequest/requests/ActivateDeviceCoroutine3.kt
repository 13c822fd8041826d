package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import com.dorvobex.purplesdk.sdknums.PSLoginType
import database.ActivateDeviceCallable
import database.ReelDao
import database.ReelDaoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ActivateDeviceCoroutine3 — runs the ACTIVATE_DEVICE callable in a Room transaction,
 * then notifies the error listener on the main thread.
 */
class ActivateDeviceCoroutine3(
    private val request: PSLoginRequest,
    private val throwable: Throwable,
) {
    suspend fun proceed() {
        val dao: ReelDao = request.psDatabase.reelDao()
        val daoImpl = dao as ReelDaoImpl
        // Suspends until the transaction finishes; if it throws, the error listener below is never
        // notified.
        CoroutinesRoom.execute(daoImpl.db, true, ActivateDeviceCallable(daoImpl, PSLoginType.ACTIVATE_DEVICE))
        // The listener runs on the main thread, after the database work.
        withContext(Dispatchers.Main) {
            ErrorNotifyCoroutine(request, throwable).proceed()
            Unit
        }
    }
}
