/*
 * Wraps java.util.Timer so at most one timer per instance is live: each schedule cancels the
 * previous one and starts a fresh timer thread.
 */
package com.pelberix.sdk.utils

import java.util.Timer
import java.util.TimerTask

class RealTimerScheduler : ITimerScheduler {
    private var timer: Timer? = null

    override fun cancel() {
        timer?.cancel()
        this.timer = null
    }

    override fun isScheduled(): Boolean {
        return this.timer != null
    }

    override fun schedule(delay: Long, period: Long, task: (() -> Unit)) {
        this.timer?.cancel()
        val newTimer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                task()
            }
        }

        // A period of zero means run once; isScheduled stays true after that run until cancel is
        // called.
        if (period == 0L) {
            newTimer.schedule(timerTask, delay)
        } else {
            newTimer.schedule(timerTask, delay, period)
        }

        this.timer = newTimer
    }
}
