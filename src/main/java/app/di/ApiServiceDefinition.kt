package app.di

import app.network.interceptors.HostOverrideInterceptor
import app.remote.BaseService
import app.remote.RecordingService
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import kotlin.jvm.functions.Function2
import network.http.AuthServiceFactory
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds the [RecordingService] through [AuthServiceFactory].
 */
object ApiServiceDefinition : Function2<Scope, a_2, RecordingService> {
    override fun invoke(scope: Scope, parameters: a_2): RecordingService {
        // Argument order matches AuthServiceFactory.createService: user agent provider, then host
        // override interceptor, then refresh token provider.
        return AuthServiceFactory.createService(
            scope.j(UserAgentProvider::class, null, null),
            scope.j(HostOverrideInterceptor::class, null, null),
            scope.j(BaseService::class, null, null)
        )
    }
}
