/*
 * Wraps one blocking Retrofit call for a URL in a cold flow; each collection sends the request
 * again and emits the raw response.
 */
package app.sdk.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

class RawFetchFlow(
    private val client: ApiRepository,
    private val url: String
) {
    fun fetch(): Flow<Response<ResponseBody>> = flow {
        emit(client.apiInterface.fetchRequest(url).execute())
    }
}
