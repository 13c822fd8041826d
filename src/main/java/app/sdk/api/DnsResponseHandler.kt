package app.sdk.api

import app.sdk.listener.SdkCallback
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * Reads the body of a [Response] as a string and forwards it to the listener
 * together with the DnsQuery.
 */
class DnsResponseHandler(
    private val response: Response<ResponseBody>,
    private val listener: SdkCallback,
    private val request: DnsQuery
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // use accepts a null body and closes a present one. A missing body reaches the listener as
        // null, and string() consumes the stream.
        response.body().use { body ->
            listener.onSdkResponseWithDns(body?.string(), request)
        }
    }
}
