/*
 * A suspend function object that returns the result of forwardMessages on the given
 * MessageForwarder.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope

class TaskRunCoroutine(val stack: MessageForwarder) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return stack.forwardMessages()
    }
}
