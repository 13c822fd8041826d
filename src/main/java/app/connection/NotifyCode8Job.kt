/*
 * Passes status code 8 to the given callback when run.
 */
package app.connection

class NotifyCode8Job(private val callback: (Int) -> Unit) {

    fun run() {
        callback(8)
    }
}
