package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves [AnalyticsTracker] from Koin: from the request's own scope when it has one,
 * otherwise from the root scope.
 */
class ConfigServiceProvider(private val request: PSConfigRequest): () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        // The upcast lets the check run on the runtime type. A request without its own scope gets
        // the tracker from the shared root scope.
        val component: KoinComponent = request
        return if (component is KoinScopeComponent){
            component.scope.get(clazz = AnalyticsTracker::class)
        }
        else {
            component.getKoin().scopeRegistry.rootScope.get(clazz = AnalyticsTracker::class)
        }
    }
}
