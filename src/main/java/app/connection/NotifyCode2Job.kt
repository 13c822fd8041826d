/*
 * Passes status code 2 to the given callback when run.
 */
package app.connection

class NotifyCode2Job(private val callback: (Int) -> Unit) {

    fun run() {
        callback(2)
    }
}
