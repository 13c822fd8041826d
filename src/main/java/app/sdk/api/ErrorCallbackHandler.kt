/*
 * Hands any throwable, unchanged, to the wrapped function from a suspend call.
 */
package app.sdk.api

class ErrorCallbackHandler(private val handler: (Throwable) -> Unit){
    suspend fun handle(error : Throwable){
        handler.invoke(error)
    }
}
