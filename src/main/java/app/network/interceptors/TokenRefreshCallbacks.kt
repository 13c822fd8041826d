package app.network.interceptors

/** What a token renewal reports: the new login's answer, or null when it failed. */
typealias TokenRefreshSuccessCallback = (Any?) -> Unit
typealias TokenRefreshFailureCallback = (Any?) -> Unit
