/*
 * Keeps the suspended state of UserDataUpdater.updateFavouriteEntries, whose values carried across
 * suspension points, such as the collection being walked, its iterator and the two timestamps,
 * live in these fields.
 */
package app.database

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FavouriteEntriesContinuation(completion0: Continuation<Any?>?) : ContinuationImpl(completion0) {
    var owner: PendingMarker? = null

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var collection: Collection<*>? = null

    var iterator: Iterator<*>? = null

    var timeStart: Long = 0.toLong()

    var timeEnd: Long = 0.toLong()

    var result: Any? = null

    var stateBits: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Setting the sign bit marks a resumption, and the function is re-entered with null and
        // zero arguments and this object so it restores its state from these fields.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return UserDataUpdater.updateFavouriteEntries(
            null,
            null,
            null,
            null,
            0L,
            0L,
            this@FavouriteEntriesContinuation,
        )
    }
}
