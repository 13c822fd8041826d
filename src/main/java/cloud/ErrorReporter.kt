package cloud

/** The device code and MAC a device-code check sends. */
data class ErrorReporter(var deviceCode: String? = null, var macAddress: String? = null)
