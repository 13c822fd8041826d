/*
 * Each call to run passes 8 to the callback.
 */
package app.connection

class NotifyEightCoroutine(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(8)
    }
}
