/*
 * Removes the entry with the given integer key from the owner's entries.
 */
package com.renmetra.internal

class RemoveIdLambda(private val owner: ChannelRouter) {
    suspend operator fun invoke(key: Int) {
        owner.entries.remove(key)
    }
}
