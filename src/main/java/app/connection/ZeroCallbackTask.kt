/*
 * Task whose execute calls the callback with the constant 0.
 */
package app.connection

class ZeroCallbackTask(private val callback: (Int) -> Unit) {
    suspend fun execute() {
        callback(0)
    }
}
