/*
 * Holds a message and hands it to the callback when invoke runs.
 */
package app.sdk.api

class CallbackInvoker(
    private val callback: (String) -> Unit,
    private val message: String
) {
    suspend fun invoke(){
        callback(message)
    }
}
