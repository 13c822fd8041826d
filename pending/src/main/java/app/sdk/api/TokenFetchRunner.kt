/*
 * Fetches with an access key through ParamsHashMapFlow on Dispatchers.IO. Failures go to
 * PageErrorForwarder, and responses go to ResponseCallbackCollector.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

class TokenFetchRunner(
    private val client: ApiRepository,
    private val accessKey: String,
    private val params: HashMap<String, String>,
    private val callback: SdkCallback3
) {

    suspend fun run(scope: CoroutineScope) {
        flow<Response<ResponseBody>> { ParamsHashMapFlow(client, accessKey, params).run(this) }
            .flowOn(Dispatchers.IO)
            .catch { error -> PageErrorForwarder(callback).handle(this, error) }
            .collect(ResponseCallbackCollector(scope, callback))
    }

}
