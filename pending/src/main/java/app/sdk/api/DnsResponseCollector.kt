/*
 * Handles one server's HTTP response in a DNS login attempt across several servers: a valid JSON
 * body is delivered and the repository's running coroutines are cancelled, otherwise control falls
 * back through finish.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import app.sdk.login.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.concurrent.CancellationException

class DnsResponseCollector(
    private val scope: CoroutineScope,
    private val sdkCallback: SdkCallback,
    private val config: DnsQuery,
    private val dnsRepository: AiRepository,
    private val index: Int,
    private val servers: List<*>,
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private val isLast: Boolean
        get() = index == servers.size - 1

    /**
     * Fallback when this server gave nothing usable: a non-empty getUrl hands over to runMediaFlow
     * with isLast, otherwise only the last server (index 2 of three) reports an error.
     */
    private suspend fun finish() {
        when {
            config.getUrl.length > 0 -> dnsRepository.runMediaFlow(config, isLast, sdkCallback)
            isLast -> sdkCallback.onSdkError(Throwable())
            else -> Unit
        }
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        val body = response.body()
        if (body == null) {
            finish()
            return
        }
        body.use { source ->
            val responseBody = JsonUtils.validJsonBody(source, response.code())
            when {
                responseBody != null -> {
                    sdkCallback.onSdkResponseWithDns(responseBody, config)
                    // Cancels children of the repository's scope, not the constructor's scope, so
                    // other server attempts stop after this success.
                    dnsRepository.scope.coroutineContext.cancelChildren(
                        cause = CancellationException(
                            "cancel scope manually when DNS login via POST"
                        ),
                    )
                }
                else -> finish()
            }
        }
    }
}
