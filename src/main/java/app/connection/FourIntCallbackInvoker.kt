/*
 * Invokes the stored integer callback with the fixed value 4 on every run.
 */
package app.connection

class FourIntCallbackInvoker(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(4)
    }
}
