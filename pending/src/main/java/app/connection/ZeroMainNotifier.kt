/*
 * A coroutine block that reports 0 to onResult when it runs, whatever the outcome of the work.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

internal class ZeroMainNotifier(private val onResult: (Int?) -> Unit) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(0)
    }
}
