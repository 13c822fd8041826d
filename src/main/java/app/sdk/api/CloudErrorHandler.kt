/*
 * Error handler that drops the PSCloudError and reports null to callback.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

class CloudErrorHandler(private val callback: (Any?) -> Unit) :
    (PSCloudError) -> Unit {
    override operator fun invoke(error: PSCloudError) {
        callback(null)
    }
}
