// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package playlist

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the saved locals of PlaylistParser.readLiveChannels between suspensions: the database,
 * input stream and reader, character buffer, four lists, loop counters and a position. On resume
 * it stores the result in lastResult and sets a bit in labelBits. It then calls readLiveChannels
 * again with null and zero for every other argument and itself as the continuation, so these
 * fields are the only data it supplies.
 */
class DbReadContinuation(val owner: PlaylistParser, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var database: PSDatabase? = null

    var stream: InputStream? = null

    var groups: ArrayList<Any?>? = null
    var items: ArrayList<Any?>? = null
    var names: ArrayList<Any?>? = null
    var urls: ArrayList<Any?>? = null

    var buffer: StringBuffer? = null

    var chars: CharArray? = null
    var reader: InputStreamReader? = null
    var index: Int = 0
    var count: Int = 0
    var position: Long = 0

    var lastResult: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        lastResult = value
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of labelBits
        // unchanged.
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.readLiveChannels(null, null, 0, null, null, null, null, this)
    }
}
