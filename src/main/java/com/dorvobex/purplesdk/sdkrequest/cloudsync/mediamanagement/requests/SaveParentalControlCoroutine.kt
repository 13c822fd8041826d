/*
 * Saves one parental-control record locally, then runs CompleteParentalControlSync on the main
 * thread. The record is the server's ParentalControlModel when given. Otherwise it is built from
 * the pending updateParentalControl in the ProfileRequestParams. After mapping, the record is
 * tagged with the current connection, playlist and profile. It is marked category-level for both
 * lock and hide, then written through a user-data transaction.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmapper.toParentalControlDataManageModel
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel

internal class SaveParentalControlCoroutine(
    private val parentalModel: ParentalControlModel?,
    private val request: PMMParentalControlRequest,
    private val parentalHolder: ProfileRequestParams
) {
    suspend operator fun invoke() {
        // Without a pending update, hide and lock default to false, and the other fields except
        // profile_id stay null.
        val parentalControlRespModel = parentalModel
            ?: ParentalControlModel(
                category_id = parentalHolder.updateParentalControl?.content_id,
                category_title = parentalHolder.updateParentalControl?.category_name,
                content_id = parentalHolder.updateParentalControl?.content_id,
                content_type = parentalHolder.updateParentalControl?.content_type?.type,
                content_url = parentalHolder.updateParentalControl?.content_url,
                hide = parentalHolder.updateParentalControl?.hide ?: false,
                lock = parentalHolder.updateParentalControl?.lock ?: false,
                profile_id = request.psData.profile?.profileId)
        val parentalControlModel = parentalControlRespModel.toParentalControlDataManageModel()
        parentalControlModel.connectionId = request.psData.connection.uid
        parentalControlModel.profileId =
            parentalControlRespModel.profile_id ?: request.psData.profile?.profileId
        parentalControlModel.localProfileId = request.psData.profile?.uid ?: 0
        parentalControlModel.playlistId = request.psData.connection.playlistId
        // Both types are always set to category here, whatever the record's content_type is.
        parentalControlModel.lockType = "category"
        parentalControlModel.hiddenType = "category"
        request.psDatabase.userDataManageDao().updateUserDataTransaction(parentalControlModel)
        launchOnMain { CompleteParentalControlSync(request).run() }
    }
}
