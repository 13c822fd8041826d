package app.cloud

/**
 * Remote configuration values: config URL, app name, app code,
 * application id and debug flag.
 */
data class RemoteConfigurations(
    var configUrl: String? = null,
    var appName: String? = null,
    var appCode: String? = null,
    var applicationId: String? = null,
    var isDebug: Boolean = false
)
