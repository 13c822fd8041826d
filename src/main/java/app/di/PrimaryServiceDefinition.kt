package app.di

import app.remote.RecordingService
import app.sdk.api.RecordingClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * Koin single definition for [RecordingClient].
 */
object PrimaryServiceDefinition : Function2<Scope, a_2, RecordingClient> {
    override fun invoke(scope: Scope, parameters: a_2): RecordingClient {
        // RecordingService comes from the same scope, so its definition must be registered there
        // too.
        return RecordingClient(scope.j(RecordingService::class, null, null))
    }
}
