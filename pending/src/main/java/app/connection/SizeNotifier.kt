/*
 * A coroutine block that reports to onResult the size of the list it was built with, read when the
 * block runs, not when it is constructed.
 */
package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class SizeNotifier(
    private val list: ArrayList<VodModel>,
    private val onResult: (Int?) -> Unit,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(list.size)
    }
}
