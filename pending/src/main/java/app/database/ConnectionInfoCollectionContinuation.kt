/*
 * Saves the progress of a suspended ConnectionSync.syncConnectionsByLoginType call, including the
 * profile collection and its iterator partway through. invokeSuspend re-enters that function with
 * null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [ConnectionSync.syncConnectionsByLoginType].
 **/
class ConnectionInfoCollectionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var profileCollection: Collection<*>? = null
    var profileIterator: Iterator<*>? = null
    var pendingProfiles: Collection<*>? = null

    var repository: ReelDao2? = null
    var connectionInfo: ConnectionInfoModel? = null
    var result: Any? = null
    var response: Any? = null

    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value goes into response, and the separate result field is left as it was.
        this.response = result

        // Sets the top bit while keeping the lower bits, e.g. 3 becomes Int.MIN_VALUE + 3.
        state = state or Int.MIN_VALUE
        return ConnectionSync.syncConnectionsByLoginType(null, null, null, this)
    }
}
