/*
 * An identity suspend function that returns the Result it receives unchanged.
 */
package com.renmetra.internal

class ResultCoroutine() : suspend (Result<Any?>) -> Result<Any?> {

    override suspend fun invoke(result: Result<Any?>): Result<Any?> {
        return result
    }
}
