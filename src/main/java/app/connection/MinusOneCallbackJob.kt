/*
 * Job whose execute reports the fixed value -1 to its callback.
 */
package app.connection

class MinusOneCallbackJob(private val callback: (Int) -> Unit) {
    suspend fun execute() {
        callback(-1)
    }
}
