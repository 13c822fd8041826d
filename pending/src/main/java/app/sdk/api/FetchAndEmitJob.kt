/*
 * Fetches one page by key on the IO dispatcher and hands each emitted value to a collector bound
 * to the caller's scope, while errors reach the callback.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FetchAndEmitJob(
    private val repository: ApiClient,
    private val pageKey: String,
    private val callback: SdkCallback3,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow { PageFlowBuilder(repository, pageKey).invoke(this) }
            .flowOn(Dispatchers.IO)
            .catch { SdkErrorRelay2(callback).invoke(this, it) }
            .collect(AvatarListCollector(scope, callback))
    }
}
