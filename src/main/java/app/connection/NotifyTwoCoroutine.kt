/*
 * Each call to run passes 2 to the callback.
 */
package app.connection

class NotifyTwoCoroutine(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(2)
    }
}
