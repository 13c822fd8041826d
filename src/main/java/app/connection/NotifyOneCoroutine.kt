/*
 * Each call to run passes 1 to the callback.
 */
package app.connection

class NotifyOneCoroutine(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(1)
    }
}
