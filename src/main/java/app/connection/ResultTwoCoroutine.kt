/*
 * Calls the callback with 2 at once, on the calling thread, without posting to main.
 */
package app.connection

internal suspend fun runResultTwo(
    callback: (Int) -> Unit
) {
    callback(2)
}
