/*
 * Creates a UserAgentProvider with its no-argument constructor and uses neither the scope nor the
 * parameters, so there is nothing to resolve.
 */
package app.di

import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [UserAgentProvider].
 */
object UserAgentProviderDefinition : Function2<Scope, ParametersHolder, UserAgentProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAgentProvider {
        return UserAgentProvider()
    }
}
