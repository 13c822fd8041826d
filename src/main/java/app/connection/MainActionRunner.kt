/*
 * Runs the stored action directly in whatever coroutine calls run.
 */
package app.connection

class MainActionRunner(private val action: () -> Unit) {
    suspend fun run() {
        action()
    }
}
