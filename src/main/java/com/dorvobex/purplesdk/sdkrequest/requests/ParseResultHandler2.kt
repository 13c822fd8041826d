/*
 * One or more parsed rows report success 1; zero or a negative count dispatches error code 8.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

class ParseResultHandler2(
    private val request: PSParseDataRequest
) : (Int) -> Unit {
    override fun invoke(dbCount: Int) {
        if (dbCount > 0) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 8, it) }
        }
    }
}
