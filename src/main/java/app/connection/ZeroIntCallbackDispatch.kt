/*
 * Passes 0 to the stored integer callback every time run is called.
 */
package app.connection

class ZeroIntCallbackDispatch(private val callback: (Int) -> Unit) {
    suspend fun run() {
        callback(0)
    }
}
