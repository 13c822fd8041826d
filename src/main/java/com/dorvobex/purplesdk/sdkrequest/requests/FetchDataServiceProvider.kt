package com.dorvobex.purplesdk.sdkrequest.requests

import app.connection.VodRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves [VodRepository] from Koin: from the request's own scope when it has one,
 * otherwise from the root scope.
 */
class FetchDataServiceProvider(private val request: PSFetchDataRequest): () -> VodRepository {
    override fun invoke(): VodRepository {
        // The upcast lets the check run on the runtime type. A request without its own scope gets
        // the instance from the shared root scope.
        val component: KoinComponent = request
        return if (component is KoinScopeComponent){
            component.scope.get(clazz = VodRepository::class)
        }
        else {
            component.getKoin().scopeRegistry.rootScope.get(clazz = VodRepository::class)
        }
    }
}
