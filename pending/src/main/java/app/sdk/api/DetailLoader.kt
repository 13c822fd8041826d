/*
 * Fetches with ApiFetchFlow, passing detailParams along, on the IO dispatcher, then delivers the
 * result through SdkResponseCollector bound to the caller's scope; upstream failures go to
 * SdkErrorCatcher instead.
 */
package app.sdk.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.J

class DetailLoader(private val repository: ApiRepository, private val query: String, private val detailParams: J, private val callback: SdkCallback3) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = flow {
            ApiFetchFlow(repository, query, detailParams).invoke(this)
        }.flowOn(Dispatchers.IO).catch {
            SdkErrorCatcher(callback).invoke(this, it)
        }
        // Collection suspends until the single request completes; the scope is only handed to the
        // collector, not used to launch anything here.
        flow.collect(SdkResponseCollector(scope, callback))
    }


}
