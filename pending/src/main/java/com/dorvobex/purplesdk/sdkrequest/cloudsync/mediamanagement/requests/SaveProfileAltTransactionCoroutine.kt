/*
 * Same flow as the other profile save, but it writes through UpdateTextFieldsTask and then
 * launches LoginSuccessCoroutine2 on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import app.database.RecordMarker
import app.database.UpdateTextFieldsTask
import com.dorvobex.purplesdk.sdkcore.launchOnMain

internal class SaveProfileAltTransactionCoroutine(
    val request: PMediaMCloudLoginRequest,
    private val profileId: String,
    private val pin:String,
    private val uid:Long,
    private val baseUrl:String,) {
     suspend operator fun invoke(){
        with(request){
            val dao = psDatabase.getAppDesignDao() as RecordMarker
            // The write runs inside a transaction and suspends until it finishes, so an exception
            // here skips the login success step.
            CoroutinesRoom.execute(dao.db, true, UpdateTextFieldsTask(dao, profileId, pin, uid))
            launchOnMain(LoginSuccessCoroutine2(request, baseUrl))
        }
    }

}
