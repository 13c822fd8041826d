/*
 * A coroutine block that, when run, passes onResult a new empty mutable list in place of parsed
 * results.
 */
package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal class EmptyListMainNotifier(private val onResult: (MutableList<VodModel>?) -> Unit) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(arrayListOf())
    }
}
