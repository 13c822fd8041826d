package app.cloud

/**
 * Remote configuration values: config URL, app name, app code,
 * application id and debug flag.
 */
data class PSRemoteConfigurations(
    var hConfigUrl: String? = null,
    var hAppName: String? = null,
    var hAppCode: String? = null,
    var hApplicationId: String? = null,
    var hIsDebug: Boolean = false
)
