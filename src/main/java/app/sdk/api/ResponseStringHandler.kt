/*
 * Function object that forwards a response string unchanged to SdkCallback2's onSdkResponse.
 */
package app.sdk.api

import app.callbacks.SdkCallback2

class ResponseStringHandler(
    private val responseCallback: SdkCallback2,
) : Function1<String, Unit> {

    override operator fun invoke(response: String) {
        responseCallback.onSdkResponse(response)
    }
}
