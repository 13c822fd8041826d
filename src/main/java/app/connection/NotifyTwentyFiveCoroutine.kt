/*
 * Each call to run passes 25 to the callback.
 */
package app.connection

class NotifyTwentyFiveCoroutine(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(25)
    }
}
