/*
 * Forwards InitCallback events to the wrapped callback and swallows any Exception it throws, so
 * the caller's flow continues; the untagged Logger.e used here records nothing, and Errors still
 * propagate.
 */
package com.pelberix.sdk.utils

import com.pelberix.sdk.InitCallback

// Callback wrapper that catches exceptions thrown by the wrapped callback
internal class SafeCallbackWrapper(
    private val callback: InitCallback
) : InitCallback {

    override fun onFailure(message: String) {
        try {
            callback.onFailure(message)
        }
        catch (e: Exception) {
            Logger.e("Init failure handler failed: $e")
        }
    }

    override fun onSuccess() {
        try {
            callback.onSuccess()
        }
        catch (e: Exception) {
            Logger.e("Init success handler failed: $e")
        }
    }
}
