/*
 * Invokes the given callback once with the fixed value 1.
 */
package app.connection

internal suspend fun intCallback(intCallback: (Int) -> Unit) {
    intCallback(1)
}
