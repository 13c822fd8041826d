/*
 * Immediately invokes callback with the value 0.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

class ZeroDelayCallback(private val callback: (Int) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback(0)
    }
}
