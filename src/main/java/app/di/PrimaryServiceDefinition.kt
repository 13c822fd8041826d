/*
 * Builds a RecordingClient around the RecordingService resolved from the Koin scope, so a
 * RecordingService definition must be registered in the same graph. Parameters are ignored.
 */
package app.di

import app.remote.RecordingService
import app.sdk.api.RecordingClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [RecordingClient].
 */
object PrimaryServiceDefinition : Function2<Scope, ParametersHolder, RecordingClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecordingClient {
        return RecordingClient(scope.get(RecordingService::class, null, null))
    }
}
