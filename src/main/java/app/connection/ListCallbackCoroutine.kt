/*
 * Passes the supplied list straight to the callback without changing it.
 */
package app.connection

internal suspend fun <R> listCallback(callback: (ArrayList<R>) -> Unit, list: ArrayList<R>) {
    callback(list)

}
