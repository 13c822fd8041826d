/*
 * Resolves a UserAgentProvider from Koin, with no qualifier or parameters.
 */
package app.connection

import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class UserAgentProviderResolver(private val component: KoinComponent) {
    operator fun invoke(): UserAgentProvider? {
        // Scoped components resolve from their own scope; others fall back to the root scope.
        if (component is KoinScopeComponent) {
            return component.scope.get(UserAgentProvider::class, null, null)
        }
        return component.getKoin().scopeRegistry.rootScope.get(UserAgentProvider::class, null, null)
    }
}
