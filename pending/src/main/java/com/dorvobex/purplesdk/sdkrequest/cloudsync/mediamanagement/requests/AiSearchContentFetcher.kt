/*
 * Builds an AI search URL from a base URL and a query through ErrorMapper, then launches a
 * RepositoryLoader on the cloud repository's scope, with AiSearchContentCallback handling the
 * result for the same request.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.RepositoryLoader
import cloudutil.ErrorMapper
import kotlinx.coroutines.launch

internal class AiSearchContentFetcher(
    private val request: PMediaMCloudPlaylistRequest
) : (String, String) -> Unit {
    override fun invoke(baseUrl: String, query: String) {
        val repo = request.pSMediaManagementCloudApiRepository
        val url = ErrorMapper.buildAiSearchUrl(baseUrl, query)
        repo.scope.launch(block = RepositoryLoader(repo, url, AiSearchContentCallback(request)))
    }
}
