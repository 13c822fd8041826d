/*
 * Applies one parental-control update to the stored record for a single content item. It loads the
 * row matching the connection, local profile, profile id, content id and content type, then merges
 * the update over that row and writes it back. Afterwards it always posts the success callback
 * through launchOnMain, even when no row matched.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import app.cloud.ProfileRequestParams

class ParentalControlUpdateCoroutine(
    private val request: PMMParentalControlRequest,
    private val updateWrapper: ProfileRequestParams
) {
    suspend fun run() {
        // A missing local profile uid falls back to 0L, so the lookup still runs. In the merge,
        // lockType follows the effective lock flag: an update with lock=false over a locked row
        // gives lock=false and lockType=null.
        val model = request.psDatabase.userDataManageDao()
            .getUserDataManageModel(
                request.psData.connection.uid,
                request.psData.profile?.uid ?: 0L,
                request.psData.profile?.profileId,
                updateWrapper.updateParentalControl?.content_id,
                updateWrapper.updateParentalControl?.content_type?.type
            )?.let { current ->
                // Fields missing from the update keep the stored values; lock and hidden types only apply while set
                current.copy(
                    categoryId = updateWrapper.updateParentalControl?.content_id ?: current.categoryId,
                    categoryTitle = updateWrapper.updateParentalControl?.category_name ?: current.categoryTitle,
                    contentUrl = updateWrapper.updateParentalControl?.content_url ?: current.contentUrl,
                    lockType = (if (updateWrapper.updateParentalControl?.lock ?: current.lock) updateWrapper.updateParentalControl?.content_type?.type ?: current.lockType else null),
                    lock = updateWrapper.updateParentalControl?.lock ?: current.lock,
                    hiddenType = (if (updateWrapper.updateParentalControl?.hide ?: current.hide) updateWrapper.updateParentalControl?.content_type?.type ?: current.hiddenType else null),
                    hide = updateWrapper.updateParentalControl?.hide ?: current.hide
                )
            }
        // When nothing matched, nothing is written, yet the success callback below still runs.
        model?.let {
            request.psDatabase.userDataManageDao().updateUserDataTransaction(it)
        }
        launchOnMain { SuccessCallbackCoroutine(request)() }
    }
}
