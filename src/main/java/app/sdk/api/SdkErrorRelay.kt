/*
 * Relays each throwable unchanged to the callback's onSdkError from a suspend call.
 */
package app.sdk.api

import app.callbacks.SdkCallback3

class SdkErrorRelay(private val callback: SdkCallback3){
    suspend fun handle(error : Throwable){
        callback.onSdkError(error)
    }
}
