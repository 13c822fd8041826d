package app.sdk.api

import app.callbacks.SdkCallback

/**
 * With an empty list, size - 1 is -1, so nothing ever reports.
 */
class ListErrorReporter(private val index: Int,
private val list: List<*>,
private val listener: SdkCallback){

    suspend fun handle(error : Throwable){
        // Only the last entry of the list reports the error
        if (index == list.size - 1) {
            listener.onSdkError(error)
        }
    }
}
