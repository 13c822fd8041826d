/*
 * Wraps one blocking Retrofit call with query parameters in a cold flow that emits the raw
 * response, once per collection.
 */
package app.sdk.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

class FetchRawResponseFlow(
    private val repository: ApiRepository,
    private val url: String,
    private val params: Map<String, String>
) {
    fun fetch(): Flow<Response<ResponseBody>> = flow {
        emit(repository.apiInterface.getRequest(url, params).execute())
    }
}
