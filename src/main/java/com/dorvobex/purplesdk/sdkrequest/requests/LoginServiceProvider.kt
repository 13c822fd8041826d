package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.JsonResponseParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves [JsonResponseParser] from Koin: from the request's own scope when it has one,
 * otherwise from the root scope.
 */
class LoginServiceProvider(private val request: PSLoginRequest): () -> JsonResponseParser {
    override fun invoke(): JsonResponseParser {
        // The upcast lets the check run on the runtime type. A request without its own scope gets
        // the parser from the shared root scope.
        val component: KoinComponent = request
        return if (component is KoinScopeComponent){
            component.scope.get(clazz = JsonResponseParser::class)
        }
        else {
            component.getKoin().scopeRegistry.rootScope.get(clazz = JsonResponseParser::class)
        }
    }
}
