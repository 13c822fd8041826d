/*
 * Consumes tick counts and turns them into the remaining time of ShowChannelDetailActivity's
 * programme, refreshing the badge and seek bar and notifying the activity once time runs out.
 */
package com.alletec.player.activities

import androidx.core.view.isVisible
import com.alletec.player.extensions.formatDuration
import com.alletec.player.extensions.valueOrEmpty
import io.reactivex.rxjava3.functions.Consumer

class RemainingTimeObserver(
    private val startTime: Long,
    private val activity: ShowChannelDetailActivity
) : Consumer<Long> {

    /**
     * With startTime 600000 and tick 2, the remaining time is 600000 − 180000 = 420000.
     */
    fun updateRemainingTime(it: Long) {
        // Each tick stands for one minute, counting the current one as elapsed
        val remainingTime = startTime - (if (it == 0L) 60000L else (60000L * (it + 1)))
        activity.binding.apply {
            val duration = "~ ${formatDuration(remainingTime)}"
            if (groupRemainingProgramme.isVisible)
                badgeText.text = duration.valueOrEmpty()

            ShowChannelDetailActivity.currentProgramme?.let {
                // Progress is milliseconds elapsed since the current programme started; the seek
                // bar is left alone when no programme is set.
                seekBar.progress = (System.currentTimeMillis() - it.startTime).toInt()
            }
        }
        // Runs after the views update, and fires again on every later negative tick.
        if (remainingTime < 0L)
            activity.onRemainingTimeElapsed()
    }

    override fun accept(t: Long) {
        updateRemainingTime(t)
    }

}
