/*
 * Invokes the given callback once with the fixed code -1.
 */
package app.connection

suspend fun notifyErrorTask(callback: (Int) -> Unit) {
    callback(-1)
}
