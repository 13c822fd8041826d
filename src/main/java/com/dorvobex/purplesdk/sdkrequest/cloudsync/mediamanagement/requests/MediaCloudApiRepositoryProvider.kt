/*
 * Supplies the ApiRepository for a playlist request through Koin, so the repository is resolved
 * each time the provider is invoked rather than held.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.ApiRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class MediaCloudApiRepositoryProvider(val request: PMediaMCloudPlaylistRequest) : () -> ApiRepository {
    override fun invoke() : ApiRepository{
        // Resolve from the component's own scope when it has one, else from the root scope
        val component: KoinComponent = request
        return if (component is KoinScopeComponent) {
            // The null qualifier and parameters select the single unnamed ApiRepository
            // definition, and Koin throws when none exists.
            component.scope.get<ApiRepository>(ApiRepository::class, null, null)
        } else {
            component.getKoin().scopeRegistry.rootScope.get<ApiRepository>(ApiRepository::class, null, null)
        }
    }

}
