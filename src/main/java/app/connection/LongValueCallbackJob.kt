/*
 * Job that passes the Long fixed at construction to its callback.
 */
package app.connection

class LongValueCallbackJob(private val callback: (Long) -> Unit, private val value: Long) {
    suspend fun execute() {
        callback(value)
    }
}
