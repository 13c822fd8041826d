/*
 * Stores the request's current connection, then continues on the main thread with
 * AddCloudSuccessCoroutine. Without a playlist id, ConnectionSync saves the connection; with one,
 * the id is copied onto the connection and written through ConnectionDao.insertOrUpdate together
 * with the login time.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.database.ConnectionDao
import app.database.ConnectionSync
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope

internal class SaveLoginDataCoroutine(
    private val request: PSLoginRequest,
    private val loginData: LoginCredentials
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val connectionData = request.getPsData().connection
        val playlistId = loginData.playlistId
        if (playlistId == null){
            ConnectionSync.saveConnection(request.getPsDatabase().getPUserDao(), connectionData)
        }else{
            connectionData.playlistId = playlistId
            val userInfo = (request.getPsDatabase().getPUserDao() as ConnectionDao)
            userInfo.insertOrUpdate(
                connectionData,
                loginData.loginTime,
                true
            )
        }
        // Runs only after whichever save call was taken has returned.
        launchOnMain(AddCloudSuccessCoroutine(request, loginData))
    }
}
