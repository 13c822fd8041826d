/*
 * Adapts an error callback to the action: it passes imdbId and null, and the error text is
 * ignored.
 */
package app.callbacks

internal class NullResultCallback(private val action: (String?, Int?)-> Unit, private val imdbId: String?): (String?) -> Unit {
    override fun invoke(error: String?) {
        action(imdbId, null)
    }
}
