/*
 * Writes a profile's id, PIN and uid through ProfileUpdateCallable, then continues the login flow
 * on the main thread with LoginSuccessCoroutine3.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import androidx.room.CoroutinesRoom
import app.database.ProfileUpdateCallable
import app.database.RecordMarker
import com.dorvobex.purplesdk.sdkcore.launchOnMain

internal class SaveProfileTransactionCoroutine(
    private val request : PMediaMCloudLoginRequest,
    private val profileId: String,
    private val pin:String,
    private val uid:Long,
    private val baseUrl:String,
) {
    suspend operator fun invoke(){
        with(request){
            val dao = psDatabase.getAppDesignDao() as RecordMarker
            // The true argument runs the callable in a transaction. The call suspends until the
            // write ends, so the login step starts only after the write succeeds.
            CoroutinesRoom.execute(dao.db, true, ProfileUpdateCallable(dao, profileId, pin, uid))
            launchOnMain(LoginSuccessCoroutine3(request, baseUrl))
        }
    }

}
