/*
 * Calls the callback with 0 at once, on the calling thread, without posting to main.
 */
package app.connection

internal suspend fun runResultZero(
    callback: (Int) -> Unit
) {
    callback(0)
}
