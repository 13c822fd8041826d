/*
 * Holds the saved locals of a suspended ConnectionSync.upsertByPlaylistId call; invokeSuspend
 * keeps the resumed result and re-enters that function with null arguments and this object, so the
 * work continues from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [ConnectionSync.upsertByPlaylistId].
 */
class ConnectionInfoBooleanContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var repository: ReelDao2? = null
    var connectionInfo: ConnectionInfoModel? = null
    var updateLive = false
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // Only the top bit is added and the lower bits are kept, so state 2 becomes Int.MIN_VALUE
        // + 2.
        state = state or Int.MIN_VALUE
        return ConnectionSync.upsertByPlaylistId(null, null, false, this)
    }
}
