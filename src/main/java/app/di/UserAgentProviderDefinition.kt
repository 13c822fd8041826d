package app.di

import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * Koin single definition for [UserAgentProvider].
 */
object UserAgentProviderDefinition : Function2<Scope, a_2, UserAgentProvider> {
    override fun invoke(scope: Scope, parameters: a_2): UserAgentProvider {
        // Takes no dependencies, so both the scope and the parameters are ignored.
        return UserAgentProvider()
    }
}
