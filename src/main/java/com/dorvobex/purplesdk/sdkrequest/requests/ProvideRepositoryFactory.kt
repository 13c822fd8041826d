package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.AppSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ProvideRepositoryFactory(
    private val request: PSLoginRequest
) : () -> AppSettings {
    override fun invoke(): AppSettings {
        // The login request serves as the Koin component. When it is scoped, AppSettings comes
        // from that scope.
        val component: KoinComponent = request
        // A scoped component resolves from its own scope, any other from the root scope
        return if (component is KoinScopeComponent) component.scope.get<AppSettings>()
        else component.getKoin().get<AppSettings>()
    }
}
