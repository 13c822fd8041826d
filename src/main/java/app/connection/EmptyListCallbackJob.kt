/*
 * Job whose execute hands an empty list to its callback.
 */
package app.connection

class EmptyListCallbackJob(private val callback: (List<Any>) -> Unit) {
    suspend fun execute() {
        callback(emptyList())
    }
}
