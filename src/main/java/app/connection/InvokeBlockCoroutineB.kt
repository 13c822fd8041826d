/*
 * Each call to run invokes the stored block once, unchanged.
 */
package app.connection

class InvokeBlockCoroutineB(private val block: () -> Unit) {
    suspend fun run() {
        block()
    }
}
