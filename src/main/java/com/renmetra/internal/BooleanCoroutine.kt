/*
 * A suspend function object that accepts a Boolean and does nothing with it.
 */
package com.renmetra.internal

class BooleanCoroutine() : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        // The value is ignored.
    }
}
