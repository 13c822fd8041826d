/*
 * Sends one request per DNS entry, each started with async in the caller's scope. XSTREAM and
 * DNS_LOGIN auth use XstreamDnsRequest, and every other auth type uses DefaultDnsRequest. Entries
 * are still handled strictly one after another. The companion's collectQuery builds parameters
 * from an entry's dnsOnly value and a query, posts them through ApiPostFlow on the IO dispatcher,
 * and routes errors and the response to the same listener.
 */
package app.sdk.api

import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdknums.PSDnsAuthType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.joinAll
import util.ErrorMapper

class ParallelRequestLauncher(
    private val requests: List<DnsInfoModel>,
    private val authType: PSDnsAuthType,
    private val repository: ApiRepository2,
    private val listener: SdkCallback
) {

    suspend fun launchRequests(scope: CoroutineScope) {
        try {
            // Each iteration builds its own deferred list holding a single request, so entries
            // never overlap even though each one uses async.
            requests.forEachIndexed { index, dnsInfo ->
                val deferredResults = mutableListOf<Deferred<Unit>>()

                if (authType == PSDnsAuthType.XSTREAM || authType == PSDnsAuthType.DNS_LOGIN) {
                    // ------ XSTREAM / DNS_LOGIN flow ------
                    val def: Deferred<Unit> = scope.async(
                        block = XstreamDnsRequest(index, listener, dnsInfo, repository, requests)
                    )

                    deferredResults.add(def)
                } else {
                    // ------ Default flow ------
                    val def: Deferred<Unit> = scope.async(
                        block = DefaultDnsRequest(index, listener, dnsInfo, repository, requests)
                    )

                    deferredResults.add(def)
                }

                // wait for this entry's request before moving to the next entry
                deferredResults.joinAll()
            } // end forEachIndexed
        } catch (ex: Exception) {
            // Any exception here, including cancellation while joining, is only printed rather
            // than passed to the listener, and the remaining entries are skipped.
            ex.printStackTrace()
        }
    }

    companion object {

        suspend fun collectQuery(
            listener: SdkCallback,
            dnsInfo: DnsInfoModel,
            repository: ApiRepository2,
            query: String
        ) {

            val params = ErrorMapper.mapParams(dnsInfo.dnsOnly, query)

            flow(ApiPostFlow(repository, params))
                .flowOn(Dispatchers.IO)
                .catch(SdkCallbackErrorHandler(listener))
                .collect(DnsResponseCollector(listener, dnsInfo))
        }
    }
}
