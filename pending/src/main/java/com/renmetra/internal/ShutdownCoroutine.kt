/*
 * Starts a router connection with the Manager's auth token and returns connect's result, which is
 * a failure whenever the run ends.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope

class ShutdownCoroutine(val token: ChannelRouter2, val session: Manager) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val s = session.authToken
        return token.connect(s)
    }
}
