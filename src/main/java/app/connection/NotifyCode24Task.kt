/*
 * Invokes the given callback once with the fixed code 24.
 */
package app.connection

suspend fun notifyCode24Task(callback: (Int) -> Unit) {
    callback(24)
}
