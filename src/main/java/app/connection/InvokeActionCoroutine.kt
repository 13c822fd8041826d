/*
 * Runs the given action once, directly on the calling coroutine, without switching threads.
 */
package app.connection

internal suspend fun invokeAction(
    action: () -> Unit
) {
    action()
}
