/*
 * Invokes the supplied no-argument callback once, directly in the calling coroutine.
 */
package app.connection

internal suspend fun unitCallback(callback: () -> Unit) {
    callback()
}
