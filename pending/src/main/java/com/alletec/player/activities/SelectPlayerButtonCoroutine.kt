/*
 * Marks the live text view as selected, using the binding taken from the given PlayerActivity.
 */
package com.alletec.player.activities

import com.example.alletec.databinding.PlayerControlsBinding3

suspend fun selectPlayerButton(
    activity: PlayerActivity,
) {
    val binding: PlayerControlsBinding3 = PlayerActivity.getBinding(activity)

    binding.liveText.isSelected =  true
}
