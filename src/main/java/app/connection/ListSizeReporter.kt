/*
 * Reports the stored list's element count to the callback, called directly.
 */
package app.connection

class ListSizeReporter(
    private val items: ArrayList<*>,
    private val callback: (Int) -> Unit
) {

    suspend fun run() {
        callback(items.size)
    }
}
