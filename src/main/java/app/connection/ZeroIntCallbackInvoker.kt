/*
 * Invokes the stored integer callback with 0 on every run.
 */
package app.connection

class ZeroIntCallbackInvoker(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(0)
    }
}
