/*
 * Adapts a code-and-body callback to a body-only one, dropping the status code.
 */
package app.sdk.api

internal class StringCallbackAdapter2(
    private val onSuccess: (String) -> Unit,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, body: String) = onSuccess(body)
}
