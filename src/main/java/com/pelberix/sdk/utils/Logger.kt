/*
 * Offers d/e/i/w logging entry points that write nothing: tagged overloads only build a bracketed
 * string and drop it, and the untagged ones are empty.
 */
package com.pelberix.sdk.utils

/*
* Log output is disabled: messages are only composed, never written.
*/
class Logger {
    companion object {
        private const val TAG = "MSV"

        private fun compose(tag: String, msg:String) : String {
            return "[" + tag + "] " + msg
        }

        fun d(tag: String, msg: String) { compose(tag, msg) }

        fun e(tag: String, msg: String) { compose(tag, msg) }

        fun i(tag: String, msg: String) { compose(tag, msg) }

        fun w(tag: String, msg: String) { compose(tag, msg) }

        /**
         * The Throwable is ignored and only tag and message are composed, so tag Telemetry and msg
         * x give [Telemetry] x.
         */
        fun d(tag: String, msg: String, e: Throwable) { compose(tag, msg) }

        fun e(tag: String, msg: String, e: Throwable) { compose(tag, msg) }

        fun d(msg: String) { }

        fun e(msg: String) { }

        fun i(msg: String) { }

        fun w(msg: String) { }

        fun d(msg: String, e: Throwable) { }

        fun e(msg: String, e: Throwable) { }
    }
}
