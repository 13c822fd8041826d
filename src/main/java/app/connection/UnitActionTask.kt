/*
 * Wraps a no-argument action so each execute call runs it once.
 */
package app.connection

class UnitActionTask(private val action: () -> Unit) {
    suspend fun execute() {
        action()
    }
}
