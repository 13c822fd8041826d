package app.sdk.api

// Drops the index and forwards the value as a string
class StringCallbackAdapter(
    val callback: (String) -> Unit
) : (Int, Any?) -> Unit {
    /**
     * Throws when p2 is null or not a String.
     */
    override fun invoke(
        p1: Int,
        p2: Any?
    ) = callback(p2 as String)
}
