/*
 * Passes the stored list unchanged to the callback, called directly here.
 */
package app.connection

class ListResultReporter(
    private val callback: (List<*>) -> Unit,
    private val items: List<*>
) {

    suspend fun run() {
        callback(items)
    }
}
