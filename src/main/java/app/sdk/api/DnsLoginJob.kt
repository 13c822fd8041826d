/*
 * Reports a DNS login result to the callback, then cancels the work running in the repository's
 * scope.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback
import java.util.concurrent.CancellationException

import kotlinx.coroutines.cancelChildren

class DnsLoginJob(
    private val callback: SdkCallback,
    private val dnsRecord: DnsInfoModel,
    private val repository: ApiRepository2,
    private val dnsHost: String
) {

    suspend fun run() {
        callback.onSdkResponseWithDns(dnsHost, dnsRecord)
        // cancelChildren cancels only the child jobs and leaves the scope's own Job active for
        // later launches.
        repository.scope.coroutineContext.cancelChildren(
            CancellationException("cancel scope manually when DNS login via GET")
        )
    }

}
