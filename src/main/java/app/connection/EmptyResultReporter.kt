/*
 * Calls the callback with a fixed 0, directly in this suspending call.
 */
package app.connection

class EmptyResultReporter(
    private val callback: (Int) -> Unit
) {

    suspend fun run() {
        callback(0)
    }
}
