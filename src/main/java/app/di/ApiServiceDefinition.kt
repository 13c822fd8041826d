/*
 * Resolves the user-agent provider, host override interceptor and BaseService from the Koin scope
 * and passes them to AuthServiceFactory. The parameters holder is ignored.
 */
package app.di

import app.network.interceptors.HostOverrideInterceptor
import app.remote.BaseService
import app.remote.RecordingService
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import network.http.AuthServiceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds the [RecordingService] through [AuthServiceFactory].
 */
object ApiServiceDefinition : Function2<Scope, ParametersHolder, RecordingService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecordingService {
        // Each lookup uses no qualifier and no parameters, so the scope needs an unqualified
        // binding of each type.
        return AuthServiceFactory.createService(
            scope.get(UserAgentProvider::class, null, null),
            scope.get(HostOverrideInterceptor::class, null, null),
            scope.get(BaseService::class, null, null)
        )
    }
}
