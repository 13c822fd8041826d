/*
 * Carries a failure's cause, code and message; errorCode defaults to -1.
 */
package com.dorvobex.purplesdk.sdkmodels

data class PSCloudError(
    val t: Throwable? = null,
    val errorCode: Int = -1,
    val errorMsg: String? = null
) {

}
