/*
 * Turns a parse result code into a single listener call, either an error or a success.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * Dispatches parse-result callbacks based on the result code.
 */
internal class ParseResultHandler(private val request: PSParseDataRequest) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // A result of -1 dispatches error 15 and 0 dispatches error 8; any other value, such as 5,
        // invokes the success listener with 1.
        when (result) {
            -1 -> request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, 15, it)
            }

            0 -> request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, 8, it)
            }

            else -> request.hSuccessListener?.invoke(1)
        }
    }
}
