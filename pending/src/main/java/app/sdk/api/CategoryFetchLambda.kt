/*
 * Runs one paged fetch. fetchAllLiveStreams is called on the IO dispatcher with the request's post
 * URL and body, and its single result goes to a LoginResponseCollector together with the scope,
 * request, page number and items. A failure of the fetch goes to the callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CategoryFetchLambda(
    private val pageNumber: Int,
    private val callback: SdkCallback,
    private val request: DnsInfoModel,
    private val owner: ApiRepository2,
    private val items: List<*>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val url = request.postUrl
        val post = request.postBody
        flow {
            emit(
                owner.fetchAllLiveStreams(
                    post = post,
                    url = url
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                run {
                    // The failure counts as an error only on page 1 with no items held. Otherwise
                    // the callback gets an empty string, so a failure on page 2 yields
                    // onSdkResponse(""). catch sees only upstream failures, not those thrown by
                    // the collector.
                    if (pageNumber == 1 && items.isNullOrEmpty())
                        callback.onSdkError(e)
                    else
                        callback.onSdkResponse("")
                }
            }
            .collect(
                LoginResponseCollector(
                    scope,
                    callback,
                    request,
                    owner,
                    pageNumber,
                    items
                )
            )
    }
}
