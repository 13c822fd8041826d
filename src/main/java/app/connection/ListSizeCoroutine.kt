/*
 * Signals 1 to the callback when the list has items, and 8 when it is empty.
 */
package app.connection

import java.util.ArrayList

class ListSizeCoroutine(
    private val items: ArrayList<*>,
    private val callback: (Int) -> Unit,
) {
    suspend fun run() {
        if (items.size > 0) {
            callback(1)
        } else {
            callback(8)
        }
    }
}
