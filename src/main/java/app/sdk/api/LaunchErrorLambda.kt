/*
 * catch handler that sends the upstream failure to callback.onSdkError inside launchOnMain, not
 * directly in the catching context, and emits nothing afterwards.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector

class LaunchErrorLambda(
    private val callback: SdkCallback
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<*>,
        cause: Throwable
    ) {
        launchOnMain { callback.onSdkError(cause) }
    }
}
