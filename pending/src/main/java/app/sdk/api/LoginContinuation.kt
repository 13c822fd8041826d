/*
 * Keeps the state of a suspended login call so that LoginResponseCollector.handleLogin can be
 * entered again when its awaited work finishes. Each resume stores the outcome and calls
 * handleLogin again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk.api

import app.sdk.callback.SdkCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.ResponseBody
import retrofit2.Response

class LoginContinuation(
    private val loginRepository: LoginResponseCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Step counter that handleLogin reads to decide where to continue.
     */
    var label: Int = 0
    var service: Response<*>? = null
    var response: ResponseBody? = null
    var callback: SdkCallback? = null
    var pendingRepository: LoginResponseCollector? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result wrapper itself, not the value inside it.
        this.result = result
        // The high bit tells handleLogin that this continuation is being resumed
        label = label or Int.MIN_VALUE
        return loginRepository.handleLogin(null, this)
    }
}
