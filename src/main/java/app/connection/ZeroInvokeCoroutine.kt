/*
 * Calls the given callback at once with 0, on the caller's thread.
 */
package app.connection

fun zeroInvoke(callback: (Int) -> Unit) {
    callback(0)
}
