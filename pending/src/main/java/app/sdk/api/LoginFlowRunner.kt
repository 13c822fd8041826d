/*
 * Runs a login request as a flow: StringFetchFlow produces on the IO dispatcher,
 * SdkErrorHandlerLambda handles upstream exceptions, and ResponseDecoder receives each response,
 * all sharing one callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginFlowRunner(
    private val repository: ApiRepository2,
    private val url: String,
    private val callback: SdkCallback
) {

    suspend fun run() {
        flow(StringFetchFlow(repository, url))
            .flowOn(Dispatchers.IO)
            .catch(SdkErrorHandlerLambda(callback))
            .collect(ResponseDecoder(callback))
    }
}
