package com.dorvobex.purplesdk.sdkmodels

/**
 * An SDK request's failure: the cause, if any, and the request's error code (PSErrorCode).
 */
data class PSError(
    val t: Throwable? = null,
    val errorCode: Int = -1
) {
    companion object {
        /** Code 6: a value the request needs was not passed. */
        val forgetCredentialError = PSError(IllegalStateException("Do not forget to pass required credential"), 6)
        val forgetCredentialCloudError = PSCloudError(IllegalStateException("Do not forget to pass required credential"), 6)
    }
}
