/*
 * Runner whose execute passes the constant 0 to its callback.
 */
package app.connection

class ZeroCallbackRunner(private val callback: (Int) -> Unit) {
    suspend fun execute() {
        callback(0)
    }
}
