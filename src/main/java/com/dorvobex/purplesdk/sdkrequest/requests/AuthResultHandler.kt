package com.dorvobex.purplesdk.sdkrequest.requests

/**
 * Handles the result of an auth-check attempt (success or error).
 */
internal class AuthResultHandler(private val request: PSAuthRequest) : (Int) -> Unit {
    override fun invoke(code: Int) {
        when (code) {
            // Only code 3 means success. Every other code is passed on as the error code.
            3 -> request.hSuccessListener?.invoke(0)
            else -> request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, code, it) }
        }
    }
}
