package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * Routes an auth status code: 3 notifies the success listener,
 * any other code goes to the request's error listener.
 */
internal class AuthResultHandler3(
    private val request: PSAuthRequest<Any>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Throws unless result is a non-null Number.
        val code = (result as Number).toInt()
        if (code == 3) {
            // Success passes 0 to the listener, not the code.
            request.hSuccessListener?.invoke(0)
        } else {
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, code, it)
            }
        }
    }
}
