/*
 * Reports a caught flow error to callback from within launchOnMain, using the same (collector,
 * error) shape that the catch blocks use.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector

class MainErrorHandler(private val callback: SdkCallback) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        launchOnMain {
            callback.onSdkError(error)
        }
    }

}
