/*
 * Runs the given action once, returning only after it finishes.
 */
package app.connection

suspend fun runActionCTask(action: () -> Unit) {
    action()
}
