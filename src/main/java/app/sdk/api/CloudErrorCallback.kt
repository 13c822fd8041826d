/*
 * Adapts a null-taking callback into a cloud-error handler that drops the error and passes null.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

class CloudErrorCallback(private val callback: (Nothing?) -> Unit) : (PSCloudError) -> Unit {
    override operator fun invoke(cloudError : PSCloudError){
        callback.invoke(null)
    }
}
