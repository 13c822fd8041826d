/*
 * Performs a credential login as a flow. The login URL and the credentials body are built first,
 * and the request then runs on the IO dispatcher. The response goes to a collector that also
 * receives the client, the base URL and the caller's scope, and errors go to the callback.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback
import app.sdk.login.getCredentialsBody
import app.sdk.login.getLoginUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CredentialLoginJob(
    private val client: AiRepository,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val callback: SdkCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Built in the calling coroutine's context, before the flow starts.
        val loginUrl = getLoginUrl(baseUrl)
        val body = getCredentialsBody(username, password)
        flow { LoginFlowBuilder(client, loginUrl, body).invoke(this) }
            .flowOn(Dispatchers.IO)
            .catch { SdkErrorCatcherAlt(callback).handle(it) }
            .collect(LoginResponseCollector(callback, client, baseUrl, scope))
    }
}
