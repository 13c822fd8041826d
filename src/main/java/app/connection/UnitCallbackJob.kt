/*
 * Job that runs its stored no-argument action whenever execute is called.
 */
package app.connection

class UnitCallbackJob(private val action: () -> Unit) {
    suspend fun execute() {
        action()
    }
}
