/*
 * Submits a stream login through repository.postRequest, building the endpoint URL, request body
 * and query parameters from the login details with ApiErrorUtils helpers.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import app.sdk.login.ApiErrorUtils
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType

class StreamLoginInvoker(
    private val repository: ApiRepository2,
    private val callback: SdkCallback
) {

    operator fun invoke(
        loginType: PSLoginType,
        url: String,
        streamType: PSStreamType,
        unm: String,
        pwd: String,
        streamId: String
    ) {
        // The same url feeds both the endpoint builder and the query-parameter builder, and the
        // callback is handed straight to postRequest.
        repository.postRequest(
            ApiErrorUtils.buildApiUrl(url),
            ApiErrorUtils.buildStreamBody(streamType, streamId, unm, pwd),
            ApiErrorUtils.buildStreamQueryParams(
                url,
                unm,
                pwd,
                streamType,
                streamId
            ),
            callback
        )
    }
}
