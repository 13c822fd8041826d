// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package playlist

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the saved locals of PlaylistParser.saveLiveChannels between suspensions: the database,
 * five lists, a names array, a position and three counters. On resume it records the result in
 * lastResult, sets the sign bit of labelBits and calls saveLiveChannels again with null and zero
 * arguments and itself as the continuation.
 */
class SaveContinuation(val owner: PlaylistParser, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var database: PSDatabase? = null

    var firstList: ArrayList<Any?>? = null
    var secondList: ArrayList<Any?>? = null
    var thirdList: ArrayList<Any?>? = null
    var fourthList: ArrayList<Any?>? = null
    var fifthList: ArrayList<Any?>? = null

    var names: Array<String>? = null
    var position: Long = 0

    var index: Int = 0
    var count: Int = 0
    var offset: Int = 0
    var lastResult: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        lastResult = value
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.saveLiveChannels(null, null, 0, null, null, null, null, this)
    }
}
