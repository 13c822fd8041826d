/*
 * Adapts a one-argument Int callback to a two-argument action and supplies the fixed imdbId as its
 * first argument.
 */
package app.callbacks

internal class IntResultCallback(private val action: (String?, Int?)-> Unit, private val imdbId: String?)  : (Int?) -> Unit {
    override fun invoke(id: Int?) {
        action(imdbId, id)
    }
}
