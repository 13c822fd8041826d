/*
 * Handles a flow error by running an ErrorReportJob for the callback and error via launchOnMain,
 * and only when notifyOnMain is true.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorReporterLambda(
    private val notifyOnMain: Boolean,
    private val callback: SdkCallback
) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        if (notifyOnMain) launchOnMain { ErrorReportJob(callback, error)() }
    }
}
