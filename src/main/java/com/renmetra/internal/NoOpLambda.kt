/*
 * A suspending callback that takes a Boolean and ignores it.
 */
package com.renmetra.internal

class NoOpLambda {
    suspend operator fun invoke(flag: Boolean) {}
}
