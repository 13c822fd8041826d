/*
 * Declares a one-method functional interface that turns a chain object into a Response, plus a
 * companion helper that builds one from a lambda.
 */
package okhttp3

import java.io.IOException
import java.util.concurrent.TimeUnit

fun interface B {
    @Throws(IOException::class)
    fun intercept(chain: a_2): Response

    interface a_2 {
        fun a(): Int

        fun b(timeout: Int, unit: TimeUnit): a_2

        @Throws(IOException::class)
        fun c(request: Request): Response

        fun call(): Call

        fun d(timeout: Int, unit: TimeUnit): a_2

        fun e(): Int

        fun f(): Connection?

        fun g(timeout: Int, unit: TimeUnit): a_2

        fun h(): Int

        fun request(): Request
    }

    companion object b_2 {
        /** Creates a [B] that delegates each call to [block]. */
        inline fun a(crossinline block: (a_2) -> Response): B =
            B {
                block(it)
            }
    }
}
