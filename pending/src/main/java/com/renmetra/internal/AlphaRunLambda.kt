/*
 * Wraps a single suspending call that sets the owner's volume to ALPHA.
 */
package com.renmetra.internal

class AlphaRunLambda(private val owner: VolumeOwner) {
    suspend operator fun invoke(): Result<Any?> = owner.setVolume(SetVolumeState.ALPHA)
}
