package app.sdk.util

/** A code login's portal re-check: block runs with the portal URL and the login code when both are known. */
fun <R> buildStalkerPortalUrlPsa(url: String?, loginCode: String?, block: (String, String) -> R): R? = utils.safeLet(url, loginCode, block)
