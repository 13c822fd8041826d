/*
 * Renames a cloud profile. invoke takes the profile id and pairs it with the name fixed at
 * construction as profile_id and profile_name fields. A MapRequestFlowJob sends them to the URL
 * built from urlPart in the repository's scope, and RenameProfileCallback wraps the caller's
 * callback to receive the result.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.MapRequestFlowJob
import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

internal class RenameProfileAction(
    private val profileName: String,
    private val request: PMediaMCloudLoginRequest,
    private val urlPart: String,
    private val callback: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(profileId: String) {
        val renameParams = mapOf(
            "profile_id" to profileId,
            "profile_name" to profileName
        )
        val repository = request.psMediaManagementCloudApiRepository
        val url = ErrorMapper.buildRenameProfileUrl(urlPart)
        val renameCallback = RenameProfileCallback(callback)
        repository.scope.launch {
            MapRequestFlowJob(repository, url, renameParams, renameCallback).invoke()
        }
    }
}
