package app.sdk.login

import java.util.Arrays

/**
 * Formats the first [count] entries of [args] with [pattern].
 */
internal fun formatArgs(args: Array<Any?>, count: Int, pattern: String, nullMessage: String): String {
    // Only the first count args are passed. A count above args.size pads with nulls. The default
    // locale applies.
    val formatted: String? = java.lang.String.format(pattern, *Arrays.copyOf(args, count))
    return formatted ?: throw NullPointerException(nullMessage)
}
