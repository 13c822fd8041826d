/*
 * Writes the model through Room, then hands the request and the model to SuccessResponseCoroutine.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import app.database.AppDao
import app.database.PurpleAIInsertCallable
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel

/**
 * Inserts a [PurpleAIModel] into the local DB in a transaction, then reports
 * success on the main thread.
 */
internal class PurpleAIStoreCoroutine(
    private val request: PMediaMCloudPlaylistRequest,
    private val model: PurpleAIModel
) {
    suspend fun run() {
        // The cast throws ClassCastException if purpleAIDao() does not return an AppDao; it is
        // needed to reach the DAO's db.
        val appDao = request.psDatabase.purpleAIDao() as AppDao
        // The true flag makes Room run the insert inside a transaction, and execute suspends until
        // the insert finishes, so success is reported only after the write.
        CoroutinesRoom.execute(appDao.db, true, PurpleAIInsertCallable(appDao, model))
        launchOnMain {
            SuccessResponseCoroutine(request, model).run()
        }
    }
}
