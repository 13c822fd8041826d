/*
 * Running it passes the stored list unchanged to the callback.
 */
package app.connection

import java.util.ArrayList

class ListDeliverCoroutine(
    private val items: ArrayList<*>,
    private val callback: (ArrayList<*>) -> Unit,
) {
    suspend fun run() {
        callback(items)
    }
}
