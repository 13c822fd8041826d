/*
 * A coroutine block that passes the uid fixed at construction to onResult when it runs.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

internal class UidNotifier(
    private val onResult: (Long?) -> Unit,
    private val uid: Long,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(uid)
    }
}
