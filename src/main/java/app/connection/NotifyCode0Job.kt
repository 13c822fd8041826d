/*
 * Passes status code 0 to the given callback when run.
 */
package app.connection

class NotifyCode0Job(private val callback: (Int) -> Unit) {

    fun run() {
        callback(0)
    }
}
