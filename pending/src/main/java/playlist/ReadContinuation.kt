// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package playlist

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the saved locals of PlaylistParser.importPlaylist between suspensions: the database, input
 * stream and reader, character buffer, three lists, counters, a position and the autoSave flag. On
 * resume it stores the result in lastResult, ORs Integer.MIN_VALUE into labelBits and calls
 * importPlaylist again. That call passes null, zero and false for the other arguments, so after
 * resuming the flag is available only from this object.
 */
class ReadContinuation(val owner: PlaylistParser, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var database: PSDatabase? = null

    var stream: InputStream? = null

    var firstList: ArrayList<Any?>? = null
    var secondList: ArrayList<Any?>? = null
    var thirdList: ArrayList<Any?>? = null

    var buffer: StringBuffer? = null

    var chars: CharArray? = null
    var reader: InputStreamReader? = null
    var index: Int = 0
    var count: Int = 0
    var position: Long = 0

    var autoSave: Boolean = false

    var lastResult: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        lastResult = value
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.importPlaylist(null, null, 0, null, null, null, false, this)
    }
}
