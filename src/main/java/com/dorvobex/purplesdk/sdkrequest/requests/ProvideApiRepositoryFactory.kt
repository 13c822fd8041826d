package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.ApiRepository2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ProvideApiRepositoryFactory(
    private val request: PSFetchDataRequest
) : () -> ApiRepository2 {
    override fun invoke(): ApiRepository2 {
        // The fetch request must itself be a KoinComponent. A scoped request gets the
        // ApiRepository2 from its own scope.
        val component: KoinComponent = request
        // A scoped component resolves from its own scope, any other from the root scope
        return if (component is KoinScopeComponent) component.scope.get<ApiRepository2>()
        else component.getKoin().get<ApiRepository2>()
    }
}
