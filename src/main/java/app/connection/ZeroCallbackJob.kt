/*
 * Job whose execute reports the fixed value 0 to its callback.
 */
package app.connection

class ZeroCallbackJob(private val callback: (Int) -> Unit) {
    suspend fun execute() {
        callback(0)
    }
}
