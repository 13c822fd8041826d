/*
 * Stores parental control settings for the current profile. Each ParentalControlModel is mapped to
 * a data model tagged with profile and connection ids, the list goes to the user profile DAO's
 * transaction, and the success notice is launched on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toParentalControlDataManageModel
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel

internal class SaveParentalControlsCoroutine(
    private val models: List<ParentalControlModel>,
    private val request: PMMParentalControlRequest) {
   suspend operator fun invoke(){
        val dataModels = models.map {
            it.toParentalControlDataManageModel().also { dataManageModel ->
                dataManageModel.localProfileId = request.psData.profile?.uid ?: 0
                dataManageModel.connectionId = request.psData.connection.uid
                // categoryId is copied from contentId, so both hold the same value.
                dataManageModel.categoryId = dataManageModel.contentId
            }
        }
        request.psDatabase.userDataManageDao().deleteUserDataForListTransaction(
            ArrayList(dataModels),
            request.psData.connection.playlistId ?: "",
            request.psData.profile?.profileId,
            request.psData.profile?.uid ?: 0,
            request.psData.connection.uid
        )
        launchOnMain { NotifyParentalControlSuccess(request)() }
    }

}
