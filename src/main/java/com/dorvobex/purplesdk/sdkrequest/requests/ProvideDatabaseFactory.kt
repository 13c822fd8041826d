package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ProvideDatabaseFactory(
    private val request: PSLoginRequest
) : () -> PSDatabase {
    override fun invoke(): PSDatabase {
        // The login request itself acts as the Koin component, so its scope decides which
        // PSDatabase instance comes back.
        val component: KoinComponent = request
        // A scoped component resolves from its own scope, any other from the root scope
        return if (component is KoinScopeComponent) component.scope.get<PSDatabase>()
        else component.getKoin().get<PSDatabase>()
    }
}
