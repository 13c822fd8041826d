/*
 * Invokes the stored action once, directly within the suspending call.
 */
package app.connection

class MainThreadRunner(
    private val action: () -> Unit
) {
    suspend fun run() {
        action()
    }
}
