/*
 * Each call to run passes 0 to the callback.
 */
package app.connection

class NotifyZeroCoroutine(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(0)
    }
}
