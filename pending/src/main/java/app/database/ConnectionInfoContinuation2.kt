/*
 * Keeps the suspended state of ConnectionSync.reconcileConnectionsByLoginCode, whose values
 * carried across suspension points, such as the current iterator and connectionInfo, live in these
 * fields.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConnectionInfoContinuation2(completion0: Continuation<Any?>?) : ContinuationImpl(completion0) {
    var owner: ReelDao2? = null

    var first: Any? = null

    var collection: Collection<*>? = null

    var iterator: Iterator<*>? = null

    var items: Collection<*>? = null

    var connectionInfo: ConnectionInfoModel? = null

    var result: Any? = null

    var stateBits: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // The sign bit flags a resumption; the function is re-entered with null arguments and this
        // object so it resumes from the stored state.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return ConnectionSync.reconcileConnectionsByLoginCode(null, null, null, this@ConnectionInfoContinuation2)
    }
}
