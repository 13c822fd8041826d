/*
 * Invokes the given callback once with the fixed code 0.
 */
package app.connection

suspend fun notifyCodeZeroTask(callback: (Int) -> Unit) {
    callback(0)
}
