/*
 * Passes each throwable unchanged to the callback's onSdkError from a suspend call.
 */
package app.sdk.api

import app.callbacks.SdkCallback2

class SdkErrorCollector(private val callback: SdkCallback2){
    suspend fun handle(error : Throwable){
        callback.onSdkError(error)
    }
}
