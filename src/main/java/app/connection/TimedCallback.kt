/*
 * Reports 3 to callback when timeoutMillis is exactly -1, otherwise -1, without waiting.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

class TimedCallback(private val callback: (Int) -> Unit, private val timeoutMillis: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (timeoutMillis == -1L) {
            callback(3)
        } else {
            callback(-1)
        }
    }
}
