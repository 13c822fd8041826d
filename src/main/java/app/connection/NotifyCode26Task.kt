/*
 * Invokes the given callback once with the fixed code 26.
 */
package app.connection

suspend fun notifyCode26Task(callback: (Int) -> Unit) {
    callback(26)
}
