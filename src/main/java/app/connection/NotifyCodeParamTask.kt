/*
 * Invokes the given callback once with whatever code is passed.
 */
package app.connection

suspend fun notifyCodeParamTask(callback: (Int) -> Unit, code: Int) {
    callback(code)
}
