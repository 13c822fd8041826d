package app.callbacks

/**
 * Result callback of the recording repository, called from its coroutines.
 */
interface RecordingListener {
    suspend fun onSdkResponse(response: Any?)
    suspend fun onSdkError(throwable: Throwable)
}
