/*
 * Two-argument suspend lambda that takes a kotlin.Result as its first argument. create keeps that
 * Result in input, and the lambda returns a Result built from the input's raw value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renmetra.internal

/**
 * Suspend lambda that returns the [kotlin.Result] it was invoked with, re-wrapped.
 */
class ResultUnwrapper(completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    @JvmField
    var input: Any? = null

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> = ResultUnwrapper(completion as kotlin.coroutines.Continuation<Any?>).also { it.input = value }

    override fun invoke(p1: Any?, p2: kotlin.coroutines.Continuation<Any?>): Any? {
        val arg = p1 as kotlin.Result<Any?>
        return (create(arg, p2) as ResultUnwrapper)
            .invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.throwOnFailure()
        // value holds either the success value or the boxed failure, so wrapping it again gives a
        // Result equal to the input, failures included.
        val valueResult = (input as kotlin.Result<Any?>).value
        return kotlin.Result.success(valueResult)
    }
}
