/*
 * Runs the given action once, returning only after it finishes.
 */
package app.connection

suspend fun runActionDTask(action: () -> Unit) {
    action()
}
