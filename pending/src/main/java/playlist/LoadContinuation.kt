// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package playlist

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the saved state of PlaylistParser.saveVodItems between suspensions, with the same field
 * set as the parseExtinfLine state: target, source, lines, an object reference, parts, position
 * and counters. On resume it stores the result in lastResult, sets the sign bit of labelBits and
 * calls saveVodItems again with null and zero arguments and itself.
 */
class LoadContinuation(val owner: PlaylistParser, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var target: Any? = null
    var source: Any? = null
    var lines: ArrayList<Any?>? = null
    var valueRef: Ref.ObjectRef<Any?>? = null
    var parts: Array<String>? = null
    var position: Long = 0
    var index: Int = 0
    var count: Int = 0
    var lastResult: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        lastResult = value
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.saveVodItems(null, null, 0, this)
    }
}
